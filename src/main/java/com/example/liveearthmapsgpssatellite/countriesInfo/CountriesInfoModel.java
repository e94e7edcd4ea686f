/*
 * Holds one country as Gson reads it from restcountries JSON, and lets it travel between Android
 * components as a Parcelable. Gson fills the private fields by their SerializedName keys. The
 * Parcel constructor and writeToParcel copy the same ten fields in one fixed order. The currency
 * list goes through CountryCurrency's own CREATOR and writeToParcel.
 */
package com.example.liveearthmapsgpssatellite.countriesInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One restcountries v2 country. Java getters, so Kotlin callers can use both
 * getCountryName() and countryName. Population arrives as a number and is kept as text.
 */
public class CountriesInfoModel implements Parcelable {
    @SerializedName("name")
    private String countryName;
    @SerializedName("alpha2Code")
    private String countryAlphaCode;
    @SerializedName("capital")
    private String countryCapital;
    @SerializedName("currencies")
    private List<CountryCurrency> countryCurrencyList;
    @SerializedName("demonym")
    private String countryDemonym;
    @SerializedName("region")
    private String countryRegion;
    @SerializedName("timezones")
    private List<String> countryTimeZonesList;
    @SerializedName("callingCodes")
    private List<String> countryCallingCodesList;
    /**
     * Gson reads a JSON number into this String as its text, so 1402112000 is kept as
     * "1402112000".
     */
    @SerializedName("population")
    private String countryPopulation;
    /** ISO 3166-1 alpha-3 codes. */
    @SerializedName("borders")
    private List<String> countryBorders;

    /**
     * Gson can build instances through this no-argument constructor. Keys missing from the JSON
     * leave their fields null.
     */
    public CountriesInfoModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reading one out of place
     * would shift every value after it.
     */
    protected CountriesInfoModel(Parcel in) {
        countryName = in.readString();
        countryAlphaCode = in.readString();
        countryCapital = in.readString();
        // The typed list is read back through CountryCurrency.CREATOR, one element at a time.
        countryCurrencyList = in.createTypedArrayList(CountryCurrency.CREATOR);
        countryDemonym = in.readString();
        countryRegion = in.readString();
        countryTimeZonesList = in.createStringArrayList();
        countryCallingCodesList = in.createStringArrayList();
        countryPopulation = in.readString();
        countryBorders = in.createStringArrayList();
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryAlphaCode() {
        return countryAlphaCode;
    }

    public String getCountryCapital() {
        return countryCapital;
    }

    public List<CountryCurrency> getCountryCurrencyList() {
        return countryCurrencyList;
    }

    public String getCountryDemonym() {
        return countryDemonym;
    }

    public String getCountryRegion() {
        return countryRegion;
    }

    public List<String> getCountryTimeZonesList() {
        return countryTimeZonesList;
    }

    public List<String> getCountryCallingCodesList() {
        return countryCallingCodesList;
    }

    public String getCountryPopulation() {
        return countryPopulation;
    }

    public List<String> getCountryBorders() {
        return countryBorders;
    }

    /**
     * Keep the order in step with the Parcel constructor. Null lists come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryName);
        dest.writeString(countryAlphaCode);
        dest.writeString(countryCapital);
        // writeTypedList writes each currency through CountryCurrency.writeToParcel, which the
        // read side above expects.
        dest.writeTypedList(countryCurrencyList);
        dest.writeString(countryDemonym);
        dest.writeString(countryRegion);
        dest.writeStringList(countryTimeZonesList);
        dest.writeStringList(countryCallingCodesList);
        dest.writeString(countryPopulation);
        dest.writeStringList(countryBorders);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The Parcelable machinery finds CREATOR by this exact static name. newArray only allocates an
     * array of the requested size, with every slot null.
     */
    public static final Creator<CountriesInfoModel> CREATOR = new Creator<CountriesInfoModel>() {
        @Override
        public CountriesInfoModel createFromParcel(Parcel in) {
            return new CountriesInfoModel(in);
        }

        @Override
        public CountriesInfoModel[] newArray(int size) {
            return new CountriesInfoModel[size];
        }
    };
}

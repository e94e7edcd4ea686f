/*
 * Carries one currency code and name read by Gson from restcountries JSON. It parcels the two
 * strings in code-then-name order, so CountriesInfoModel can embed a currency list in its own
 * Parcel through CREATOR.
 */
package com.example.liveearthmapsgpssatellite.countriesInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a country's restcountries "currencies" list.
 */
public class CountryCurrency implements Parcelable {
    @SerializedName("code")
    private String currencyCode;
    @SerializedName("name")
    private String currencyName;

    public CountryCurrency() {
    }

    /**
     * Reads in the order writeToParcel writes: code first, then name.
     */
    protected CountryCurrency(Parcel in) {
        currencyCode = in.readString();
        currencyName = in.readString();
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyCode);
        dest.writeString(currencyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CountryCurrency> CREATOR = new Creator<CountryCurrency>() {
        @Override
        public CountryCurrency createFromParcel(Parcel in) {
            return new CountryCurrency(in);
        }

        @Override
        public CountryCurrency[] newArray(int size) {
            return new CountryCurrency[size];
        }
    };
}

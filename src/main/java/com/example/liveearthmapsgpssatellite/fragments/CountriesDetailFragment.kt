/*
 * Shows one country's details from the fragment arguments (flag, names, capital, currencies, time
 * zones, calling codes, population and bordering countries), plus an optional banner ad.
 * onCreateView inflates the binding first, and onViewCreated then runs the toolbar setup, the data
 * fill and the ad load, all of which write to that binding. Border rows come from an inner adapter
 * that turns each three-letter code into a flag and a localized name, using a lookup table built
 * once from the JDK's ISO country list.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoModel
import com.example.liveearthmapsgpssatellite.databinding.FragmentCountriesDetailBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.murgupluoglu.flagkit.FlagKit
import java.util.Locale

class CountriesDetailFragment : Fragment() {

    private lateinit var binding: FragmentCountriesDetailBinding


    /**
     * If the arguments hold no "countriesInfoModel", nothing is filled and every view keeps its
     * layout defaults.
     */
    private fun getParcelableBundle() {
        arguments?.getParcelable<CountriesInfoModel>("countriesInfoModel")?.let { model ->

            binding.txtShrtName.text = model.countryAlphaCode
            // The flag is set only when there is an alpha code; FlagKit resolves that code to a
            // drawable resource id.
            model.countryAlphaCode?.let {
                binding.countryFlag.setImageResource(
                    FlagKit.getResId(
                        requireContext(),
                        it
                    )
                )
            }
            binding.txtCntryName.text = model.countryName
            binding.txtCapital.text = model.countryCapital

            if (!model.countryCurrencyList.isNullOrEmpty()) {
                var currencyList = ""
                model.countryCurrencyList?.let {
                    for (value in it) {
                        currencyList += "${value.currencyCode} - ${value.currencyName}\n"
                    }
                    // Drops the final newline. Two currencies give "USD - US Dollar\nEUR -
                    // Euro\n", which becomes the same text without the last "\n". The list is
                    // non-empty here, so at least one character is there to cut.
                    currencyList = currencyList.substring(0, currencyList.length - 1)
                    binding.txtCurrency.text = currencyList
                }
            }

            model.countryDemonym.let {
                binding.txtDemonym.text = it
            }

            binding.txtRegion.text = model.countryRegion

            if (!model.countryTimeZonesList.isNullOrEmpty()) {
                var timeZones = ""
                model.countryTimeZonesList!!.forEach {
                    timeZones = "$timeZones$it, "
                }
                // Removes the trailing ", ", so ["UTC+01:00", "UTC+02:00"] ends up as "UTC+01:00,
                // UTC+02:00".
                timeZones = timeZones.substring(0, timeZones.length - 2)
                binding.txtTimeZone.text = timeZones
            }
            // Each code gets a "+" before it and a comma after it, so ["1", "44"] is shown as
            // "+1,+44,".
            var callingCodes = ""
            model.countryCallingCodesList!!.forEach {
                callingCodes = "$callingCodes+$it,"
            }
            binding.txtCallingCode.text = callingCodes
            binding.txtPopulation.text = model.countryPopulation
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // With a null or empty border list the heading is hidden and no adapter is set, so the
            // list stays blank.
            if (!model.countryBorders.isNullOrEmpty()) {
                binding.recyclerView.adapter = BordersAdapters(
                    requireContext(),
                    model.countryBorders
                )
            } else {
                binding.txtBorder.visibility = View.GONE
            }

        }
    }

    private fun loadBannerAd() {
        val bannerAdUnitId = SharedPreferenceAUtils.getSaveString(
            requireContext(),
            "key_admob_banner_ad_unit_id"
        )
        // The banner loads only when three things hold: the stored toggle (true when never saved),
        // canShowAd() and a non-empty stored unit id. Otherwise the whole banner layout is hidden.
        if (SharedPreferenceAUtils.getBoolean(
                requireContext(),
                "key_admob_countries_info_banner_ad_enabled",
                true
            ) && canShowAd() && bannerAdUnitId.isNotEmpty()
        ) {
            BannerAdHelperClass.instance
                .loadBannerAds(
                    requireContext(),
                    binding.adViewContainer,
                    binding.txtBannerAdView,
                    bannerAdUnitId
                )
        } else {
            binding.bannerLay.visibility = View.GONE
        }
    }

    private fun setupUI() {

        binding.getToolBarContent.title.text =
            getString(R.string.str_countries_info_title)

        binding.getToolBarContent.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCountriesDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        getParcelableBundle()

        // The ad helpers call requireContext(), which needs the fragment to be attached.
        if (isAdded) {
            loadBannerAd()
        }

    }

    /**
     * Binds one row per three-letter country code in borderList. Each row needs both a two-letter
     * code for the flag and a display name.
     */
    inner class BordersAdapters(
        val context: Context,
        private val borderList: List<String>?
    ) : RecyclerView.Adapter<BordersAdapters.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imageView: ImageView = itemView.findViewById(R.id.countryFlag)
            var txtCountryName: TextView =
                itemView.findViewById(R.id.txtCntryName)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            i: Int
        ) {

            // An unknown ISO3 code makes a lookup return null, and the !! then throws. It is
            // caught and logged, and that row's flag and name are cleared.
            try {
                // FlagKit is keyed by two-letter codes, so the three-letter border code is
                // converted first.
                holder.imageView.setImageResource(
                    FlagKit.getResId(
                        context,
                        CountryCodeConverter.iso3CountryCodeToIso2CountryCode(borderList!![i])!!
                    )
                )
                holder.txtCountryName.text =
                    CountryCodeConverter.getCountry(borderList[i])!!
            } catch (e: Exception) {
                e.printStackTrace()
                holder.imageView.setImageDrawable(null)
                holder.txtCountryName.text = ""
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            i: Int
        ): ViewHolder {
            // Inflates with the parent but without attaching. RecyclerView adds the row itself and
            // uses the parent for its layout params.
            val view = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let {
                    it as LayoutInflater
                }.inflate(R.layout.item_border_adapter, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return borderList!!.size
        }

    }

    /**
     * Pairs an upper-cased three-letter code with the locale built from the matching two-letter
     * code.
     */
    data class CountryCode(
        val iso3CountryCode: String,
        val locale: Locale
    )

    /**
     * Both lookups scan the table in order and return the first entry whose code equals the input
     * exactly. That means input must already be upper-case, and a null or unknown code yields
     * null.
     */
    object CountryCodeConverter {
        // ISO3 code to locale table for every ISO country, built once
        private val countryCodes: MutableList<CountryCode> =
            Locale.getISOCountries().map {
                // The locale has an empty language and only a country, so displayCountry comes out
                // in the device's default language.
                val locale = Locale("", it)
                CountryCode(
                    iso3CountryCode = locale.isO3Country.uppercase(Locale.getDefault()),
                    locale = locale
                )
            }.toMutableList()

        /**
         * For example, "DEU" returns the country name in the default locale, such as "Germany" on
         * an English device.
         */
        fun getCountry(iso3CountryCode: String?): String? {
            return countryCodes.find {
                it.iso3CountryCode == iso3CountryCode
            }?.locale?.displayCountry
        }

        /**
         * For example, "DEU" becomes "DE", the form FlagKit.getResId expects.
         */
        fun iso3CountryCodeToIso2CountryCode(iso3CountryCode: String?): String? {
            return countryCodes.find { it.iso3CountryCode == iso3CountryCode }?.locale?.country
        }
    }

}

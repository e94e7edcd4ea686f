/*
 * Shows the language picker, lets the user choose a language and applies it. The list comes from
 * LocaleHelper and scrolls to the saved index. A tap reaches this fragment through the adapter
 * callback, which stores the choice and shows the Done button. Done sets the locale, saves the
 * code and index, navigates back and recreates the activity, so views are rebuilt in the new
 * language. A small native ad loads into a placeholder when allowed.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.LanguagesAdapter
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import com.example.liveearthmapsgpssatellite.ads.loadAdmobSmallNativeAds
import com.example.liveearthmapsgpssatellite.databinding.FragmentLanguageBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.storeBooleanToSharedPreferences
import com.example.liveearthmapsgpssatellite.model.Language
import com.example.liveearthmapsgpssatellite.utils.LocaleHelper
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import java.util.Locale

class LanguageFragment : Fragment(), LanguagesAdapter.LanguageCallback {
    private lateinit var binding: FragmentLanguageBinding
    private var languagesList: ArrayList<Language>? = null
    private var languagesAdapter: LanguagesAdapter? = null
    /**
     * Set only by onLanguageSelected; null means no row was tapped on this screen.
     */
    private var selectedLanguage: Language? = null

    companion object {
        /**
         * Lives in the companion, so it survives the fragment instance. It is set true only when
         * Done is pressed with no tapped row.
         */
        var isselected = false
    }

    private fun setAdapter() {
        languagesList = LocaleHelper.getAvailableLocalList()
        binding.rvLanguages.layoutManager = LinearLayoutManager(requireContext())
        languagesAdapter = LanguagesAdapter(requireContext(), languagesList, this)
        binding.rvLanguages.adapter = languagesAdapter
        // Scrolls to the saved index so the currently checked row is in view when the screen
        // opens.
        binding.rvLanguages.scrollToPosition(SharedPreferenceAUtils.getSaveIndex(requireContext(), "prefs_language_selected"))
    }

    private fun changeLanguage() {
        // With no new choice, the locale and saved keys are left unchanged, but the screen still
        // closes, recreates the activity and clears the first-time flag.
        if (selectedLanguage==null) {
            isselected = true
            findNavController().navigateUp()
            requireActivity().recreate()
            context?.let {
                it.storeBooleanToSharedPreferences("isfirstTime",false)
            }
        }else{
            Log.d("changeLanguage", "changeLanguage: ${selectedLanguage!!.index}")
            selectedLanguage?.let {
                // The code is trimmed before it builds the Locale. The saved strings and the RTL
                // check use the untrimmed code.
                LocaleHelper.setLocale(
                    Locale(it.code.trim().toString())
                )
                SharedPreferenceAUtils.saveString(requireContext(), "language_locale", it.code)
                SharedPreferenceAUtils.saveString(requireContext(), "languageSelection", it.code)
                // The adapter reads this index on the next open to decide which row shows the
                // check.
                SharedPreferenceAUtils.saveIndex(requireContext(), "prefs_language_selected", it.index)
                context?.let { it1 ->
                    it1.storeBooleanToSharedPreferences("isfirstTime",false)
                }
                findNavController().navigateUp()
                // The code must match exactly: "ar" gives right-to-left, while any other code,
                // including a regional form such as "ar-SA", gives left-to-right.
                if (isRTL(it.code)) {
                    requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
                requireActivity().recreate()
            }
        }

    }

    private fun isRTL(code: String): Boolean {
        val rtllanguages = listOf("ar")
        return rtllanguages.contains(code)
    }




    private fun loadSmallNativeAd() {
        // Loads the ad only when both the remote enable flag and canShowAd are true; otherwise the
        // placeholder is left as it is.
        if (AdsIdsClass.key_admob_lang_trans_native_ad_enabled && canShowAd()) {
            loadAdmobSmallNativeAds(
                requireContext(),
                binding.frameLayoutAdPlaceholder,
                R.layout.languages_native_ad_layout,
                binding.adsLoader,
                AdsIdsClass.langTransNativeAdId
            )
        }
    }

    private fun setListeners() {
        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnDone.setOnClickListener {
            changeLanguage()
        }
    }
    override  fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageBinding.inflate(layoutInflater)
        return binding.root

    }

    /**
     * The choice only takes effect when Done is pressed; tapping another row replaces it.
     */
    override fun onLanguageSelected(language: Language) {
        selectedLanguage = language
        binding.btnDone.visibility = View.VISIBLE

        Log.d("changeLanguage", "changeLanguage clicked: ${selectedLanguage?.index}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.str_language)


        // Listeners are attached before the adapter is set, and the ad loads last.
        setListeners()
        setAdapter()
        loadSmallNativeAd()
    }


}

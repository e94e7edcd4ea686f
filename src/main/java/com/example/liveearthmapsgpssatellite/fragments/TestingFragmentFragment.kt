/*
 * Shows a banner ad in an otherwise plain fragment view. The banner is requested once, while the
 * view is being created, and only when the preference flags and canShowAd allow it. Another
 * preference flag chooses whether the banner collapses from the top. The fragment's pause, resume
 * and destroy callbacks are passed on to the same banner helper.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.liveearthmapsgpssatellite.ads.AdmobCollapsibleBannerAds
import com.example.liveearthmapsgpssatellite.ads.CollapsiblePositionType
import com.example.liveearthmapsgpssatellite.databinding.FragmentTestingFragmentBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils

class TestingFragmentFragment : Fragment() {

    /**
     * Lazy, so the helper is built on first use, whether that is loadBannerAd or one of the
     * lifecycle overrides below.
     */
    private val admobBannerAds by lazy { AdmobCollapsibleBannerAds() }
    private lateinit var binding: FragmentTestingFragmentBinding

    /**
     * Both preference lookups default to true, so missing keys give a TOP collapsible banner.
     * Example: if the weather banner flag is false, nothing is loaded and the placeholder views
     * keep their layout state.
     */
    private fun loadBannerAd(){
        val context = requireContext()
        val bannerEnabled = SharedPreferenceAUtils.getBoolean(
            context, "key_admob_weather_banner_ad_enabled", true
        )
        if (bannerEnabled && canShowAd()) {
            val position = if (
                SharedPreferenceAUtils.getBoolean(
                    context, "key_admob_collapsible_banner_ad_enable", true)
            ) {
                CollapsiblePositionType.TOP
            } else {
                CollapsiblePositionType.NONE
            }
            admobBannerAds.loadBannerAds(
                requireActivity(),
                binding.adsBannerPlaceHolder,
                binding.adsBannerPlaceHoldertext,
                position
            )
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding has to be assigned before loadBannerAd runs, because it passes the two
        // placeholder views to the helper.
        binding = FragmentTestingFragmentBinding.inflate(layoutInflater)
        loadBannerAd()
        return binding.root
    }

    override fun onDestroy() {
        // The banner is released before the superclass finishes destroying the fragment.
        admobBannerAds.bannerOnDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        admobBannerAds.bannerOnPause()
        super.onPause()
    }

    override fun onResume() {
        admobBannerAds.bannerOnResume()
        super.onResume()
    }
}

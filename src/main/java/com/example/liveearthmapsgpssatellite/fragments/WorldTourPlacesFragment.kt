/*
 * Shows the world tour places in a RecyclerView and opens the route-drawing screen for the place
 * the user taps. Each resume builds a new adapter with this fragment as its click listener. A
 * click stores the place name and goes straight to getFragment. getFragment navigates with that
 * name and the item position, guarded by the shared worldSingleClick flag. onAdClosed takes the
 * same path after a 100 ms delay, first resetting the interstitial manager's flags.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.ContentValues.TAG
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.util.CommonUtils
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.WorldTourPlacesAdapter
import com.example.liveearthmapsgpssatellite.ads.InterstitialAdManager
import com.example.liveearthmapsgpssatellite.ads.InterstitialAdsCallback
import com.example.liveearthmapsgpssatellite.databinding.FragmentWorldTourPlacesBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.extension.setFamousPlacesAdapter
import com.example.liveearthmapsgpssatellite.listeners.ItemsListener
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils

class WorldTourPlacesFragment : Fragment(), ItemsListener, InterstitialAdsCallback {

    private lateinit var binding: FragmentWorldTourPlacesBinding
    /**
     * Non-null only between onAttach and onDetach; while it is null, setFamousPlaces and
     * getFragment do nothing.
     */
    private var mContext: Context? = null
    private lateinit var famousPlacesAdapter: WorldTourPlacesAdapter
    /**
     * Name of the last tapped item; while it is empty, getFragment does not navigate, for example
     * when an ad closes before any tap.
     */
    private var selectedPlaceName: String = ""


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentWorldTourPlacesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title.text = getString(R.string.title_tour_places)

        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onPause() {
        super.onPause()
        System.out.println("onpause called///")
        // famousPlacesAdapter is lateinit and is assigned in onResume only when mContext is set.
        famousPlacesAdapter.resetOperationFlag()
    }
    override fun onResume() {
        // The adapter is rebuilt on every resume, so the native-ad setting and canShowAd are
        // checked again each time.
        setFamousPlaces()
        super.onResume()
        // This fragment registers for ad callbacks and hides the blank overlay only while no
        // interstitial is marked as shown.
        if (!InterstitialAdManager.adShown) {
            InterstitialAdManager.instance.setCallbackListener(this@WorldTourPlacesFragment)
            binding.blankView.visibility = View.GONE
        }
    }



    private fun fragmentTransaction(newToolbarTitle: String, drawRoutePosition: Int) {
        try {
            // The companion flag stops a second navigation, such as from a double tap or a delayed
            // onAdClosed, once one has started; this fragment only ever sets it to true.
            if (!worldSingleClick) {
                worldSingleClick = true
                val bundle = Bundle()
                // The argument keys are string resources, so the destination must read them with
                // the same resources.
                bundle.putString(getString(R.string.find_places), newToolbarTitle)
                bundle.putInt(getString(R.string.place_position), drawRoutePosition)
                val containerView = binding.root
                val navController = Navigation.findNavController(containerView)
                navController.navigate(
                    R.id.action_worldTourPlacesFragment_to_drawFamousRouteFragment,
                    bundle
                )
            }

        } catch (e: java.lang.Exception) {
            // A failed navigation, such as one whose destination the current graph can't reach, is
            // logged rather than thrown.
            e.message?.let { logs(it) }
        } catch (e: java.lang.ExceptionInInitializerError) {
            CommonUtils.logError(e)
        }

    }

    private fun getFragment(drawRoutePosition: Int) {
        if (mContext != null) {
            if (selectedPlaceName.isNotEmpty()) {
                fragmentTransaction(selectedPlaceName, drawRoutePosition)
            }
        }
    }

    override fun itemsClick(itemName: String, drawRoutePosition: Int) {
        selectedPlaceName = itemName
        showInterstitialAd(drawRoutePosition)
        Log.d(TAG, "itemsClick: $drawRoutePosition")
    }

    private fun setFamousPlaces() {
        mContext?.let {
            val activity = requireActivity()
            val showAd = showAd()
            // The adapter gets the activity and the native-ad decision, and calls back into
            // itemsClick.
            famousPlacesAdapter = WorldTourPlacesAdapter(it, activity, showAd, this)
            it.setFamousPlacesAdapter(it, binding.famousPlacesRecyclerView, famousPlacesAdapter)
        }
    }

    private fun showAd(): Boolean {
        // If the preference has never been written, the native ad counts as enabled, so only
        // isAdded and canShowAd decide.
        return (isAdded && SharedPreferenceAUtils.getBoolean(
            requireContext(), "key_admob_tour_places_native_ad_enabled", true)
                && canShowAd())
    }


    private fun showInterstitialAd(drawRoutePosition: Int) {
        // No interstitial is requested here; the click goes directly to navigation.
        getFragment(drawRoutePosition)
    }

    override fun onAdClosed(drawRoutePosition: Int, isClicked: Boolean) {
        // Navigate shortly after the ad is dismissed
        Handler(Looper.getMainLooper()).postDelayed({
            // The manager's flags are reset before navigating so that later screens can show
            // interstitials again.
            InterstitialAdManager.showInterstitialAds = true
            InterstitialAdManager.adShown = false
            getFragment(drawRoutePosition)
        }, 100)
    }


    companion object {
        /**
         * Shared by all instances for the whole process, so the guard survives fragment
         * recreation.
         */
        var worldSingleClick = false
    }

}

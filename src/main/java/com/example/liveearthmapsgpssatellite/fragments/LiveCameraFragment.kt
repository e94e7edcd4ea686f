/*
 * Shows live cameras in a two-column grid and opens the video player for the camera the user taps.
 * onViewCreated first starts loading the camera list, using a comma-separated id string kept in
 * shared preferences. It then builds the adapter and observes camResponseLiveData, which adds the
 * cameras to liveCameraList and puts an "Ad" marker before the fifth camera when native ads are
 * on. A tap reaches onVideoClick, which stores the id and navigates to the player, passing the id
 * in a bundle. The flags loadingStatus and singleClick sit in the companion object, so every
 * instance of this fragment shares them; they block a second load and a second navigation.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.LiveCameraListAdapter
import com.example.liveearthmapsgpssatellite.ads.InterstitialAdManager
import com.example.liveearthmapsgpssatellite.ads.InterstitialAdsCallback
import com.example.liveearthmapsgpssatellite.databinding.FragmentLiveCameraBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.extension.noInternetAlert
import com.example.liveearthmapsgpssatellite.listeners.PlayerInterface
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import app.util.CommonUtils
import kotlinx.coroutines.launch

class LiveCameraFragment : Fragment(), PlayerInterface, InterstitialAdsCallback  {

    private lateinit var viewModel: WorldGpsViewModel
    private lateinit var mAdapter: LiveCameraListAdapter
    private lateinit var binding: FragmentLiveCameraBinding
    /**
     * List given to the adapter: camera items from the response, mixed with the string "Ad" as a
     * marker for a native ad slot.
     */
    private lateinit var liveCameraList: ArrayList<Any>

    companion object {
        var loadingStatus: Boolean = false
        // Set to true when a navigation to the player starts, so later taps are ignored; onPause
        // sets it back to false.
        var singleClick: Boolean = false
    }

    private var liveCameraVideoId: String?= null

    private var mContext: Context? = null

    /**
     * Navigates only when all three hold: the network is up, no navigation has started yet, and a
     * non-empty video id was chosen. When offline it shows the no-internet alert; in any other
     * case it does nothing.
     */
    private fun getVideoFragmentTransaction() {
        if (mContext?.isInternetAvailable() == true) {

            if (!singleClick) {

                if (liveCameraVideoId != null && liveCameraVideoId != "") {
                    // Set before navigating so that a second quick tap cannot push the player
                    // twice.
                    singleClick = true
                    val bundle: Bundle = Bundle()

                    try {
                        // The id is stored under the key from R.string.get_video_id, and
                        // LiveVideosPlayerFragment reads it back with the same resource.
                        bundle.putString(getString(R.string.get_video_id), liveCameraVideoId)
                        findNavController().navigate(
                            R.id.action_liveCameraFragment_to_liveVideosPlayerFragment,
                            bundle
                        )
                    } catch (e: Exception) {
                        // A failed navigation is only logged; singleClick stays true until the
                        // next onPause.
                        e.message?.let { logs(it) }
                    }  catch (e: ExceptionInInitializerError) {
                        CommonUtils.logError(e)
                    }
                }
            }
        } else
            mContext?.let { mContext?.noInternetAlert() }
    }


    /**
     * Called through PlayerInterface by the adapter when a camera is tapped; the id kept here is
     * what getVideoFragmentTransaction sends.
     */
    override fun onVideoClick(videoId: String) {
        liveCameraVideoId = videoId
        showInterstitialAd()
    }

    override fun onAdClosed(position: Int, isAdLoad: Boolean) {
        // Posted on the main looper with a 100 ms delay; it clears the InterstitialAdManager flags
        // and then runs the same navigation as a tap.
        Handler(Looper.getMainLooper()).postDelayed({
            InterstitialAdManager.showInterstitialAds = true
            InterstitialAdManager.adShown = false
            getVideoFragmentTransaction()
        },100)
    }

    private fun initAdapter() {
        mContext?.let {
            val gridLayoutManager = GridLayoutManager(it, 2)
            liveCameraList.clear()
            // showAd() is read once here, so the adapter keeps the ad setting that held when the
            // view was created.
            mAdapter = LiveCameraListAdapter(it, requireActivity(), showAd(), this@LiveCameraFragment)
            binding.rvCams.layoutManager = gridLayoutManager
            binding.rvCams.apply {
                setHasFixedSize(true)
                adapter = mAdapter
            }

            if (isAdded) {
                if (SharedPreferenceAUtils.getBoolean(
                        requireContext(),
                        "key_admob_live_cam_native_ad_enabled",
                        true
                    ) && canShowAd()
                ) {
                    // the native ad at position 4 spans both columns
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // With ads on, adapter position 4 holds the "Ad" marker, so that cell
                            // spans both columns; every other cell takes one.
                            return if (position == 4) {
                                2
                            } else {
                                1
                            }
                        }
                    }
                }
            }
            // The view lifecycle owner is used, so this observer follows this fragment's view
            // lifecycle.
            viewModel.camResponseLiveData.observe(viewLifecycleOwner) {
                // On each emission the empty-state view and the progress bar are hidden before the
                // items are added.
                if (binding.response.visibility == View.VISIBLE)
                    binding.response.visibility = View.GONE

                binding.progress.visibility = View.GONE
                // Items are appended to liveCameraList, which is not cleared here. Example: 6
                // items with ads on give items 0–3, "Ad", then items 4–5, which is 7 entries, and
                // the marker sits at index 4 to match the span lookup.
                for (i in it.items.indices) {
                    // an ad slot is inserted before the fifth camera
                    if (i == 4) {
                        if (isAdded) {
                            if (SharedPreferenceAUtils.getBoolean(
                                    requireActivity(),
                                    "key_admob_live_cam_native_ad_enabled",
                                    true
                                ) && canShowAd()
                            )
                                liveCameraList.add("Ad")
                        }
                    }
                    liveCameraList.add(it.items[i])
                }
                mAdapter.setResult(liveCameraList)
                // An empty response shows the response view as the empty-state message.
                if (it.items.size == 0) {
                    binding.response.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Starts the load only when the device is online and no load has begun; the coroutine runs in
     * the fragment's lifecycleScope.
     */
    private fun getLiveCamList() {
        mContext?.let {
            if (it.isInternetAvailable()) {

                if (!loadingStatus) {
                    loadingStatus = true

                    lifecycleScope.launch {
                        var streamIds = SharedPreferenceAUtils.getSaveString(requireContext(), "key_live_cam_ids")
                        // When no ids are saved, the fixed comma-separated list on the next line
                        // is used.
                        if(streamIds.isEmpty())
                            streamIds = "3qdEMXmwTkQ,nJtXALnntuI,KGuCGd726RA,yDKJMdZTEXQ,yMSc-qqW3To,xh48dJYojmE,cRc2Q_ublUk,cmkAbDUEoyA,bgbH4FAmAA0"
                        viewModel.getLiveCamList(streamIds)
                    }
                }
            } else
                it.noInternetAlert()
        }
    }

    /**
     * A native ad needs both the preference, which defaults to true, and canShowAd().
     */
    private fun showAd(): Boolean {
        return SharedPreferenceAUtils.getBoolean(requireContext(),
            "key_admob_live_cam_native_ad_enabled", true) && canShowAd()
    }

    /**
     * Goes straight to navigation; no interstitial is shown from here.
     */
    private fun showInterstitialAd() {
        getVideoFragmentTransaction()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext is non-null only between onAttach and onDetach; the null-safe guards skip all
        // work outside that window.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveCameraBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title.text  = getString(R.string.title_live_camera)
        liveCameraList = ArrayList()

        viewModel = ViewModelProvider(this)[WorldGpsViewModel::class.java]
        // The load is started before initAdapter registers the observer that receives its result.
        getLiveCamList()
        initAdapter()

        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onPause() {
        super.onPause()
        println("onpause called///")
        // Clearing the tap guard here lets taps work again after returning from the player.
        singleClick = false
        mAdapter.resetOperationFlag()
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment as the interstitial callback and hides blankView only while no
        // ad is on screen.
        if (!InterstitialAdManager.adShown) {
            InterstitialAdManager.instance.setCallbackListener(this)
            binding.blankView.visibility = View.GONE
        }
        // Set back to portrait because the player fragment switches the activity to landscape.
        requireActivity().requestedOrientation  = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

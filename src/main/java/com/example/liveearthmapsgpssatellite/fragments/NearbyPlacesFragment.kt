/*
 * Shows nearby-place categories as titled sections in a RecyclerView. Tapping a category opens a
 * place-finding screen with that category name and the last known coordinates. onLocationChanged
 * keeps the coordinates current, and onActionClicked stores the chosen name, then calls
 * selectNearPlaceMethod, which builds the Place and navigates. The fragment holds its attached
 * Context in mContext, and both list setup and banner loading are skipped while it is null. The
 * banner helper is loaded in onViewCreated and is paused, resumed and destroyed along with the
 * fragment.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.CommonUtils
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.ContainerAdapter
import com.example.liveearthmapsgpssatellite.adapters.NearbyPlacesItemAdapter
import com.example.liveearthmapsgpssatellite.ads.AdmobCollapsibleBannerAds
import com.example.liveearthmapsgpssatellite.ads.CollapsiblePositionType
import com.example.liveearthmapsgpssatellite.databinding.FragmentNearbyPlacesBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.model.Action
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.model.QuickAction
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.mapbox.mapboxsdk.geometry.LatLng

class NearbyPlacesFragment : BaseFragment<FragmentNearbyPlacesBinding>(),
    NearbyPlacesItemAdapter.OnActionClickListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var mContext: Context? = null
    /**
     * Written only by onLocationChanged, so it stays null until a first location arrives.
     */
    private var lastLocation: Location? = null
    /**
     * Stays null until the first location update, and while it is null a category tap does not
     * navigate.
     */
    private var currentLatLng: LatLng? = null

    /**
     * Holds the category label from the most recent tap, and it becomes the Place name passed to
     * the next screen.
     */
    private var selectNearbyPlaceName: String? = null

    /**
     * Created on first use, which can be in onPause or onDestroy if loadBanner never reached it.
     */
    private val admobBannerAds: AdmobCollapsibleBannerAds by lazy {
        AdmobCollapsibleBannerAds()
    }

    /**
     * Each category builder returns a fresh list of icon and label pairs, and requireContext
     * throws if the fragment is not attached.
     */
    private fun getEmergencyPlacesList(): MutableList<Action> {
        val list = mutableListOf<Action>()
        list.add(Action(R.drawable.ic_hospital, requireContext().getString(R.string.hospital)))
        list.add(Action(R.drawable.ic_clinics, requireContext().getString(R.string.clinics)))
        list.add(Action(R.drawable.ic_pharmacy, requireContext().getString(R.string.pharmacy)))
        list.add(Action(R.drawable.ic_police, requireContext().getString(R.string.police)))
        list.add(Action(R.drawable.ic_atm, requireContext().getString(R.string.atm)))
        list.add(Action(R.drawable.ic_bank, requireContext().getString(R.string.bank)))
        return list
    }

    private fun getEntertainmentList(): MutableList<Action> {
        val list = mutableListOf<Action>()
        list.add(Action(R.drawable.ic_cinema, requireContext().getString(R.string.cinema)))
        list.add(Action(R.drawable.ic_park, requireContext().getString(R.string.park)))
        list.add(Action(R.drawable.ic_stadium, requireContext().getString(R.string.stadium)))
        list.add(Action(R.drawable.ic_hotel, requireContext().getString(R.string.hotel)))
        return list
    }

    private fun getFoodDrinkList(): MutableList<Action> {
        val list = mutableListOf<Action>()
        list.add(Action(R.drawable.ic_bar, requireContext().getString(R.string.bar)))
        list.add(Action(R.drawable.ic_restaurant, requireContext().getString(R.string.restaurant)))
        list.add(Action(R.drawable.ic_cafe, requireContext().getString(R.string.cafe)))
        return list
    }

    private fun getShoppingList(): MutableList<Action> {
        val list = mutableListOf<Action>()
        list.add(Action(R.drawable.ic_mall, requireContext().getString(R.string.mall)))
        return list
    }

    private fun getTransportList(): MutableList<Action> {
        val list = mutableListOf<Action>()
        list.add(Action(R.drawable.ic_fuel, requireContext().getString(R.string.fuel)))
        list.add(
            Action(
                R.drawable.ic_train_station,
                requireContext().getString(R.string.trainstation)
            )
        )
        list.add(
            Action(
                R.drawable.ic_bus_station,
                requireContext().getString(R.string.busstation)
            )
        )
        list.add(Action(R.drawable.ic_airport, requireContext().getString(R.string.airport)))
        return list
    }

    /**
     * Navigates only when a location is known and the name is non-empty, so otherwise a tap does
     * nothing. A failure is logged only when its message is non-null, while
     * ExceptionInInitializerError, which is not an Exception, goes to CommonUtils.
     */
    private fun selectNearPlaceMethod() {
        if (currentLatLng != null && !selectNearbyPlaceName.isNullOrEmpty()) {
            try {
                val place = Place(selectNearbyPlaceName!!, currentLatLng!!)
                findNavController().navigate(
                    NearbyPlacesFragmentDirections.actionNearbyPlacesFragmentToFindNearbyPlacesFragment(
                        place
                    )
                )
            } catch (e: Exception) {
                e.message?.let {
                    logs(it)
                }
            } catch (e: ExceptionInInitializerError) {
                CommonUtils.logError(e)
            }
        }
    }

    /**
     * Builds a new ContainerAdapter holding every section and passes this fragment as the
     * listener, so a tap in any section reaches onActionClicked.
     */
    private fun setUpQuickActions() {
        mContext?.let {
            binding.apply {
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = ContainerAdapter(it, getQuickActions(), this@NearbyPlacesFragment)
                }
            }
        }
    }

    /**
     * Returns five sections in display order: entertainment, food and drink, shopping, emergency
     * and transport.
     */
    fun getQuickActions(): MutableList<QuickAction> {
        val list = mutableListOf<QuickAction>()

        list.add(
            QuickAction(
                requireContext().getString(R.string.entertainment),
                getEntertainmentList()
            )
        )
        list.add(
            QuickAction(
                requireContext().getString(R.string.foodndrink),
                getFoodDrinkList()
            )
        )
        list.add(
            QuickAction(
                requireContext().getString(R.string.shopping),
                getShoppingList()
            )
        )
        list.add(
            QuickAction(
                requireContext().getString(R.string.emergencyplaces),
                getEmergencyPlacesList()
            )
        )
        list.add(
            QuickAction(
                requireContext().getString(R.string.transport),
                getTransportList()
            )
        )

        return list
    }

    override fun getViewBinding(): FragmentNearbyPlacesBinding {
        return FragmentNearbyPlacesBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title.text = getString(R.string.title_nearby_places)

        // Runs before list setup, so the banner area is decided before the sections are shown.
        loadBanner()
        setUpQuickActions()
        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * The banner loads only when the per-screen flag and canShowAd() both allow it, and both
     * preference flags default to true when unset. If the collapsible flag is false, the banner
     * still loads with position NONE.
     */
    private fun loadBanner() {
        if (mContext != null) {

            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_nearby_places_banner_ad_enabled",
                    true
                )
                && canShowAd()
            ) {

                val position =
                    if (SharedPreferenceAUtils.getBoolean(
                            requireContext(),
                            "key_admob_collapsible_banner_ad_enable",
                            true
                        )
                    )
                        CollapsiblePositionType.TOP
                    else
                        CollapsiblePositionType.NONE

                admobBannerAds.loadBannerAds(
                    requireActivity(),
                    binding.adViewContainer,
                    binding.adIsLoading,
                    position
                )
            } else {
                // Hides the whole banner layout, so it leaves no empty space when ads are off.
                binding.bannerLay.visibility = View.GONE
            }

        }
    }

    /**
     * Shows no ad and only forwards to the navigation step.
     */
    private fun showInterstitialAd() {
        selectNearPlaceMethod()
    }

    override fun onActionClicked(name: String) {
        // Stored first because selectNearPlaceMethod reads the name from this field, not from a
        // parameter.
        selectNearbyPlaceName = name
        showInterstitialAd()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroy() {
        // Releases the banner before the fragment's own teardown.
        admobBannerAds.bannerOnDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * Each update replaces the previous one, so a fix at latitude 24.86 and longitude 67.0 makes
     * currentLatLng LatLng(24.86, 67.0).
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        currentLatLng = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
    }


    override fun onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the fragment is resumed.
        admobBannerAds.bannerOnPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        admobBannerAds.bannerOnResume()
    }

}

/*
 * Shows the saved favourite places in a list and handles the per-row actions the adapter reports:
 * delete after a confirm dialog, copy the address, share, or open the parking map in route mode
 * toward the place. init creates the view model and adapter, then getFavoriteList fetches a fresh
 * LiveData and observes it, removing observers from the previous one first. The list is loaded
 * again in onResume and after a successful delete. Each emission goes through populatePlacesList,
 * which feeds the adapter and toggles the empty-state view.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.FavouritePlacesAdapter
import com.example.liveearthmapsgpssatellite.database.FavoritePlaces
import com.example.liveearthmapsgpssatellite.database.Parking
import com.example.liveearthmapsgpssatellite.databinding.FragmentFavoriteBinding
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.example.liveearthmapsgpssatellite.extension.noInternetAlert
import com.example.liveearthmapsgpssatellite.extension.shareMethod
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FavoritePlacesFragment : Fragment(), FavouritePlacesAdapter.OnPlaceClickListener {
    private lateinit var binding: FragmentFavoriteBinding
    /**
     * Stays null until init runs; deleteFavoritePlace shows an error toast instead when it is
     * null.
     */
    private var viewModel: WorldGpsViewModel? = null
    /**
     * Keeps the LiveData from the latest fetch so the next fetch can detach its observers. The
     * star type is enough because only removeObservers is called on it.
     */
    private var favoritesLiveData: LiveData<*>? = null
    var favouritePlacesAdapter: FavouritePlacesAdapter? = null
    /**
     * Set to false when a share starts and reset to true in onResume.
     */
    var clickable = true
    override fun onPlaceClick(places: FavoritePlaces, clickItem: String?) {
        places.let {
            // The action strings come from the adapter; null or any other value does nothing.
            when (clickItem) {
                "delete" -> showSaveRouteDialog(it)
                "copy" -> copyMethod(it)
                "share" -> {
                    clickable = false
                    requireContext().shareMethod(it)
                }
                "nav" -> navigateToPlace(it)
            }

        }
    }

    // As SaveParkingFragment's navigate: the parking map in route mode, to this place.
    private fun navigateToPlace(place: FavoritePlaces) {
        // With no connection, this shows the alert and stays on this screen.
        if (requireContext().isInternetAvailable()) {
            val bundle = Bundle()
            bundle.putBoolean(getString(R.string.str_route_status), true)
            // The place is wrapped as a Parking, keyed by a string resource, so the parking map
            // can reuse its existing route handling.
            bundle.putParcelable(
                getString(R.string.save_parking),
                Parking(name = place.name, address = place.address, latitude = place.latitude, longitude = place.longitude)
            )
            findNavController().navigate(R.id.parkingMapFragment, bundle)
        } else {
            requireContext().noInternetAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        clickable = true
        getFavoriteList()
    }

    private fun copyMethod(places: FavoritePlaces) {
        val address: String =
            (" \n" + "                " + places.address + " ").trim()

        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("key", address)
        clipboard.setPrimaryClip(clipData)
        requireContext().toast("Copied to clipboard!")


    }

    private fun showSaveRouteDialog(favoritePlaces: FavoritePlaces) {
        val normalDialogBuilder: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(requireContext())
                .setView(R.layout.delete_place_dialog)
        val dialog = normalDialogBuilder.create()
        // A transparent window lets the dialog layout's own background show. The width is 90% of
        // the screen, so 1080 px gives 972 px.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window!!
            .setLayout(
                (resources.displayMetrics.widthPixels * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        // show must come first because a view set through setView is only inflated on show; before
        // that, findViewById returns null, hence the null checks.
        dialog.show()
        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        if (btnCancel != null) {
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
        }

        val btnSave = dialog.findViewById<TextView>(R.id.btn_save)
        if (btnSave != null) {
            btnSave.setOnClickListener {
                // The place is deleted only from this confirm button; cancel just dismisses the
                // dialog.
                deleteFavoritePlace(favoritePlaces)
                dialog.dismiss()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container.
        binding = FragmentFavoriteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appToolbar.title.text = getString(R.string.str_favorite_place_title)
        setListeners()
        init()
    }

    private fun deleteFavoritePlace(places: FavoritePlaces) {
        viewModel?.let {
            // The callback gets a success flag. Only true shows the toast and reloads the list;
            // false gives no feedback.
            it.deleteFavoritePlace(places) {
                if (it) {
                    requireContext().toast(getString(R.string.str_delete_place))
                    getFavoriteList()

                }
            }
        } ?: run {
            requireContext().toast(getString(R.string.str_went_something_wrong))
        }
    }

    private fun getFavoriteList() {
        viewModel?.let {
            // Uses viewLifecycleOwner, so this must run after the view exists. Observation then
            // stops when the view is destroyed.
            favoritesLiveData?.removeObservers(viewLifecycleOwner)
            favoritesLiveData = it.fetchFavoritePlaces().apply {
                observe(viewLifecycleOwner) { list ->
                    populatePlacesList(list)
                }
            }
        }
    }

    private fun init() {
        // Scoped to this fragment, so the same view model survives configuration changes but not
        // leaving the fragment.
        viewModel = ViewModelProvider(this).get(WorldGpsViewModel::class.java)
        binding.rvFavouritePlaces.layoutManager = LinearLayoutManager(requireContext())
        binding.adViewContainer.isVisible = false
        favouritePlacesAdapter = FavouritePlacesAdapter(this)
        binding.rvFavouritePlaces.adapter = favouritePlacesAdapter
        getFavoriteList()
    }

    private fun populatePlacesList(placesList: List<FavoritePlaces>) {
        favouritePlacesAdapter?.setData(placesList)
        // The empty-state view shows only for an empty list; otherwise the populated RecyclerView
        // is left visible.
        binding.noFavPlaces.isVisible = placesList.isEmpty()
    }

    private fun setListeners() {
        binding.fabAddFavPlace.setOnClickListener {
            // Opens the search screen, passing no arguments, to add a new favourite.
            findNavController().navigate(
                R.id.action_favoritePlacesFragment_to_searchFavoritePlacesFragment,
                null
            )
        }
        binding.appToolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}

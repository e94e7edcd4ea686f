/*
 * Shows the user's saved routes in a list and lets each one be deleted or opened in turn-by-turn
 * navigation. Mapbox is initialized with a token from shared preferences before the view is
 * inflated. Routes are observed from a fragment-scoped view model each time the fragment resumes,
 * and an empty result swaps the list for a "no record" view. Row actions arrive from the adapter
 * through the listener interface: deletion goes through a confirmation dialog to the view model,
 * while navigation checks connectivity, requests a directions route between the saved origin and
 * destination, and launches navigation with the first route returned.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.RoutesAdapter
import com.example.liveearthmapsgpssatellite.database.Route
import com.example.liveearthmapsgpssatellite.databinding.FragmentSavedRoutesBinding
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.example.liveearthmapsgpssatellite.extension.noInternetAlert
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.listeners.SimplifiedCallback
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import retrofit2.Call
import retrofit2.Response

class SavedRoutesFragment : Fragment(), RoutesAdapter.OnRouteCallbackListener {

    private lateinit var binding: FragmentSavedRoutesBinding
    /**
     * True while a directions request is in flight; it blocks a second request from repeated taps
     * until the response or failure arrives.
     */
    private var isRouting = false
    private lateinit var viewModel: WorldGpsViewModel


    private fun populateRoutesList(list: List<Route>) {
        binding.routesRecyclerview.apply {
            // Each emission builds a fresh layout manager and adapter, so the list always reflects
            // the latest query result.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = RoutesAdapter(list, this@SavedRoutesFragment)
        }
    }

    // no record found
    private fun recordNotFound() {
        binding.apply {
            routesRecyclerview.visibility = View.INVISIBLE
            recordNotFound.visibility = View.VISIBLE
        }
    }

    private fun getSaveRoutes() {
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
        viewModel.getRoutes().observe(viewLifecycleOwner, Observer {
            // An empty list hides the recycler view and shows the "no record" view; a non-empty
            // list hides that view and fills the adapter.
            if (it.isNotEmpty()) {
                binding.recordNotFound.visibility = View.GONE
                populateRoutesList(it)
            } else {
                recordNotFound()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View{
        // Mapbox must be initialized before any Mapbox call; the token set here is what
        // Mapbox.getAccessToken returns later during routing.
        Mapbox.getInstance(requireContext() , SharedPreferenceAUtils.getAccessToken(requireContext(), "mapbox_access_token"))
        binding = FragmentSavedRoutesBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_saved_routes)
        // The view model is scoped to this fragment, so it lives only as long as this fragment
        // does.
        viewModel = ViewModelProvider(this@SavedRoutesFragment).get(WorldGpsViewModel::class.java)

        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onResume() {
        // The routes query is observed again on every resume, so the list is refreshed after
        // returning from navigation.
        getSaveRoutes()
        super.onResume()
    }

    override fun onRouteDelete(route: Route) {
        // The dialog cannot be cancelled, so it closes only through Yes or No; only Yes starts the
        // delete.
        AlertDialog.Builder(context).setTitle("Delete Route").setMessage("Are you sure you want to delete this Route?")
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.deleteRoute(route) {
                    // The callback's boolean reports whether the delete succeeded and picks which
                    // toast to show.
                    requireContext().toast(if (it) "Route deleted successfully!" else "Went something wrong")
                }
            }
            .setNegativeButton(R.string.no, null).setCancelable(false).show()
    }

    override fun onRouteNavigation(route: Route) {

        // Without a connection no request is made and an alert is shown instead.
        if (requireContext().isInternetAvailable()){
            if (!isRouting) {
                // The loading card stays visible until the response or failure callback hides it.
                binding.loadingCard.visibility = View.VISIBLE
                isRouting = true
                // creating source and destination coordinates
                val originPoint = Point.fromLngLat(
                    route.originLongitude,
                    route.originLatitude
                )
                val destPoint = Point.fromLngLat(
                    route.destLongitude,
                    route.destLatitude
                )
                val mapboxToken = Mapbox.getAccessToken()
                    ?: "YOUR_MAPBOX_ACCESS_TOKEN"
                // registering callback to execute when route calculation is done
                NavigationRoute.builder(requireContext())
                    .accessToken(mapboxToken)
                    .origin(originPoint)
                    .destination(destPoint)
                    .alternatives(true)
                    .build()
                    .getRoute(object : SimplifiedCallback() {
                        override fun onResponse(
                            call: Call<DirectionsResponse>,
                            response: Response<DirectionsResponse>
                        ) {
                            // The flag and loading card are reset before the body is checked, so
                            // an empty response also lets the user try again.
                            isRouting = false
                            binding.loadingCard.visibility = View.GONE

                            val directionsResponse = response.body() ?: return
                            // Alternatives are requested, so several routes may come back; only
                            // the first is used.
                            if (directionsResponse.routes().size > 0) {
                                val directionsRoute = directionsResponse.routes()[0] ?: return
                                // The response arrives asynchronously, so requireActivity is
                                // called only while the fragment is still attached.
                                if(isAdded) {
                                    val options = NavigationLauncherOptions.builder()
                                        .directionsRoute(directionsRoute)
                                        .shouldSimulateRoute(false)
                                        .build()

                                    NavigationLauncher.startNavigation(requireActivity(), options)
                                }
                            }
                        }

                        override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                            super.onFailure(call, t)
                            // A failed request also clears the flag and loading card so the user
                            // can tap again.
                            isRouting = false
                            binding.loadingCard.visibility = View.GONE
                        }
                    })
            }
        }else{
            requireContext().noInternetAlert()
        }
    }
}

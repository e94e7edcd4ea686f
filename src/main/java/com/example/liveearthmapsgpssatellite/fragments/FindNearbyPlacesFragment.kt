/*
 * Lists places near the argument's position that match its label, fetched through MainViewModel
 * and shown by PlacesListAdapter. onViewCreated sets up the toolbar and list, builds the view
 * model and subscribes to its three LiveData streams. It then starts a search only when no list is
 * held yet. The observers fill the list, toggle the empty-result text and open or close a loading
 * dialog. A tap turns a result into a Place and navigates to DirectionFragment with it.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.CommonUtils
import com.example.liveearthmapsgpssatellite.adapters.PlacesListAdapter
import com.example.liveearthmapsgpssatellite.databinding.FragmentFindNearbyPlacesBinding
import com.example.liveearthmapsgpssatellite.databinding.LoadingPlaceDialogBinding
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.nearbyplaces.data.RetrofitService
import com.example.liveearthmapsgpssatellite.nearbyplaces.models.Result
import com.example.liveearthmapsgpssatellite.nearbyplaces.vm.MainRepository
import com.example.liveearthmapsgpssatellite.nearbyplaces.vm.MainViewModel
import com.example.liveearthmapsgpssatellite.nearbyplaces.vm.ViewModelFactory
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * Lists the places of one category near a position: the argument place carries the category
 * label as its address and the user's fix as its position. A tap opens directions to a place.
 */
class FindNearbyPlacesFragment : Fragment(), PlacesListAdapter.ClickListeners {

    /**
     * Read lazily from the fragment's arguments through FindNearbyPlacesFragmentArgs.fromBundle,
     * so the first access throws if "place" is missing or null.
     */
    private val args: FindNearbyPlacesFragmentArgs by navArgs()
    private lateinit var binding: FragmentFindNearbyPlacesBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var placesListAdapter: PlacesListAdapter
    private var loadingDialog: Dialog? = null
    /**
     * Set in onAttach and cleared in onDetach, so the loading dialog is only built while the
     * fragment has a context.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFindNearbyPlacesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = args.place.placeAddress
        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvNoPlacesFound.visibility = View.GONE

        placesListAdapter = PlacesListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = placesListAdapter

        // Scoped to this fragment, so the list is kept while Direction is on top of it.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(MainRepository(RetrofitService.getInstance()))
        )[MainViewModel::class.java]
        observeViewModel()

        // LiveData hands its latest value to a new observer, so a held list is shown again on
        // return without a second request; only an empty holder starts a search.
        if (viewModel.getNearPlacesData().value == null) {
            val latLng = args.place.latLng
            // The label is the search query and ll is "latitude,longitude", e.g. 48.85 and 2.35
            // become "48.85,2.35".
            viewModel.findNearPlaces(
                args.place.placeAddress,
                "${latLng.latitude},${latLng.longitude}"
            )
        }
    }

    private fun observeViewModel() {
        viewModel.getNearPlacesData().observe(viewLifecycleOwner) { places ->
            placesListAdapter.setEntries(places)
            // An empty list shows the no-places text; a non-empty one hides any text left over
            // from an earlier error.
            binding.tvNoPlacesFound.visibility =
                if (places.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            logs(message)
            // Every error shows the same text, and any list already in the adapter is left in
            // place.
            binding.tvNoPlacesFound.visibility = View.VISIBLE
        }
        viewModel.loadingPlace.observe(viewLifecycleOwner) { loading ->
            if (loading) showLoadingDialog() else dismissLoadingDialog()
        }
    }

    private fun showLoadingDialog() {
        val context = mContext ?: return
        // One dialog is built per view and reused, so repeated loading events show the same window
        // again instead of stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(LoadingPlaceDialogBinding.inflate(layoutInflater).root)
            }
        }
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onPlaceClicked(place: Result) {
        try {
            // Only the result's name and main geocode go into the Place handed to
            // DirectionFragment.
            val destination = Place(
                place.name,
                LatLng(place.geocodes.main.latitude, place.geocodes.main.longitude)
            )
            findNavController().navigate(
                FindNearbyPlacesFragmentDirections.actionFindNearbyPlacesFragmentToDirectionFragment(
                    destination
                )
            )
        } catch (e: Exception) {
            // A second tap while navigating finds this destination gone and throws.
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            // An error thrown while a class initialises during navigation is logged instead of
            // ending the app.
            CommonUtils.logError(e)
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed and dropped with the view, so its window does not outlive the
        // view and the next view builds a fresh dialog.
        dismissLoadingDialog()
        loadingDialog = null
        super.onDestroyView()
    }
}

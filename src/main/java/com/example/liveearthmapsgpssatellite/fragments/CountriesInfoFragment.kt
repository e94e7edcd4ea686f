/*
 * Shows a searchable list of countries taken from the shared WorldGpsViewModel, and opens a detail
 * screen when an entry is chosen. onViewCreated registers the fragment as the view model's
 * response listener and builds the adapter and RecyclerView. onResume then reuses the view model's
 * cached list, or, when online, shows a spinner and starts a fetch whose result comes back through
 * successfulResponse or failedToResponse. Search text feeds the adapter's filter, and a banner ad
 * loads only when stored settings and canShowAd allow it.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.CountryInfoAdapter
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoDetailsListener
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoModel
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoResponseListener
import com.example.liveearthmapsgpssatellite.databinding.FragmentCountriesInfoBinding
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.example.liveearthmapsgpssatellite.extension.noInternetAlert
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import java.util.ArrayList

class CountriesInfoFragment : Fragment(), CountriesInfoResponseListener,
    SearchView.OnQueryTextListener, CountriesInfoDetailsListener {

    private lateinit var binding: FragmentCountriesInfoBinding
    private lateinit var adapter: CountryInfoAdapter
    private lateinit var mainViewModel: WorldGpsViewModel
    /**
     * Set in onAttach and cleared in onDetach; the methods that need it return early while it is
     * null.
     */
    private var mContext: Context? = null

    private fun setupUI() {
        binding.getToolBarContent.title.text =
            getString(R.string.str_countries_info_title)

        // Must run before the adapter is assigned below, because reading an uninitialized lateinit
        // adapter throws.
        initAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Expand the search field when it is tapped
        binding.searchView.setOnClickListener { binding.searchView.isIconified = false }
        binding.searchView.setOnQueryTextListener(this)
        binding.getToolBarContent.arrowBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onCountryResponse(countriesInfoModel: CountriesInfoModel) {
        // The detail screen reads the selected model under this key; bundleOf throws
        // IllegalArgumentException if the model's type cannot be stored in a Bundle.
        val bundle = bundleOf("countriesInfoModel" to countriesInfoModel)
        findNavController().navigate(
            R.id.action_countriesInfoFragment_to_countriesDetailFragment,
            bundle
        )
    }

    private fun getCountriesInfoList() {

        val context = mContext ?: return

        // A cached list is shown without any network call. Otherwise a fetch starts only when a
        // connection is available; if not, an alert is shown and nothing loads.
        mainViewModel.countriesInfoLiveData?.let { list ->
            initAdapter()
            adapter.addData(list)
        } ?: run {

            if (context.isInternetAvailable()) {

                binding.layoutLoading.loading.visibility = View.VISIBLE

                mainViewModel.fetchCountriesInfoData()
            } else {
                context.noInternetAlert()
            }
        }
    }

    private fun initAdapter() {

        val context = mContext ?: return

        // The isInitialized check keeps one adapter for the fragment's lifetime, although both
        // setupUI and getCountriesInfoList call this method.
        if (!this@CountriesInfoFragment::adapter.isInitialized) {
            adapter = CountryInfoAdapter(context, ArrayList(), this)
        }
    }

    override fun successfulResponse(list: MutableList<CountriesInfoModel>) {
        // Hides the spinner that getCountriesInfoList showed when it started the fetch.
        binding.layoutLoading.loading.visibility = View.GONE

        val countries = list as ArrayList<CountriesInfoModel>
        adapter.addData(countries)
        Log.d("getSuccessfulResponse", "successfulResponse: ${countries.size}")
    }
    override fun failedToResponse() {
        val context = mContext ?: return

        // Skipped when the fragment is detached, because mContext is then null.
        context.toast(getString(R.string.str_went_something_wrong))
    }

    /**
     * Returning false leaves submit to SearchView's default handling; filtering already happens on
     * every text change.
     */
    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // Every change is passed on, including empty or null text.
        adapter.filter.filter(newText)
        return true

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCountriesInfoBinding.inflate((layoutInflater))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity shares it, and its cached country list, with
        // other fragments of the same activity, so returning to this screen can skip a refetch.
        mainViewModel = ViewModelProvider(requireActivity())[WorldGpsViewModel::class.java]
        // Registers the listener before onResume, which can start a fetch that reports back
        // through it.
        mainViewModel.getCountriesInfoResponseStatus(this)
        setupUI()

        if (isAdded) {
            loadBannerAd()
        }
    }

    private fun loadBannerAd() {
        mContext?.let { context ->

            val admobAdsUnitIds =
                SharedPreferenceAUtils.getSaveString(
                    requireContext(),
                    "key_admob_banner_ad_unit_id"
                )

            // All three conditions must hold: the stored per-screen flag (default true),
            // canShowAd(), and a non-empty saved unit id. If any fails, the banner area is hidden.
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_countries_info_banner_ad_enabled",
                    true
                ) && canShowAd() && admobAdsUnitIds.isNotEmpty()
            ) {
                val instance = BannerAdHelperClass.instance
                instance.loadBannerAds(
                    context,
                    binding.adViewContainer,
                    binding.adIsLoading,
                    admobAdsUnitIds
                )

            } else {
                binding.bannerLay.visibility = View.GONE
            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the cache check or the fetch is repeated each
        // time.
        getCountriesInfoList()
    }

    override fun onPause() {
        super.onPause()
        // Clears the adapter's operation flag each time the screen leaves the foreground.
        adapter.resetOperationFlag()
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }


}

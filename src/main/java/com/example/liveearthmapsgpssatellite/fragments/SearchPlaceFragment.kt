/*
 * Lets the user type an address, sends it to GeocoderService, lists the places that come back, and
 * returns a chosen place to the previous screen. A search starts when the text changes and has at
 * least two characters, when Done is pressed, or when the search button is tapped. The query and a
 * result receiver go into an intent, and the receiver fills the RecyclerView with a PlacesAdapter.
 * Clicking a place stores it under "place" in the previous back-stack entry's saved state after a
 * 100 ms delay, then pops back. mContext is set in onAttach and cleared in onDestroy, and it gates
 * the service start, the list update and keyboard hiding.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.ResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.PlacesAdapter
import com.example.liveearthmapsgpssatellite.databinding.FragmentSearchPlaceBinding
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.service.GeocoderService

class SearchPlaceFragment : Fragment(), PlacesAdapter.OnPlaceClickListener {

    /**
     * While this is null (before onAttach or after onDestroy), getAddresses, populatePlacesList
     * and hideKeyboard do nothing.
     */
    private var mContext: Context? = null
    private lateinit var binding: FragmentSearchPlaceBinding
    /**
     * Stays null until onViewCreated runs, so an intent built before then carries no receiver.
     */
    private var addressResultReceiver: AddressListResultReceiver? = null

    companion object {
        /**
         * The place is written before popBackStack so the previous screen finds it in its saved
         * state when it resumes; any exception ends the remaining steps without being reported.
         */
        private fun popBackWithPlace(fragment: SearchPlaceFragment, place: Place) {
            try {
                fragment.findNavController().let { navController ->
                    // Set data in the previous back stack entry's saved state
                    navController.previousBackStackEntry?.savedStateHandle?.set("place", place)

                    // Hide the keyboard
                    fragment.hideKeyboard()

                    // Navigate back
                    navController.popBackStack()

                    // Make the parent view visible
                    fragment.binding.searchParent.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic fun navigateUp(fragment: SearchPlaceFragment, it: View) {
            fragment.findNavController().popBackStack()
        }

        /**
         * Searches with the untrimmed text; returning false for other actions leaves them to the
         * default editor handling.
         */
        private fun handleEditorAction(
            fragment: SearchPlaceFragment, v: TextView, actionId: Int, event: KeyEvent?
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.getAddresses(fragment.binding.inputAddress.text.toString())
                fragment.hideKeyboard()
                return true
            }
            return false
        }

        /**
         * The length is checked before trimming, so " a" (length 2) passes and searches "a", while
         * a single character only sets an error on the field.
         */
        @JvmStatic fun searchAddress(fragment: SearchPlaceFragment, it: View) {
            if (fragment.binding.inputAddress.text.length > 1) {
                fragment.getAddresses(fragment.binding.inputAddress.text.trim().toString())
            } else {
                fragment.binding.inputAddress.error = "address required!"
            }
        }

        /**
         * Uses the typed getParcelableArrayList on API 33 and above and the deprecated form below;
         * both !! throw if the bundle is null or the key is missing.
         */
        fun <T : Parcelable> parcelableArrayList(bundle: Bundle?, key: String, clazz: Class<T>): java.util.ArrayList<T> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle!!.getParcelableArrayList(key, clazz)!!
            } else {
                @Suppress("DEPRECATION")
                bundle!!.getParcelableArrayList<T>(key)!!
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchPlaceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mContext = null
    }

    override fun onPlaceClicked(place: Place) {
        getPreviousBackStackEntry(place)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_search_place)
        // Results are posted to the looper of the thread running onViewCreated, so
        // populatePlacesList updates views on that thread.
        addressResultReceiver = AddressListResultReceiver(Handler(Looper.myLooper()!!))
        binding.toolbar.arrowBack.setOnClickListener { navigateUp(this, it) }
        binding.inputAddress.requestFocus()
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.inputAddress, InputMethodManager.SHOW_IMPLICIT)

        binding.inputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each change at two or more characters starts a new request: typing "Rome" sends
            // "Ro", "Rom" and then "Rome", and deleting back to "R" sends nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty() && s.length > 1) {
                    getAddresses(binding.inputAddress.text.toString())
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        binding.inputAddress.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(this, v, actionId, event)
        }
        binding.btnSearch.setOnClickListener { searchAddress(this, it) }
    }

    /**
     * Each response gets a new adapter and layout manager, so the list shows only the latest
     * result set.
     */
    private fun populatePlacesList(places: ArrayList<Place>) {
        if(mContext != null) {
            val adapter = PlacesAdapter(places, this)
            binding.rvPlaces.layoutManager = LinearLayoutManager(binding.rvPlaces.context)
            binding.rvPlaces.adapter = adapter
        }
    }

    private fun getAddresses(address: String) {
        // Nothing is sent if the device has no Geocoder backend; the service reads the receiver
        // and query under "address_receiver" and "address_input", and a failed startService is
        // only printed.
        mContext?.let { context ->
            if (!Geocoder.isPresent()) {
                return
            }
            val intent = Intent(context, GeocoderService::class.java)
            intent.putExtra("address_receiver", addressResultReceiver)
            intent.putExtra("address_input", address)
            try {
                context.startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getPreviousBackStackEntry(place: Place) {
        // The attached and visible check runs only when the click happens and is not repeated when
        // the delayed post fires.
        if (isAdded && isVisible && activity != null && mContext!=null) {
            Handler(Looper.getMainLooper()).postDelayed(
                { popBackWithPlace(this@SearchPlaceFragment, place) }, 100
            )
        }
    }


    inner class AddressListResultReceiver(handler: Handler) :
        ResultReceiver(handler) {
        /**
         * Every other code is taken as success, and the "addressList" entry must then be present
         * or parcelableArrayList throws.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // Result codes 0 and 1 carry no address list
            if (resultCode == 0) {
                return
            }
            if (resultCode == 1) {
                return
            }
            val places: ArrayList<Place> =
                parcelableArrayList(resultData, "addressList", Place::class.java)
            populatePlacesList(places)
        }
    }

    /**
     * If no view has focus, a new unattached View stands in for the focused view; exceptions, such
     * as requireActivity on a detached fragment, are ignored.
     */
    private fun hideKeyboard() {
        try {
            mContext?.let { context ->
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow((requireActivity().currentFocus
                        ?: View(context)).windowToken, 0)
            }
        }catch (e : Exception){

        }
    }
}

/*
 * Shows the saved parking spots in a list and lets the user navigate to, share, copy or delete
 * each one. onViewCreated gets the view model and builds the adapter, whose callbacks pass each
 * action to a helper in this class. onResume observes the parking LiveData again; each emission
 * refills the adapter and switches between the empty-state text and the banner ad. Navigation to
 * the parking map uses a Bundle with a route flag: true plus the chosen Parking for routing, false
 * for adding a new spot.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.ParkingAdapter
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.database.Parking
import com.example.liveearthmapsgpssatellite.databinding.FragmentSaveParkingBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.example.liveearthmapsgpssatellite.extension.noInternetAlert
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SaveParkingFragment : Fragment() {

    private lateinit var binding: FragmentSaveParkingBinding
    private var viewModel: WorldGpsViewModel? = null
    /**
     * Set in onAttach; copy, share and the delete dialog dereference it with !!, so they expect
     * the fragment to be attached.
     */
    private var mContext: Context? = null
    private var parkingAdapter: ParkingAdapter? = null
    /**
     * Sharing runs only while this is true, and onResume sets it back to true.
     */
    var clickable = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and does not
        // attach the view to container.
        binding = FragmentSaveParkingBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title.text = getString(R.string.title_save_parking)

        // The view model is scoped to this fragment, so it lives only as long as the fragment
        // does.
        viewModel = ViewModelProvider(this)[WorldGpsViewModel::class.java]

        initParkingAdapter()

        binding.fabAddFavPlace.setOnClickListener {
            openParkingMap(it)
        }

        binding.toolbar.arrowBack.setOnClickListener {
            navigateUp(it)
        }

    }

    private fun initParkingAdapter() {

        parkingAdapter = ParkingAdapter(object : ParkingAdapter.OnParkingCallbackListener {
            override fun onParkingNavigation(parking: Parking) {
                // Routing needs the network; without it an alert appears and no navigation
                // happens.
                if (requireContext().isInternetAvailable()) {
                    val bundle = Bundle()
                    // True marks route mode, and the chosen Parking goes along as a Parcelable
                    // under a key read from a string resource.
                    bundle.putBoolean(getString(R.string.str_route_status), true)
                    bundle.putParcelable(getString(R.string.save_parking), parking)
                    findNavController().navigate(
                        R.id.action_saveParkingFragment_to_parkingMapFragment,
                        bundle
                    )

                } else {
                    requireContext().noInternetAlert()
                }
            }

            override fun onParkingShare(parking: Parking) {
                if (clickable) {
                    shareParking(parking)
                }
            }

            override fun onParkingDelete(parking: Parking) {
                showDeleteParkingDialog(parking)
            }

            override fun onParkingCopy(parking: Parking) {
                copyParking(parking)
            }

        })

    }

    private fun copyParking(parking: Parking) {
        val clipboard: ClipboardManager =
            mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // trimIndent drops the blank first line and strips the shared indentation before the
        // address, so the clip holds the address without its leading spaces.
        val clip: ClipData = ClipData.newPlainText(
            "key", "\n   \n                    ${parking.address} ".trimIndent()
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context,
            "Copied to clipboard!",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The banner loads only when the saved enable flag is true (default true), canShowAd passes
     * and a saved ad unit id is non-empty; otherwise the loader and the banner container are
     * hidden.
     */
    private fun loadBannerAd() {
        val str = SharedPreferenceAUtils.getSaveString(
            requireContext(),
            "key_admob_banner_ad_unit_id"
        )
        if (SharedPreferenceAUtils.getBoolean(
                requireContext(),
                "key_admob_save_parking_banner_ad_enabled",
                true
            ) && canShowAd() && str.isNotEmpty()
        ) {
            BannerAdHelperClass.instance.loadBannerAds(
                requireContext(),
                binding.adViewContainer,
                binding.adIsLoading,
                str
            )
        } else {
            binding.adIsLoading.visibility = View.GONE
            binding.bannerLay.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        getParking()
        clickable = true
    }

    private fun getParking() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel!!.getParking().observe(viewLifecycleOwner) {
            populateParkingList(it)
            // A non-empty list hides the empty-state text and tries the banner; an empty list
            // shows the text and hides the banner, so ads appear only when spots exist.
            if (it.isNotEmpty()) {
                println("no text found")
                binding.tvSavedParking.visibility = View.GONE
                binding.adIsLoading.visibility = View.GONE
                loadBannerAd()
            } else {
                binding.tvSavedParking.visibility = View.VISIBLE
                binding.bannerLay.visibility = View.GONE
            }
        }
    }

    private fun populateParkingList(parkingList: List<Parking>) {
        // Each emission passes the whole list to the adapter, and the layout manager and adapter
        // are assigned again every time.
        parkingAdapter!!.addParking(parkingList)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = parkingAdapter
    }

    private fun shareParking(parking: Parking) {
        val shareIntent = Intent()
        shareIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT, "Want to park here,\n " + parking.address +
                        "\nhttp://maps.google.com/maps?q=" + parking.latitude + "," + parking.longitude
            )
            type = "text/plain"
        }
        val shareIntent4app = Intent.createChooser(
            shareIntent,
            resources.getString(R.string.chooser_title)
        )
        shareIntent4app.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The check runs on the inner send intent, so nothing starts when no app can handle
        // text/plain.
        if (shareIntent.resolveActivity(mContext!!.packageManager) != null) {
            startActivity(Intent(shareIntent4app))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDeleteParkingDialog(parking: Parking) {
        val alertDialog = MaterialAlertDialogBuilder(mContext!!)
        alertDialog.setView(R.layout.delete_parking_dialog)

        val dialog = alertDialog.create()
        // The transparent background lets the dialog layout draw its own shape. Width is 90% of
        // the screen, e.g. 1080 px gives 972.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // The dialog views are looked up only after show(), because its content is not in place
        // before then.
        dialog.show()

        //init and assign variable
        val tvName = dialog.findViewById<TextView>(R.id.tv_name)!!
        tvName.text = parking.name
        val tvAddress = dialog.findViewById<TextView>(R.id.tv_address)!!
        tvAddress.text = parking.address
        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)!!
        btnCancel.setOnClickListener { dialog.dismiss() }
        val btnDelete = dialog.findViewById<TextView>(R.id.btn_delete)!!
        btnDelete.setOnClickListener {
            // The callback reports whether deletion succeeded; either way a toast is shown and the
            // dialog is dismissed.
            viewModel!!.deleteParking(parking) { delete ->
                if (delete) {
                    Toast.makeText(context, "Parking deleted!", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        context,
                        "Error: Parking not deleting!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                dialog.dismiss()
            }

        }
    }

    fun openParkingMap(view: View) {
        // Navigates only when a context was attached, with the route flag false under the literal
        // key "RouteStatus" and no Parking.
        if(mContext!=null){
            val bundle = Bundle()
            bundle.putBoolean("RouteStatus", false)
            findNavController().navigate(
                R.id.action_saveParkingFragment_to_parkingMapFragment,
                bundle
            )
        }
    }

    fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

}

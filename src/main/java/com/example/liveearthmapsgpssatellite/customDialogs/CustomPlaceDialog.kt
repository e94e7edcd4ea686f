/*
 * Runs a small form dialog. onCreate inflates the view binding, sizes the window and fills the
 * read-only address and coordinate fields from the passed place. It then wires the buttons. The
 * Home and Office shortcuts only prefill the name field. Save rejects an empty name by marking the
 * field with an error and leaving the dialog open.
 */
package com.example.liveearthmapsgpssatellite.customDialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.databinding.CustomPlaceDialogLayoutBinding
import com.example.liveearthmapsgpssatellite.model.FavoritePlaceData

/**
 * Asks a name for a place about to be saved; shows its address and coordinates. Save hands the
 * place back with the typed name as its title.
 */
class CustomPlaceDialog(
    context: Context,
    private val placeData: FavoritePlaceData,
    private val onPositiveButtonClickListener: OnPositiveButtonClickListener
) : Dialog(context) {

    interface OnPositiveButtonClickListener {
        fun onPositiveButtonClick(placeData: FavoritePlaceData)
    }

    private lateinit var binding: CustomPlaceDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomPlaceDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent window background means only the layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window width is 90% of the screen width, so a 1080 px wide screen gives 972 px,
        // rounded down by toInt. The height follows the content.
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.searchPlaceET.text = placeData.address
        binding.tvLatitude.text = placeData.latitude.toString()
        binding.tvLongitude.text = placeData.longitude.toString()

        // Quick names
        binding.homeParent.setOnClickListener {
            binding.etPlace.setText(context.getString(R.string.str_home))
        }
        binding.officeParent.setOnClickListener {
            binding.etPlace.setText(context.getString(R.string.str_office))
        }

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.addDataButton.setOnClickListener {
            // Trimming turns "  Home " into "Home". A name made only of spaces becomes empty and
            // is rejected.
            val name = binding.etPlace.text.toString().trim()
            if (name.isEmpty()) {
                binding.etPlace.error = context.getString(R.string.str_enter_place_name)
                return@setOnClickListener
            }
            // Dismisses first, so the listener's work starts with the dialog already closed.
            dismiss()
            // copy keeps the address and coordinates and replaces only the title. The placeData
            // object passed in keeps its old title.
            onPositiveButtonClickListener.onPositiveButtonClick(placeData.copy(title = name))
        }
    }
}

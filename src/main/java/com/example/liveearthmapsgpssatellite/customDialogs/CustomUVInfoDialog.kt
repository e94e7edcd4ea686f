/*
 * Shows one sun-protection tip in a dialog. onCreate inflates the binding and sizes the window to
 * 90% of the screen width. It then takes the image, title and description from three lookups that
 * all receive the same type, so the three parts always describe one tip.
 */
package com.example.liveearthmapsgpssatellite.customDialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.example.liveearthmapsgpssatellite.databinding.CustomUvInfoDialogBinding
import com.example.liveearthmapsgpssatellite.extension.getUvProtectDescription
import com.example.liveearthmapsgpssatellite.extension.getUvProtectionDrawable
import com.example.liveearthmapsgpssatellite.extension.getUvTitle

/**
 * Shows one sun-protection tip: type is "Slip", "Slop", "Slap", "Seek" or "Slide" (any other
 * value shows "Slide", as the lookups do).
 */
class CustomUVInfoDialog(context: Context, private val type: String) : Dialog(context) {

    private lateinit var binding: CustomUvInfoDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomUvInfoDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A 720 px wide screen gives a 648 px wide dialog. The height wraps the content.
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.topImageDialog.setImageResource(getUvProtectionDrawable(type))
        binding.uvHeading.text = context.getUvTitle(type)
        binding.uvSubHeading.text = context.getUvProtectDescription(type)
        // Got it only dismisses the dialog; it reports nothing back to the caller.
        binding.gotItButton.setOnClickListener { dismiss() }
    }
}

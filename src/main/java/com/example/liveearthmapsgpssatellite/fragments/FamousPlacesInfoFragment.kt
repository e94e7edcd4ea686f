/*
 * Shows the name, description and image of one famous place, chosen by the index passed in the
 * arguments, and navigates up when back is pressed.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.constants.AppContentLists
import com.example.liveearthmapsgpssatellite.databinding.FragmentFamousPlacesInfoBinding

class FamousPlacesInfoFragment : Fragment() {
    private lateinit var binding : FragmentFamousPlacesInfoBinding
    /**
     * Index into the list from getFamousPlacesNamesDescription, read from the arguments in
     * onCreateView.
     */
    private var getPosition = 0
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFamousPlacesInfoBinding.inflate(layoutInflater)
        // The !! throws when no arguments bundle is set; a bundle without the key gives 0, the
        // first entry.
        getPosition = arguments?.getInt(getString(R.string.place_position))!!
        // Each of these three lookups uses getPosition, so all the fields come from one entry, and
        // an index past the list's end throws before any view is filled.
        val itemName = AppContentLists.getFamousPlacesNamesDescription(requireContext())[getPosition].itemName
        val itemDescription = AppContentLists.getFamousPlacesNamesDescription(requireContext())[getPosition].itemDescription
        val drawableImage = AppContentLists.getFamousPlacesNamesDescription(requireContext())[getPosition].drawableImage
        binding.headingText.text = itemName
        binding.Description.text = itemDescription
        binding.placeImage.setImageResource(drawableImage)
        // Back navigates up the stack rather than to a fixed destination.
        binding.backbutton.setOnClickListener {
            onBackButtonClick(it) }
        return binding.root
    }

    private fun onBackButtonClick(view: View) {
        findNavController().navigateUp()
    }
}

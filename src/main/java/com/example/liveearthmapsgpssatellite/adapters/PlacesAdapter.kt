/*
 * Shows each Place's address in a row and reports a tap on the row to the given
 * OnPlaceClickListener. The adapter keeps the caller's ArrayList by reference and has no method
 * that notifies changes, so a caller that edits that list must notify the adapter itself.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.databinding.PlaceListItemBinding
import com.example.liveearthmapsgpssatellite.model.Place

class PlacesAdapter(
    private val placesList: ArrayList<Place>,
    private val onPlaceClickListener: OnPlaceClickListener
) :
    RecyclerView.Adapter<PlacesAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val place = placesList[position]
        holder.binding.tvAddress.text = place.placeAddress
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = PlaceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return placesList.size
    }


    inner class MyViewHolder(val binding: PlaceListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                rootView.setOnClickListener {
                    // The place is looked up when tapped, not when bound; getOrNull turns a
                    // position of -1 or past the end into a no-op.
                    placesList.getOrNull(bindingAdapterPosition)?.let { onPlaceClickListener.onPlaceClicked(it) }
                }
            }
        }
    }


    interface OnPlaceClickListener {
        fun onPlaceClicked(place: Place)
    }
}

/*
 * Lists saved FavoritePlaces with name, address and coordinates, and sends all four row buttons to
 * one listener callback. A string kind tells the buttons apart: "copy", "share", "delete" or
 * "nav". Click handlers are attached once per holder in init and look up the place only at click
 * time, so a recycled holder reports the place it currently shows. setData swaps in a new list and
 * rebinds every row.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.liveearthmapsgpssatellite.database.FavoritePlaces
import com.example.liveearthmapsgpssatellite.databinding.FavoritePlaceRowItemBinding

class FavouritePlacesAdapter (private val onPlaceClickListener: OnPlaceClickListener) :
    RecyclerView.Adapter<FavouritePlacesAdapter.ViewHolder>() {
    /**
     * setData stores the caller's list reference directly.
     */
    var placesList: List<FavoritePlaces> = ArrayList()

    interface OnPlaceClickListener {
        fun onPlaceClick(place: FavoritePlaces, kind: String?)
    }

    inner class ViewHolder(val binding: FavoritePlaceRowItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * During a removal or before layout, adapterPosition can be NO_POSITION (-1). getOrNull
         * then yields null and the click is dropped instead of throwing.
         */
        init {
            binding.btnCopy.setOnClickListener { view: View? ->
                placesList.getOrNull(adapterPosition)?.let {
                    onPlaceClickListener.onPlaceClick(it, "copy")
                }
            }
            binding.btnShare.setOnClickListener { view: View? ->
                placesList.getOrNull(adapterPosition)?.let {
                    onPlaceClickListener.onPlaceClick(it, "share")
                }
            }
            binding.btnDelete.setOnClickListener { view: View? ->
                placesList.getOrNull(adapterPosition)?.let {
                    onPlaceClickListener.onPlaceClick(it, "delete")
                }
            }
            binding.btnNavigation.setOnClickListener { view: View? ->
                placesList.getOrNull(adapterPosition)?.let {
                    onPlaceClickListener.onPlaceClick(it, "nav")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FavoritePlaceRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val places = placesList.get(position)
        holder.binding.tvTitle.text = places.name
        holder.binding.tvPlaceAddress.text = places.address
        // Coordinates use the default toString with no rounding or formatting.
        holder.binding.textLatitude.text = places.latitude.toString()
        holder.binding.textLongitude.text = places.longitude.toString()
    }

    override fun getItemCount(): Int {
        return placesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(placesList: List<FavoritePlaces>) {
        this.placesList = placesList
        notifyDataSetChanged()
    }
}

/*
 * Shows a list of nearby place results as rows of name and distance, and reports the tapped row's
 * Result to the ClickListeners passed in. Callers replace the rows through setEntries, which
 * clears and refills the shared list and redraws every row, while onBindViewHolder reads that same
 * list by position.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.nearbyplaces.models.Result

class PlacesListAdapter(private val clickListeners: ClickListeners) : RecyclerView.Adapter<PlacesListAdapter.ViewHolder>() {

    interface ClickListeners {
        fun onPlaceClicked(place: Result)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: View = view
        val tvPlaceName: TextView = view.findViewById(R.id.tv_address)
        val tvDistance: TextView = view.findViewById(R.id.tv_distance)
    }

    /**
     * Backing rows read by getItemCount and onBindViewHolder. setEntries changes this same
     * instance in place rather than replacing it, so the object it locks on stays the same across
     * calls.
     */
    var list: MutableList<Result> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.tvPlaceName.text = list[position].name
        // Only distances strictly above 1000 are divided by 1000 and shown with a km suffix, so a
        // distance of exactly 1000 still shows as "1000 m".
        if (list[position].distance > 1000) {
            val kilometers = list[position].distance / 1000
            viewHolder.tvDistance.text = "$kilometers km"
        } else {
            viewHolder.tvDistance.text = "${list[position].distance} m"
        }
        viewHolder.root.setOnClickListener {
            clickListeners.onPlaceClicked(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.places_list_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = list.size

    /**
     * To set the entries in the adapter, clear the previous list
     * add the new list and call notifyDataSetChanged().
     */
    fun setEntries(newList: List<Result>) {
        synchronized(list) {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }
}

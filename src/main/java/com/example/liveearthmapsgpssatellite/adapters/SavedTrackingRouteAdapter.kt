/*
 * Shows saved tracked routes with name plus uid, date-time, distance and time, and forwards delete
 * and navigate taps to SavedRouteListener.singleRouteMethod. setData swaps in the caller's list
 * object itself, while notifyAdapter removes one entry from it and animates the removal. The
 * holder reads its row from that list by layoutPosition at bind time.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.listeners.SavedRouteListener
import com.example.liveearthmapsgpssatellite.model.SaveRouteTrackingDataClass

class SavedTrackingRouteAdapter(
    val context: Context,
    val routeListener: SavedRouteListener
) :
    RecyclerView.Adapter<SavedTrackingRouteAdapter.SavedTrackingRouteViewHolder>() {

    private var homeList = ArrayList<SaveRouteTrackingDataClass>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedTrackingRouteViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.saved_tracked_items, parent, false)
        return SavedTrackingRouteViewHolder(view)
    }

    /**
     * Removes the entry at position from homeList, which after setData is the caller's own list.
     * It then notifies the removal and rebinds the rows from position onward so their positions
     * refresh.
     */
    fun notifyAdapter(position: Int) {
        homeList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, homeList.size)
    }

    override fun getItemCount(): Int {
        return homeList.size
    }

    override fun onBindViewHolder(holder: SavedTrackingRouteViewHolder, position: Int) {
        holder.bind(homeList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(homeItems: ArrayList<SaveRouteTrackingDataClass>) {
        this.homeList = homeItems
        notifyDataSetChanged()
    }

    inner class SavedTrackingRouteViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(itemsList: ArrayList<SaveRouteTrackingDataClass>) {
            // The row is taken by layoutPosition, not by the position argument passed to
            // onBindViewHolder.
            val savedRoute: SaveRouteTrackingDataClass = itemsList.get(layoutPosition)
            itemView.findViewById<TextView>(R.id.textViewhistoryname).setText(savedRoute.currentLocationName +" " + savedRoute.uid)
            itemView.findViewById<TextView>(R.id.tv_date_time).setText(savedRoute.dateTime)
            itemView.findViewById<TextView>(R.id.distance).setText(savedRoute.distance)
            itemView.findViewById<TextView>(R.id.time).setText(savedRoute.time)
            itemView.findViewById<ImageView>(R.id.deleteRoute).setOnClickListener {
                // Arguments are the route, the last index of the list, the row's position at tap
                // time, and true for delete; the navigate listener below passes false.
                routeListener.singleRouteMethod(savedRoute,itemsList.size-1,layoutPosition,true)

            }
            itemView.findViewById<ImageView>(R.id.navigateRoute).setOnClickListener {
                routeListener.singleRouteMethod(savedRoute,itemsList.size-1,layoutPosition,false)

            }
        }
    }
}

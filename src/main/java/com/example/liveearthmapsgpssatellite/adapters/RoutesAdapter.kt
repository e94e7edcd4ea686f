/*
 * Lists saved routes with their date-time, origin and destination, and forwards navigation and
 * delete button taps to OnRouteCallbackListener with that row's Route. The list is fixed at
 * construction and has no setter, so showing a changed set of routes needs a new adapter.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.database.Route
import com.example.liveearthmapsgpssatellite.databinding.RouteRowItemsBinding

class RoutesAdapter(private val routesList: List<Route>,
                    private val onRouteCallbackListener: OnRouteCallbackListener) : RecyclerView.Adapter<RoutesAdapter.MyViewHolder>() {

    interface OnRouteCallbackListener {
        fun onRouteNavigation(route: Route)
        fun onRouteDelete(route: Route)
    }

    inner class MyViewHolder(val binding: RouteRowItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnNavigation.setOnClickListener {
                // Clicks are wired once per holder, and the route is looked up at tap time by
                // bindingAdapterPosition; getOrNull drops the tap when that position is
                // NO_POSITION (-1) or past the end of the list.
                routesList.getOrNull(bindingAdapterPosition)?.let { onRouteCallbackListener.onRouteNavigation(it) }
            }
            binding.btnDeleteRoute.setOnClickListener {
                routesList.getOrNull(bindingAdapterPosition)?.let { onRouteCallbackListener.onRouteDelete(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = RouteRowItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = routesList[position]
        holder.binding.tvDateTime.text = item.dateTime
        holder.binding.tvOrigin.text = item.originAddress
        holder.binding.tvDestination.text = item.destAddress
    }

    override fun getItemCount(): Int {
        return routesList.size
    }
}

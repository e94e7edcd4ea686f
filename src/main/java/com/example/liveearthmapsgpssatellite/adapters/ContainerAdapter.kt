/*
 * Shows a vertical list of sections, each a title over its own three-column grid of actions.
 * Binding a section builds a fresh NearbyPlacesItemAdapter for its actions and hands it the same
 * click listener the container received.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.model.QuickAction

class ContainerAdapter(
    private val context: Context,
    private val sections: List<QuickAction>,
    private val onActionClickListener: NearbyPlacesItemAdapter.OnActionClickListener
) :
    RecyclerView.Adapter<ContainerAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: QuickAction = sections[position]
        holder.bind(context, item, onActionClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looks up the views and rebuilds the inner grid on each bind, so a recycled holder never
         * keeps the previous section's adapter.
         */
        @SuppressLint("SuspiciousIndentation")
        fun bind(
            context: Context,
            item: QuickAction,
            onActionClickListener: NearbyPlacesItemAdapter.OnActionClickListener
        ) {
            val tvSectionName: TextView = view.findViewById(R.id.tvSectionName)
            val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

            tvSectionName.text = item.label

            recyclerView.setHasFixedSize(true)
            // With nested scrolling off, the inner grid does not take scroll gestures for itself,
            // which leaves scrolling to the outer list.
            recyclerView.setNestedScrollingEnabled(false)
            // Three columns: a section with 7 actions lays out as rows of 3, 3 and 1.
            val layoutManager = GridLayoutManager(context, 3)
            recyclerView.setLayoutManager(
                layoutManager
            )
            val itemsAdapter = NearbyPlacesItemAdapter(
                item.actions
            )
            recyclerView.setAdapter(itemsAdapter)
            // Every section's grid reports to the one listener passed into ContainerAdapter.
            itemsAdapter.setActionCallback(onActionClickListener)
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.content_container_item, parent, false)
                return ViewHolder(view)
            }
        }
    }
}

/*
 * Provides extension helpers that give a RecyclerView a grid layout manager and an adapter, and
 * then fill the adapter with a list from AppContentLists. A span lookup then widens one fixed
 * position so that it takes the whole row.
 */
package com.example.liveearthmapsgpssatellite.extension

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.liveearthmapsgpssatellite.adapters.HomeAdapter
import com.example.liveearthmapsgpssatellite.adapters.WorldTourPlacesAdapter
import com.example.liveearthmapsgpssatellite.constants.AppContentLists
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils

fun Context.setFamousPlacesAdapter(context: Context, recyclerView: RecyclerView,
                                   famousPlacesAdapter: WorldTourPlacesAdapter
) {
    val gridLayoutManager = GridLayoutManager(context, 2)
    recyclerView.layoutManager = gridLayoutManager
    recyclerView.adapter = famousPlacesAdapter
    // The list is built from the receiver context, not from the context parameter.
    famousPlacesAdapter.setData(AppContentLists.getFamousPlacesList(this))
    // A missing preference defaults to true, so the ad row is enabled unless it has been turned
    // off.
    val adEnabled = SharedPreferenceAUtils.getBoolean(context,
                                                    "key_admob_tour_places_native_ad_enabled", true)
    // If either check fails, no lookup is set and every item takes one of the two columns.
    if (adEnabled && canShowAd()) {
        // The native ad item at position 4 spans the full row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions 0 to 3 fill two rows of two, and position 4 takes both spans as a row
                // of its own.
                return if (position == 4) 2 else 1
            }
        }
    }
}

fun Context.setHomeAdapter(recyclerView: RecyclerView, homeAdapter: HomeAdapter
) {
    val gridLayoutManager = GridLayoutManager(this, 3)
    recyclerView.layoutManager = gridLayoutManager
    recyclerView.adapter = homeAdapter
    homeAdapter.setData(AppContentLists.getHomeList(this))
    // This lookup is applied whatever the ad settings are.
    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (position) {
                // Positions 0 to 5 fill two rows of three, so item 6 takes all three columns on
                // the third row.
                6 -> 3
                else -> 1
            }
        }
    }
}

/*
 * Serves two buttons of the place-search fragment with one listener. Index 0 passes the stored
 * fragment and the view to the navigate-up handler, and any other index passes them to the address
 * search.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class SearchPlaceClickListener implements View.OnClickListener {
    public final int index;
    public final SearchPlaceFragment fragment;

    public SearchPlaceClickListener(SearchPlaceFragment searchPlaceFragment, int i) {
        this.index = i;
        this.fragment = searchPlaceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        SearchPlaceFragment searchPlaceFragment = this.fragment;
        switch (i) {
            case 0:
                SearchPlaceFragment.navigateUp(searchPlaceFragment, view);
                return;
            // Every non-zero index runs the search.
            default:
                SearchPlaceFragment.searchAddress(searchPlaceFragment, view);
                return;
        }
    }
}

/*
 * Routes a click for the favourite-places fragment to a static handler, given the stored fragment
 * and the view. Index 0 opens the place search and every other index navigates back.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class FavoritePlacesClickListener implements View.OnClickListener {
    /**
     * Set once; it chooses between the two handlers.
     */
    public final int index;
    public final FavoritePlacesFragment fragment;

    public FavoritePlacesClickListener(FavoritePlacesFragment favoritePlacesFragment, int i) {
        this.index = i;
        this.fragment = favoritePlacesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        FavoritePlacesFragment favoritePlacesFragment = this.fragment;
        switch (i) {
            case 0:
                FavoritePlacesFragment.openSearchPlaces(favoritePlacesFragment, view);
                return;
            default:
                FavoritePlacesFragment.navigateBack(favoritePlacesFragment, view);
                return;
        }
    }
}

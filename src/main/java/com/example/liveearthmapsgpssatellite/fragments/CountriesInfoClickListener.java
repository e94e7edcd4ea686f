/*
 * Shares one click listener between two controls of the countries fragment. Index 0 forwards the
 * stored fragment and view to the search handler, and every other index forwards them to the back
 * handler.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class CountriesInfoClickListener implements View.OnClickListener {
    public final int index;
    public final CountriesInfoFragment fragment;

    public CountriesInfoClickListener(CountriesInfoFragment countriesInfoFragment, int i) {
        this.index = i;
        this.fragment = countriesInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        CountriesInfoFragment countriesInfoFragment = this.fragment;
        switch (i) {
            case 0:
                CountriesInfoFragment.onSearchViewClicked(countriesInfoFragment, view);
                return;
            // Reached by any index except 0, so values of 1 and 7 both go back.
            default:
                CountriesInfoFragment.onArrowBackClicked(countriesInfoFragment, view);
                return;
        }
    }
}

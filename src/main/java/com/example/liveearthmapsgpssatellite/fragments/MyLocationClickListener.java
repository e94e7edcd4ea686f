/*
 * Sends clicks from the my-location screen to one of three MyLocationFragment handlers, picked by
 * the index fixed at construction. Each handler gets the stored fragment and the clicked view.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class MyLocationClickListener implements View.OnClickListener {

    public final int index ;
    public final MyLocationFragment fragment ;

    public MyLocationClickListener(MyLocationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(index) {
            case 0:
                MyLocationFragment.onPrimaryActionClick(fragment, view);
                break;
            case 1:
                MyLocationFragment.onSecondaryActionClick(fragment, view);
                break;
            // Index 2 and every value other than 0 and 1 reach the tertiary handler.
            default:
                MyLocationFragment.onTertiaryActionClick(fragment, view);
        }

    }
}

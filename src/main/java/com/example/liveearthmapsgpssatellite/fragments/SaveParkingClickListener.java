/*
 * Calls instance methods on the stored fragment rather than static handlers. Index 0 opens the
 * parking map and any other index navigates up, each given the clicked view.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class SaveParkingClickListener   implements View.OnClickListener {
    public final int index ;
    public final SaveParkingFragment fragment ;

    public SaveParkingClickListener(SaveParkingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.openParkingMap(view);
                break;
            default:
                fragment.navigateUp(view);
        }

    }

}

/*
 * Click listener for the parking map screen. Index 0 runs the save-button handler and any other
 * index runs the back-arrow handler, each with the stored fragment and the clicked view.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class ParkingMapClickListener implements View.OnClickListener {
   public final int index ;

   public final ParkingMapFragment fragment ;

   public ParkingMapClickListener(ParkingMapFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0:
            ParkingMapFragment.onSaveButtonClicked((ParkingMapFragment) fragment, view);
            break;
         default:
            ParkingMapFragment.onArrowBackClicked((ParkingMapFragment) fragment, view);
      }

   }
}

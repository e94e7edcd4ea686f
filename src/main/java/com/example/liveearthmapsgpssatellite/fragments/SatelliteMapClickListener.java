/*
 * Dispatches clicks on the satellite map screen to one of four SatelliteMapFragment handlers by
 * the index fixed at construction. Index 0 goes to my location, 1 to navigate up, 2 to search, and
 * any other value to the destination handler.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class SatelliteMapClickListener implements View.OnClickListener {
   public final int index ;
   public final SatelliteMapFragment fragment ;

   public SatelliteMapClickListener(SatelliteMapFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0:
            SatelliteMapFragment.onMyLocationClick(fragment, view);
            break;
         case 1:
            SatelliteMapFragment.onNavigateUpClick(fragment, view);
            break;
         case 2:
            SatelliteMapFragment.onSearchClick(fragment, view);
            break;
         default:
            SatelliteMapFragment.onDestinationClick(fragment, view);
      }

   }
}

/*
 * Forwards clicks on the favorite-places search screen to one of four SearchFavoritePlacesFragment
 * handlers, chosen by the index fixed at construction. Each handler gets the stored fragment and
 * the clicked view.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class SearchFavoritePlacesClickListener implements View.OnClickListener {

   public final  int index ;
      public final  SearchFavoritePlacesFragment fragment ;

   public SearchFavoritePlacesClickListener(SearchFavoritePlacesFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0:
            SearchFavoritePlacesFragment.onMyLocationClick(fragment, view);
            break;
         case 1:
            SearchFavoritePlacesFragment.onArrowBackClick(fragment, view);
            break;
         case 2:
            SearchFavoritePlacesFragment.onDestinationLayoutClick(fragment, view);
            break;
         // Index 3 and every value outside 0 to 2 reach the location map view handler.
         default:
            SearchFavoritePlacesFragment.onLocationMapViewClick(fragment, view);
      }

   }
}

/*
 * Runs one of three list handlers with the list, fragment, flag and count captured at
 * construction, on whatever thread the runnable is posted to. Index 0 handles parking, 1 handles
 * routes, and any other value handles favorite places. All four values pass through unchanged.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import java.util.List;

public final class HomeFragmentPositionsRunnable implements Runnable {
  public final int index ;
  public final List positions;
  public final HomeFragment fragment ;

  public final boolean flag ;

  public final int count ;

  public HomeFragmentPositionsRunnable(List positions, HomeFragment fragment, boolean flag, int count, int index) {
     super();
     this.index = index;
     this.positions = positions;
     this.fragment = fragment;
     this.flag = flag;
     this.count = count;

 }

 @Override
 public final void run() {
     switch (index) {
         case 0:
             HomeFragment$getParking$1.handleParkingList(positions, fragment, flag, count);
             break;
         case 1:
             HomeFragment$getPositions$1.handleRoutesList(positions, fragment, flag, count);
             break;
         // Index 2 and every value outside 0 and 1 reach the favorite places handler.
         default:
             HomeFragment$getPositions$2$1.handleFavoritePlacesList(positions, fragment, flag, count);
     }

 }
}

package com.example.liveearthmapsgpssatellite.listeners;

import com.example.liveearthmapsgpssatellite.model.SaveRouteTrackingDataClass;

/**
 * Delivers one saved route together with the list's last index, the route's position and whether
 * the tap was delete (true) or navigate (false).
 */
public interface SavedRouteListener {
  public void singleRouteMethod(SaveRouteTrackingDataClass savedRoute, int lastIndex , int position ,boolean isDelete);
}

package com.example.liveearthmapsgpssatellite.listeners;

import com.example.liveearthmapsgpssatellite.model.SaveRouteTrackingDataClass;

/**
 * Delivers one saved route together with its surverType, surverStatus and isLittleSurver values.
 */
public interface SavedRouteListener {
  public void singleRouteMethod(SaveRouteTrackingDataClass savedRoute, int surverType , int surverStatus ,boolean isLittleSurver);
}

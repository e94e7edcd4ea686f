/*
 * Maps an integer screen or feature type to an ad-enabled flag read from AdsIdsClass.INSTANCE, so
 * callers can ask whether to show a banner for that type.
 */
package com.example.liveearthmapsgpssatellite.extension;

import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass;

public final class AdsControllerMethodsKt {
   /**
    * Flags are read on every call, not cached. Types 2 and 8 share the distance meter flag. Types
    * 6, 11 and 12 read interstitial flags. Type 3 and any value outside 0–12, such as -1 or 13,
    * reach default and return false.
    */
   public static final boolean bannerAdControls(int type) {
      switch (type) {
         case 0:
            return AdsIdsClass.INSTANCE.getKey_admob_satellite_map_banner_ad_enabled();
         case 1:
            return AdsIdsClass.INSTANCE.getKey_admob_route_tracking_banner_ad_enabled();
         case 2:
         case 8:
            return AdsIdsClass.INSTANCE.getKey_admob_distance_meter_banner_ad_enabled();
         case 11:
            return AdsIdsClass.INSTANCE.getKey_admob_save_parking_interstitial_ad_enabled();
         case 4:
            return AdsIdsClass.INSTANCE.getKey_admob_level_meter_banner_ad_enabled();
         case 5:
            return AdsIdsClass.INSTANCE.getKey_admob_speedo_meter_banner_ad_enabled();
         case 6:
            return AdsIdsClass.INSTANCE.getKey_admob_saved_routes_interstitial_ad_enabled();
         case 7:
            return AdsIdsClass.INSTANCE.getKey_admob_nearby_places_banner_ad_enabled();
         case 9:
            return AdsIdsClass.INSTANCE.getKey_admob_save_parking_banner_ad_enabled();
         case 10:
            return AdsIdsClass.INSTANCE.getKey_admob_my_location_banner_ad_enabled();
         case 12:
            return AdsIdsClass.INSTANCE.getKey_admob_my_location_interstitial_ad_enabled();
         default:
            return false;
      }
   }
}

/*
 * Copies settings from Firebase Remote Config into SharedPreferences and into fields of this
 * singleton. The settings are ad unit IDs, per-screen ad enable flags, a Mapbox token and several
 * API credentials. Each constant string is used as both the Remote Config parameter name and the
 * SharedPreferences key, and initConfigData reads and writes them through SharedPreferenceAUtils.
 * After storing the values, initConfigData initializes Mapbox with the fetched token. It then
 * assigns the in-memory fields, which keep their declared initial values until that call runs.
 * Code that reads the fields before initConfigData, or in a new process before it runs again, sees
 * those initial values.
 */
package com.example.liveearthmapsgpssatellite.ads

import android.content.Context

import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mapbox.mapboxsdk.Mapbox

object AdsIdsClass {

    /**
     * Starts false, and initConfigData never changes it, so it stays false until some other code
     * sets it.
     */
    var isRemoteConfigFetched = false

    /**
     * initConfigData neither reads nor writes this key. It only reserves the name for code that
     * stores consent state elsewhere.
     */
    const val CONSENT_STATUS = "consent_status"
    /**
     * Ad unit ID keys. Each string serves as the Remote Config parameter name and as the
     * SharedPreferences key at once. Renaming one would leave values saved under the old name
     * unread and would fetch a parameter with the new name.
     */
    const val key_admob_banner_ad_unit_id = "key_admob_banner_ad_unit_id"

    const val key_admob_collapsible_banner_ad_unit_id = "key_admob_collapsible_banner_ad_unit_id"

    const val key_admob_interstitial_ad_unit_id = "key_admob_interstitial_ad_unit_id"

    const val key_admob_app_open_ad_unit_id = "key_admob_app_open_ad_unit_id"

    const val key_admob_splash_interstitial_ad_id = "key_admob_splash_interstitial_ad_id"

    const val key_admob_native_ad_unit_aqi_uv_id = "key_admob_native_ad_unit_aqi_uv_id"
    const val key_admob_native_ad_unit_exit_id = "key_admob_native_ad_unit_exit_id"
    const val key_admob_native_ad_unit_livecam_id = "key_admob_native_ad_unit_livecam_id"
    const val key_admob_tour_places_native_ad_id = "key_admob_tour_places_native_ad_id"
    const val key_admob_native_ad_unit_main_id = "key_admob_native_ad_unit_main_id"
    const val key_admob_language_select_native_ad_id = "key_admob_language_select_native_ad_id"

    /**
     * Enable-flag keys, fetched with getBoolean and stored with saveBoolean. Lookup matches the
     * exact characters, so spellings such as "quilty", "convertor" and the "_enable" ending on the
     * collapsible banner key must stay as written unless the Remote Config parameter is renamed to
     * match.
     */
    const val key_admob_air_quality_index_native_ad_enabled =
        "key_admob_air_quality_index_native_ad_enabled"
    const val key_admob_air_quilty_interstitial_ad_enabled =
        "key_admob_air_quilty_interstitial_ad_enabled"
    const val key_admob_app_open_ad_enabled = "key_admob_app_open_ad_enabled"
    const val key_admob_collapsible_banner_ad_enable = "key_admob_collapsible_banner_ad_enable"
    const val key_admob_countries_info_banner_ad_enabled =
        "key_admob_countries_info_banner_ad_enabled"
    const val key_admob_countries_info_interstitial_ad_enabled =
        "key_admob_countries_info_interstitial_ad_enabled"
    const val key_admob_currency_converter_interstitial_ad_enabled =
        "key_admob_currency_converter_interstitial_ad_enabled"
    const val key_admob_currency_convertor_native_ad_enabled =
        "key_admob_currency_convertor_native_ad_enabled"
    const val key_admob_direction_banner_ad_enabled = "key_admob_direction_banner_ad_enabled"
    const val key_admob_direction_interstitial_ad_enabled =
        "key_admob_direction_interstitial_ad_enabled"
    const val key_admob_distance_meter_banner_ad_enabled =
        "key_admob_distance_meter_banner_ad_enabled"
    const val key_admob_distance_meter_interstitial_ad_enabled =
        "key_admob_distance_meter_interstitial_ad_enabled"
    const val key_admob_exit_native_ad_enabled = "key_admob_exit_native_ad_enabled"
    const val key_admob_favorite_places_interstitial_ad_enabled =
        "key_admob_favorite_places_interstitial_ad_enabled"
    const val key_admob_interstitial_ad_enabled = "key_admob_interstitial_ad_enabled"
    const val key_admob_interstitial_loading_ad_enabled =
        "key_admob_interstitial_loading_ad_enabled"
    const val key_admob_language_select_native_ad_enabled =
        "key_admob_language_select_native_ad_enabled"
    const val key_admob_level_meter_banner_ad_enabled = "key_admob_level_meter_banner_ad_enabled"
    const val key_admob_level_meter_interstitial_ad_enabled =
        "key_admob_level_meter_interstitial_ad_enabled"
    const val key_admob_live_cam_native_ad_enabled = "key_admob_live_cam_native_ad_enabled"
    const val key_admob_live_camera_interstitial_ad_enabled =
        "key_admob_live_camera_interstitial_ad_enabled"
    const val key_admob_main_native_ad_enabled = "key_admob_main_native_ad_enabled"
    const val key_admob_my_location_banner_ad_enabled = "key_admob_my_location_banner_ad_enabled"
    const val key_admob_my_location_interstitial_ad_enabled =
        "key_admob_my_location_interstitial_ad_enabled"
    const val key_admob_nearby_places_banner_ad_enabled =
        "key_admob_nearby_places_banner_ad_enabled"
    const val key_admob_nearby_places_interstitial_ad_enabled =
        "key_admob_nearby_places_interstitial_ad_enabled"
    const val key_admob_route_finder_interstitial_ad_enabled =
        "key_admob_route_finder_interstitial_ad_enabled"
    const val key_admob_satellite_map_banner_ad_enabled =
        "key_admob_satellite_map_banner_ad_enabled"
    const val key_admob_satellite_map_interstitial_ad_enabled =
        "key_admob_satellite_map_interstitial_ad_enabled"
    const val key_admob_save_parking_banner_ad_enabled = "key_admob_save_parking_banner_ad_enabled"
    const val key_admob_save_parking_interstitial_ad_enabled =
        "key_admob_save_parking_interstitial_ad_enabled"
    const val key_admob_saved_routes_interstitial_ad_enabled =
        "key_admob_saved_routes_interstitial_ad_enabled"
    const val key_admob_speedo_meter_banner_ad_enabled = "key_admob_speedo_meter_banner_ad_enabled"
    const val key_admob_speedo_meter_interstitial_ad_enabled =
        "key_admob_speedo_meter_interstitial_ad_enabled"
    const val key_admob_splash_interstitial_ad_enabled = "key_admob_splash_interstitial_ad_enabled"
    const val key_admob_tour_places_interstitial_ad_enabled =
        "key_admob_tour_places_interstitial_ad_enabled"
    const val key_admob_tour_places_native_ad_enabled = "key_admob_tour_places_native_ad_enabled"
    const val key_admob_uv_index_interstitial_ad_enabled =
        "key_admob_uv_index_interstitial_ad_enabled"
    const val key_admob_uv_index_native_ad_enabled = "key_admob_uv_index_native_ad_enabled"
    const val key_admob_voice_navigation_banner_ad_enabled =
        "key_admob_voice_navigation_banner_ad_enabled"
    const val key_admob_voice_navigation_interstitial_ad_enabled =
        "key_admob_voice_navigation_interstitial_ad_enabled"
    const val key_admob_weather_banner_ad_enabled = "key_admob_weather_banner_ad_enabled"
    const val key_admob_weather_interstitial_ad_enabled =
        "key_admob_weather_interstitial_ad_enabled"
    /**
     * Stored as a single raw string. Nothing here splits or validates it, so any list format is
     * decided by the code that reads it back.
     */
    const val key_live_cam_ids = "key_live_cam_ids"
    /**
     * The same key serves for persisting the token and for fetching the value passed to
     * Mapbox.getInstance.
     */
    const val mapbox_access_token = "mapbox_access_token"

    /**
     * initConfigData does not touch this flag. It starts false and is shared by every caller of
     * the singleton.
     */
    var LOADING_NATIVE_AD_STATUS = false

    /**
     * Call only after Remote Config values are activated. FirebaseRemoteConfig getters return the
     * currently active values, or the library's static defaults (false for booleans, 0 for longs)
     * when a key has neither a remote nor an in-app default. The order is: all preferences are
     * written, then Mapbox is initialized, then the in-memory fields are assigned. Each run
     * overwrites every stored value, so a second call simply replaces the first call's results.
     */
    fun initConfigData(remoteConfig: FirebaseRemoteConfig, context: Context) {

        // The string ID block runs first. Every call writes whatever getString returns, so the
        // stored value always mirrors the active config, even when that value is unset.
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_app_open_ad_unit_id,
            remoteConfig.getString(key_admob_app_open_ad_unit_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_banner_ad_unit_id,
            remoteConfig.getString(key_admob_banner_ad_unit_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_collapsible_banner_ad_unit_id,
            remoteConfig.getString(key_admob_collapsible_banner_ad_unit_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_interstitial_ad_unit_id,
            remoteConfig.getString(key_admob_interstitial_ad_unit_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_splash_interstitial_ad_id,
            remoteConfig.getString(key_admob_splash_interstitial_ad_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_native_ad_unit_aqi_uv_id,
            remoteConfig.getString(key_admob_native_ad_unit_aqi_uv_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_native_ad_unit_exit_id,
            remoteConfig.getString(key_admob_native_ad_unit_exit_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_native_ad_unit_livecam_id,
            remoteConfig.getString(key_admob_native_ad_unit_livecam_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_tour_places_native_ad_id,
            remoteConfig.getString(key_admob_tour_places_native_ad_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_native_ad_unit_main_id,
            remoteConfig.getString(key_admob_native_ad_unit_main_id)
        )
        SharedPreferenceAUtils.saveString(
            context,
            key_admob_language_select_native_ad_id,
            remoteConfig.getString(key_admob_language_select_native_ad_id)
        )

        // Boolean flags. A parameter missing from Remote Config reads as false, so it is saved as
        // false. That turns the matching ad off in storage rather than keeping the earlier saved
        // value.
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_air_quality_index_native_ad_enabled,
            remoteConfig.getBoolean(key_admob_air_quality_index_native_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_air_quilty_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_air_quilty_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_app_open_ad_enabled,
            remoteConfig.getBoolean(key_admob_app_open_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_collapsible_banner_ad_enable,
            remoteConfig.getBoolean(key_admob_collapsible_banner_ad_enable)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_countries_info_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_countries_info_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_countries_info_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_countries_info_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_currency_converter_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_currency_converter_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_currency_convertor_native_ad_enabled,
            remoteConfig.getBoolean(key_admob_currency_convertor_native_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_direction_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_direction_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_direction_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_direction_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_distance_meter_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_distance_meter_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_distance_meter_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_distance_meter_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_exit_native_ad_enabled,
            remoteConfig.getBoolean(key_admob_exit_native_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_favorite_places_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_favorite_places_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_interstitial_loading_ad_enabled,
            remoteConfig.getBoolean(key_admob_interstitial_loading_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_language_select_native_ad_enabled,
            remoteConfig.getBoolean(key_admob_language_select_native_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_level_meter_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_level_meter_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_level_meter_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_level_meter_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_live_cam_native_ad_enabled,
            remoteConfig.getBoolean(key_admob_live_cam_native_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_live_camera_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_live_camera_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_main_native_ad_enabled,
            remoteConfig.getBoolean(key_admob_main_native_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_my_location_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_my_location_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_my_location_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_my_location_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_nearby_places_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_nearby_places_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_nearby_places_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_nearby_places_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_route_finder_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_route_finder_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_satellite_map_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_satellite_map_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_satellite_map_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_satellite_map_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_save_parking_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_save_parking_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_save_parking_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_save_parking_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_saved_routes_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_saved_routes_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_speedo_meter_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_speedo_meter_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_speedo_meter_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_speedo_meter_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_splash_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_splash_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_tour_places_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_tour_places_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_tour_places_native_ad_enabled,
            remoteConfig.getBoolean(key_admob_tour_places_native_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_uv_index_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_uv_index_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_uv_index_native_ad_enabled,
            remoteConfig.getBoolean(key_admob_uv_index_native_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_voice_navigation_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_voice_navigation_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_voice_navigation_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_voice_navigation_interstitial_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_weather_banner_ad_enabled,
            remoteConfig.getBoolean(key_admob_weather_banner_ad_enabled)
        )
        SharedPreferenceAUtils.saveBoolean(
            context,
            key_admob_weather_interstitial_ad_enabled,
            remoteConfig.getBoolean(key_admob_weather_interstitial_ad_enabled)
        )

        // The live camera ID string is saved unchanged under the same key it was fetched with.
        SharedPreferenceAUtils.saveString(
            context,
            key_live_cam_ids,
            remoteConfig.getString(key_live_cam_ids)
        )

        // The token is persisted before Mapbox is initialized, so the stored copy is written even
        // if the initialization below throws.
        SharedPreferenceAUtils.saveString(
            context,
            mapbox_access_token,
            remoteConfig.getString(mapbox_access_token)
        )

        // The catch keeps a Mapbox failure from ending the method. Without it, an exception would
        // skip every assignment below, and the in-memory fields would keep their declared initial
        // values.
        try {
            // The token is read again from remoteConfig rather than from the preference just
            // saved. Both come from the same active config, so they match.
            Mapbox.getInstance(context, remoteConfig.getString(mapbox_access_token))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // lang_native_experiment is declared further down in the object. That is fine, because the
        // object is fully initialized before any of its methods can run.
        SharedPreferenceAUtils.saveBoolean(
            context,
            lang_native_experiment,
            remoteConfig.getBoolean(lang_native_experiment)
        )
        // Read with a literal parameter name rather than a constant. The result is kept only in
        // memory and is never saved to preferences.
        key_ad_click_count_enabled = remoteConfig.getBoolean("key_ad_click_count_enabled")
        // This line and the next five duplicate values already saved to preferences above. They
        // match immediately after this call, but only the preference copies survive a process
        // restart.
        appOpenAdEnabled = remoteConfig.getBoolean(key_admob_app_open_ad_enabled)
        splashInterstitialAdEnable = remoteConfig.getBoolean(key_admob_splash_interstitial_ad_enabled)
        splashInterstitialAdId = remoteConfig.getString(key_admob_splash_interstitial_ad_id)
        // The language-select flag and ID are copied into fields whose names differ from their
        // Remote Config keys. Readers of these fields get the language_select values.
        key_admob_lang_trans_native_ad_enabled = remoteConfig.getBoolean(key_admob_language_select_native_ad_enabled)
        langTransNativeAdId = remoteConfig.getString(key_admob_language_select_native_ad_id)
        bannerAdId = remoteConfig.getString(key_admob_banner_ad_unit_id)

        // Credentials are kept only in memory and are never persisted. After a restart they hold
        // their declared initial values until this method runs again. Parameter names differ from
        // field names, for example "key_exchange_rate_api" feeds currency_exchange_api_key.
        CLIENT_ID = remoteConfig.getString("foursquare_client_id")
        CLIENT_SECRET = remoteConfig.getString("foursquare_client_secret")
        FOURSQUARE_API_KEY = remoteConfig.getString("foursquare_api_key")
        currency_exchange_api_key = remoteConfig.getString("key_exchange_rate_api")
        key_open_weather_aqi_api = remoteConfig.getString("key_open_weather_aqi_api")
        key_weather_api = remoteConfig.getString("key_weather_api")
        key_youtube_api = remoteConfig.getString("key_youtube_api")
        // getLong returns a Long, and toInt keeps only its low 32 bits. A value of 15 gives 15,
        // while 4294967306 (2^32 + 10) gives 10. A missing parameter yields 0, which replaces the
        // initial value of 10.
        key_ad_click_count= remoteConfig.getLong("key_ad_click_count").toInt()
    }

    /**
     * Constant key for the language native experiment flag. It is both fetched and saved under
     * this name by initConfigData.
     */
    const val lang_native_experiment = "lang_native_experiment"
    /**
     * Assigned from Remote Config in initConfigData. It starts false, so anything read before that
     * call sees click counting as disabled.
     */
    var key_ad_click_count_enabled  = false
    var appOpenAdEnabled = false
    var splashInterstitialAdEnable = false
    var splashInterstitialAdId = ""
    /**
     * Mirrors the language-select native enable flag, which is set together with
     * langTransNativeAdId in initConfigData.
     */
    var key_admob_lang_trans_native_ad_enabled = false
    var langTransNativeAdId = ""
    /**
     * Not assigned anywhere in initConfigData, so it stays false unless other code sets it.
     */
    var key_admob_route_tracking_banner_ad_enabled = false
    var bannerAdId = ""
    /**
     * The initial value of 10 applies only until initConfigData runs. Afterward it holds the
     * fetched count, or 0 if the parameter is absent.
     */
    var key_ad_click_count = 10
    /**
     * These credential fields are overwritten by initConfigData with the fetched values. Until
     * then, requests built from them use the strings declared here.
     */
    var CLIENT_ID = "YOUR_FOURSQUARE_CLIENT_ID"
    var CLIENT_SECRET = "YOUR_FOURSQUARE_CLIENT_SECRET"
    var FOURSQUARE_API_KEY = "YOUR_FOURSQUARE_API_KEY"
    var currency_exchange_api_key = "YOUR_EXCHANGE_RATE_API_KEY"
    /**
     * Overwritten by initConfigData from the "key_open_weather_aqi_api" parameter. Before that it
     * holds the value declared here.
     */
    var key_open_weather_aqi_api = ""
    var key_weather_api = "YOUR_WEATHER_API_KEY"
    var key_youtube_api = "YOUR_YOUTUBE_API_KEY"
}

/*
 * Holds Foursquare API settings: base URL, credentials, version and a shared query-string suffix.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.constants

import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass

object Constants {

    const val BASE_URL = "https://api.foursquare.com/"
    const val CLIENT_ID= "YOUR_FOURSQUARE_CLIENT_ID"
    const val CLIENT_SECRET="YOUR_FOURSQUARE_CLIENT_SECRET"
    const val VERSION= "20211128"
    const val API_VERSION = "YOUR_FOURSQUARE_API_KEY"
    /**
     * Built when the object initializes from AdsIdsClass credentials; the leading & lets it follow
     * other query parameters.
     */
    var COMMON_PARAMS = "&client_id=${AdsIdsClass.CLIENT_ID}&client_secret=${AdsIdsClass.CLIENT_SECRET}&v=${VERSION}"
}

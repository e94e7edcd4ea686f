/*
 * Holds one Firebase Analytics instance in a singleton and logs events with a bundle of item
 * parameters. initialize must run before either log method, because reading the lateinit field
 * earlier throws.
 */
package com.example.liveearthmapsgpssatellite.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHelper {

    // Access a Firebase Analytics instance.
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun initialize(analytics: FirebaseAnalytics){
        this.firebaseAnalytics = analytics
    }

    /**
     * The id is used both as the event name and as the ITEM_ID parameter.
     */
    fun logEvent(id: String, name: String, type: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        firebaseAnalytics.logEvent(id, bundle)
    }

    /**
     * The value is stored under the caller's own key, next to ITEM_ID.
     */
    fun logEventCustomParameter(id: String, customParam: String, value: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(customParam, value)
        firebaseAnalytics.logEvent(id, bundle)
    }
}

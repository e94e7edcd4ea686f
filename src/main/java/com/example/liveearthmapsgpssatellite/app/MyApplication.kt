/*
 * Sets up the app process: before any component starts, it installs multidex and applies the saved
 * language, then on create it initializes Firebase and analytics and starts a remote config fetch.
 * The fetch result is kept and passed to one registered listener, which hears it whether it
 * registers before or after the fetch ends. The app-open ad manager is built only when an ad is
 * first requested.
 */
package com.example.liveearthmapsgpssatellite.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import com.example.liveearthmapsgpssatellite.ads.AppOpenAdManager
import com.example.liveearthmapsgpssatellite.listeners.RemoteConfigFetchListener
import com.example.liveearthmapsgpssatellite.utils.AnalyticsHelper
import com.example.liveearthmapsgpssatellite.utils.LocaleHelper
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale

class MyApplication : Application() {

    private var remoteConfigFetchListener: RemoteConfigFetchListener? = null
    /** The fetch result, kept for a listener that registers after the fetch has ended. */
    private var remoteConfigFetchResult: Boolean? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        var languageCode: String? = null
        languageCode = SharedPreferenceAUtils.getSaveLocale(this, "language_locale")
        // A missing saved code leaves the locale null instead of building one.
        val locale = languageCode?.let { Locale(it) }
        LocaleHelper.setLocale(locale)
        LocaleHelper.updateConfig(this, base.resources.configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The system's new configuration would otherwise replace the chosen locale, so it is
        // applied again.
        LocaleHelper.updateConfig(this, newConfig)
    }
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(applicationContext)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsHelper.initialize(firebaseAnalytics)
        fetchRemoteConfig()
    }

    private fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // This runs on success and failure alike, so AdsIdsClass is always initialized and flagged
        // as fetched; only the listener learns whether the fetch succeeded.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            AdsIdsClass.initConfigData(remoteConfig, this)
            AdsIdsClass.isRemoteConfigFetched = true
            // Stored before notifying, so a listener that registers later still gets the result.
            remoteConfigFetchResult = task.isSuccessful
            remoteConfigFetchListener?.onRemoteConfigFetched(task.isSuccessful)
        }
    }


    /**
     * Lazy, so no manager is built until loadAppOpenAd is first called.
     */
    private val appOpenAdManager: AppOpenAdManager by lazy {
        AppOpenAdManager(this)
    }

    fun loadAppOpenAd() {
        appOpenAdManager.fetchAd()
    }
    fun setRemoteConfigCallback(remoteConfigFetchListener: RemoteConfigFetchListener) {
        this.remoteConfigFetchListener = remoteConfigFetchListener
        // Only one listener is held and a new one replaces the old. If the fetch has already
        // ended, the listener is called at once; otherwise it waits for completion.
        remoteConfigFetchResult?.let { remoteConfigFetchListener.onRemoteConfigFetched(it) }
    }

}

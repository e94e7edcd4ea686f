/*
 * Runs the splash screen that gates entry to the app. Online, it waits for the application's
 * remote config callback, gathers ad consent, sets the matching Firebase Analytics consent and
 * initializes Mobile Ads, and only then reveals the start button; offline, the button simply
 * appears after one second. Tapping the button shows a full-screen progress dialog and tries to
 * load an interstitial. An ad that loads is shown at once, or on the next resume if the screen was
 * paused, and every exit path (dismissal, load or show failure, or an ineligible ad) ends in
 * goToNext. The fields mInterstitialAd and isPaused are shared between the ad callbacks and
 * onResume.
 */
package com.example.liveearthmapsgpssatellite.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass.appOpenAdEnabled
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass.splashInterstitialAdEnable
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass.splashInterstitialAdId
import com.example.liveearthmapsgpssatellite.ads.AppOpenAdManager
import com.example.liveearthmapsgpssatellite.ads.ConsentManager
import com.example.liveearthmapsgpssatellite.app.MyApplication
import com.example.liveearthmapsgpssatellite.constants.AppConstant
import com.example.liveearthmapsgpssatellite.databinding.ActivitySplashBinding
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.example.liveearthmapsgpssatellite.fragments.LanguageBaseActivity
import com.example.liveearthmapsgpssatellite.listeners.RemoteConfigFetchListener
import com.example.liveearthmapsgpssatellite.utils.AnalyticsHelper
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.FirebaseMessaging
import java.util.EnumMap

@SuppressLint("CustomSplashScreen")
class SplashActivity : LanguageBaseActivity() {
    /**
     * Holds a loaded interstitial until it is shown. Each dismissal or failure callback resets it
     * to null so onResume cannot show the same ad again.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var binding: ActivitySplashBinding
    /**
     * Non-cancelable full-screen loading dialog, built once in onCreate and shown between the
     * button tap and the ad or navigation.
     */
    private var progressDialog: Dialog? = null
    /**
     * Assigned only in requestConsentInfo, so it stays null on the offline path, where the
     * null-safe canRequestAds check then blocks the ad request.
     */
    private var consentManager: ConsentManager? = null
    /**
     * Read by both the load callback and onResume. An ad that finishes loading while the activity
     * is paused is kept and shown half a second after the next resume.
     */
    private var isPaused = false

    @SuppressLint("LogNotTimber")
    private fun debugLog(message: String) {
        Log.d("splash_screen", message)
    }

    @SuppressLint("LogNotTimber")
    private fun errorLog(message: String) {
        Log.e("splash_screen", message)
    }

    private val gpsViewModel: WorldGpsViewModel by lazy {
        ViewModelProvider(this)[WorldGpsViewModel::class.java]
    }

    /**
     * The empty body with no super call means the back button does nothing on this screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Stays raised for the whole splash stay and is lowered only in goToNext, just before
        // leaving.
        AppOpenAdManager.isInterstitialShowing = true

        // On the offline path, consent gathering and SDK initialization never run; the button
        // appears after 1000 ms without either.
        if (!isInternetAvailable()) {
            AnalyticsHelper.logEvent("splash_no_internet", "SplashActivity", "Activity")

            // Without internet, show the start button after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                binding.loadingProgressBar.visibility = View.INVISIBLE
                binding.btnLetStarted.visibility = View.VISIBLE
            }, 1000)

        } else {
            // ✅ Only log and do remote config work if internet is available
            AnalyticsHelper.logEvent("splash_launch", "SplashActivity", "Activity")
            initFirebaseMessaging()

            // Consent gathering starts only when the application reports a remote config fetch,
            // and it starts whether or not isFetchSuccess is true.
            val myApp = applicationContext as MyApplication
            myApp.setRemoteConfigCallback(object : RemoteConfigFetchListener {
                override fun onRemoteConfigFetched(isFetchSuccess: Boolean) {
                    requestConsentInfo()
                }
            })
        }
        val blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink)
        binding.loadingText.setAnimation(blinkAnimation)

        // Built before the click listener is attached, so showAdContentDialog always finds a
        // non-null dialog.
        buildAdsDialog(this@SplashActivity)

        binding.btnLetStarted.setOnClickListener {
            AnalyticsHelper.logEvent("splash_button_click", "SplashActivity", "Activity")
            // Disabling the button stops a second tap from starting another load and another
            // navigation.
            binding.btnLetStarted.isEnabled = false
            loadAdmobInterstitial()
            // loadAdmobInterstitial may already have called goToNext synchronously, which finishes
            // the activity when the ad is disabled, has no id or lacks consent. The check skips
            // showing the dialog in that case.
            if (!isFinishing) showAdContentDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initFirebaseMessaging() {

        // The token is only logged, on success or failure; nothing is stored or sent from here.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                Log.d(TAG, "FCM registration token received")
            })
    }


    private fun requestConsentInfo() {
        consentManager = ConsentManager(this@SplashActivity)
        // A consent error is logged but does not stop the flow. The SDK is still initialized and
        // consent is still recorded.
        consentManager!!.gatherConsent { consentError ->
                if (consentError != null) {
                    // Consent not obtained in current session.
                    val consentMessage =
                        java.lang.String.format(
                            "%s: %s", consentError!!.errorCode,
                            consentError.message
                        )
                    Log.i(TAG, "Consent Error: $consentMessage")
                }


                // Consent obtained in the previous session can be used to request ads.
                val canRequestAds = consentManager!!.canRequestAds()

                // Runs in both branches, so the start button appears whether or not ads may be
                // requested.
                initializeAdsSdk()
                if (canRequestAds) {

                    // All four consent types get the same status: GRANTED when ads may be
                    // requested, and DENIED otherwise.
                    val consentMap: MutableMap<ConsentType, ConsentStatus> =
                        EnumMap(
                            ConsentType::class.java
                        )
                    consentMap[ConsentType.ANALYTICS_STORAGE] = ConsentStatus.GRANTED
                    consentMap[ConsentType.AD_STORAGE] = ConsentStatus.GRANTED
                    consentMap[ConsentType.AD_USER_DATA] = ConsentStatus.GRANTED
                    consentMap[ConsentType.AD_PERSONALIZATION] =
                        ConsentStatus.GRANTED
                    Firebase.analytics.setConsent(consentMap)

                } else {

                    val consentMap: MutableMap<ConsentType, ConsentStatus> =
                        EnumMap(
                            ConsentType::class.java
                        )
                    consentMap[ConsentType.ANALYTICS_STORAGE] = ConsentStatus.DENIED
                    consentMap[ConsentType.AD_STORAGE] = ConsentStatus.DENIED
                    consentMap[ConsentType.AD_USER_DATA] = ConsentStatus.DENIED
                    consentMap[ConsentType.AD_PERSONALIZATION] =
                        ConsentStatus.DENIED
                    Firebase.analytics.setConsent(consentMap)
                    Log.i(TAG, "Consent not available to request ads")
                }

            }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isPaused) {
            isPaused = false
            // The post runs on the main looper, since onResume runs there. After 500 ms it shows
            // any ad still held, such as one that loaded while the screen was paused.
            Handler(Looper.myLooper()!!).postDelayed({
                if (mInterstitialAd != null) {
                    showInterstitialAd()
                }

            }, 500)
        }
    }

    private fun initializeAdsSdk() {
        // The completion callback mutes ads, loads an app open ad if that is enabled, and only
        // then reveals the start button. The button therefore waits for SDK initialization to
        // finish.
        MobileAds.initialize(this@SplashActivity) {
            MobileAds.setAppMuted(true)
            if (appOpenAdEnabled) {
                val application: MyApplication? =
                    this@SplashActivity.applicationContext as MyApplication?
                application?.loadAppOpenAd()
            }
            visibleStartedButton()
        }
    }

    /**
     * Builds the dialog only once; later calls leave the existing dialog in place.
     */
    private fun buildAdsDialog(context: Context) {
        if (progressDialog == null) {
            progressDialog = Dialog(context, R.style.myFullscreenAlertDialogStyle)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(R.layout.progress_dialog)
            progressDialog!!.window
                ?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
    }

    private fun showAdContentDialog() {
        // Both helpers check isShowing, so repeated show or dismiss calls are harmless.
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }


    private fun dismissDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }


    private fun loadAdmobInterstitial() {
        MobileAds.initialize(this@SplashActivity) {}
        // All three conditions must hold. Otherwise navigation happens immediately, without an ad.
        if (splashInterstitialAdEnable && splashInterstitialAdId.isNotEmpty() && consentManager?.canRequestAds() == true) {
            debugLog("Splash Interstitial Ad Requested")
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this,
                splashInterstitialAdId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        debugLog("Splash Interstitial Ad Loaded.")
                        // While paused, the ad is only stored and left for onResume to show.
                        if (!isPaused) {
                            showInterstitialAd()
                        }

                    }

                    // A load failure closes the dialog and moves on, so the user is never stuck
                    // waiting on the splash.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                        dismissDialog()
                        goToNext()
                        errorLog("Splash Interstitial Ad FailedToLoad: $adError")
                    }
                })
        } else {
            goToNext()
        }
    }

    private fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this@SplashActivity)
            // Splash content is hidden once show is requested; onAdShowedFullScreenContent then
            // switches it to INVISIBLE and removes the loading dialog.
            binding.splashParent.visibility = View.GONE
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Closing the ad is the normal exit. Clearing the field first stops onResume from
                // showing the ad again when the user returns.
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                    goToNext()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                    dismissDialog()
                    goToNext()
                }
                override fun onAdShowedFullScreenContent() {
                    debugLog("Loading Interstitial Ad Was Shown.")
                    dismissDialog()
                    binding.splashParent.visibility = View.INVISIBLE

                }


                override fun onAdClicked() {
                    super.onAdClicked()
                    // Increments a counter shared across the app through AppConstant each time
                    // this ad is clicked.
                    AppConstant.AD_CLICK_COUNTER = ++AppConstant.AD_CLICK_COUNTER
                    Log.i(
                        "AD_CLICK_COUNTER",
                        "AD_CLICK_COUNTER = " + AppConstant.AD_CLICK_COUNTER
                    )

                }


            }
        } else {
            // Reached when no ad is held, such as a second call after an ad was consumed;
            // navigation proceeds anyway.
            mInterstitialAd = null
            goToNext()
        }
    }


    /**
     * This is the single exit point for every ad outcome. It logs an extra event when leaving
     * offline, then routes based on the saved intro status.
     */
    private fun goToNext() {

        if (!isInternetAvailable()) {
            AnalyticsHelper.logEvent("splash_leaved_without_internet", "SplashActivity", "Activity")
        }

        // Lowered before leaving, which ends the splash-wide flag raised in onCreate.
        AppOpenAdManager.isInterstitialShowing = false
        AnalyticsHelper.logEvent("splash_leaved", "SplashActivity", "Activity")
        val flagForNaivigation: String =
            SharedPreferenceAUtils.getSaveString(this@SplashActivity, "lang_intro_status")
        Log.d("TAG", "startNewActivity: $flagForNaivigation")
        // Only the exact value "main" goes to MainActivity. Any other value, including an unset
        // one, leads to the language screen, which is tagged with fromActivity=splash.
        if (flagForNaivigation == "main") {
            val i = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(i)
            // Both branches finish, so the splash screen is not left on the back stack.
            finish()
        } else {
            AnalyticsHelper.logEvent("splash_leaved_to_language", "SplashActivity", "Activity")
            val i = Intent(this@SplashActivity, LanguagesActivityCP::class.java)
                .putExtra("fromActivity", "splash")
            startActivity(i)
            finish()
        }
    }

    /**
     * The blink animation is cleared before hiding the text, so it does not keep running on a gone
     * view.
     */
    private fun visibleStartedButton() {
        binding.loadingText.clearAnimation()
        binding.loadingText.visibility = View.GONE
        binding.loadingProgressBar.visibility = View.GONE
        binding.btnLetStarted.visibility = View.VISIBLE

    }
}

/*
 * Runs the launch screen: it resets two stored settings, starts the ads SDK and a spinner, and,
 * when a network is present, fetches Firebase Remote Config, saves its ad unit IDs and other
 * strings through PrefsManager and preloads a full-screen interstitial. Whichever path finishes,
 * updateUi hides the spinner and shows the start button; without a network this happens after 3
 * seconds. Tapping the button shows the loaded ad, and the move to the main menu or the permission
 * screen waits until the ad is dismissed or fails to show; with no ad it moves on at once.
 * AdsConfig.SHOW_AD starts false here and becomes true only when no splash ad was shown.
 */
package com.solrino.guide.earth.navigationmap.trackingfree;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solrino.guide.earth.navigationmap.trackingfree.admob.AdsConfig;
import com.solrino.guide.earth.navigationmap.trackingfree.utils.PrefsManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SplashScreen extends AppCompatActivity {

    private static final String TAG = SplashScreen.class.getName();
    private ImageView loading;
    /**
     * Holds the preloaded ad; null until loading succeeds, and cleared again once the ad appears
     * so it is not shown a second time.
     */
    private InterstitialAd mInterstitialAd;
    private TextView btnGetStarted;
    /**
     * Set by onPause so onResume can tell a return to this screen from the first start.
     */
    private boolean isPaused;

    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                "AppPref", Context.MODE_PRIVATE);

        // Every launch overwrites speed_limit with "30" and total_distance with "0.0"; apply()
        // updates the in-memory values at once and writes to disk in the background.
        SharedPreferences.Editor edt = prefs.edit();
        edt.putString("speed_limit", "30");
        edt.putString("total_distance", "0.0");
        edt.apply();

        MobileAds.initialize(this, initializationStatus -> {
        });
        AdsConfig.SHOW_AD = false;

        loading = findViewById(R.id.loading);
        btnGetStarted = findViewById(R.id.btn_get_started);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this,
                R.anim.rotatr);
        loading.startAnimation(rotateAnimation);

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        // Values fetched within the last 3600 seconds (one hour) are served from cache instead of
        // being fetched again.
        configSettings.setMinimumFetchIntervalInSeconds(3600);
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings.build());
        // These XML defaults answer getString until a fetch activates newer values.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        btnGetStarted.setOnClickListener(view -> {
            showInterstitial();
        });

        // Without a network the remote fetch and the ad load are both skipped, and the button
        // simply appears after 3000 ms.
        if (isNetworkAvailable()) {
            fetchRemoteAds();
        } else {
            new Handler().postDelayed(this::updateUi, 3000);
        }
    }

    public void goToNextActivity() {
        Intent intent;
        // Only the fine location permission decides the target; finish() removes the splash from
        // the back stack so Back does not return here.
        if (hasPermission()) {
            intent = new Intent(this, MainMenuActivity.class);
        } else {
            intent = new Intent(this, AskPermissionActivity.class);
        }
        startActivity(intent);
        finish();
    }

    private boolean hasPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // Treats any reported active network as available, without checking that it is connected.
        return activeNetworkInfo != null;
    }

    private void interstitialAd() {
        String
                interstitial_ad_unit_id = PrefsManager.with(this).getString("loading_interstitial_ad_unit_id", "");
        // With no unit ID saved (empty default), no ad is requested and the button is shown right
        // away.
        if (interstitial_ad_unit_id.isEmpty()) {
            updateUi();
            return;
        }
        InterstitialAd.load(this, interstitial_ad_unit_id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        goToNextActivity();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        goToNextActivity();
                        // Marks that the splash ad was not seen.
                        AdsConfig.SHOW_AD = true;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                // The button is revealed only after the ad and its callback are set, so a tap
                // shows the ad.
                updateUi();
                Log.e(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load still reveals the button; the tap then takes the no-ad branch in
                // showInterstitial.
                Log.d(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
                updateUi();
            }
        });
    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            // No ad is ready, so SHOW_AD is flagged and navigation happens immediately instead of
            // waiting for a dismiss callback.
            AdsConfig.SHOW_AD = true;
            goToNextActivity();
        }
    }

    private void fetchRemoteAds() {
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    // On success every remote string is saved before interstitialAd reads the
                    // loading unit ID back, so this order matters; on failure no ad is loaded,
                    // values saved earlier stay as they were, and only the button is shown.
                    if (task.isSuccessful()) {
                        boolean updated = task.getResult();
                        Log.d(TAG, "Config params updated: " + updated);
                        PrefsManager.with(this).save("banner_ad_unit_id", firebaseRemoteConfig.getString("banner_ad_unit_id"));
                        PrefsManager.with(this).save("interstitial_ad_unit_id", firebaseRemoteConfig.getString("interstitial_ad_unit_id"));

                        PrefsManager.with(this).save("loading_interstitial_ad_unit_id", firebaseRemoteConfig.getString("loading_interstitial_ad_unit_id"));
                        PrefsManager.with(this).save("app_privacy_policy", firebaseRemoteConfig.getString("app_privacy_policy"));
                        PrefsManager.with(this).save("more_apps", firebaseRemoteConfig.getString("more_apps"));
                        interstitialAd();
                    } else {
                        Log.e(TAG, "Fetch failed");
                        updateUi();
                    }
                });
    }

    /**
     * Ends the loading state; it can run more than once, e.g. after the ad loads and again after a
     * resume, which just reapplies the same visibility.
     */
    private void updateUi() {
        loading.setVisibility(View.GONE);
        btnGetStarted.setVisibility(View.VISIBLE);
        loading.clearAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPaused) {
            isPaused = false;
            // After a return from the background the button appears 1500 ms later, even if the
            // remote fetch or ad load has not finished.
            new Handler().postDelayed(this::updateUi, 1500);
        }
    }
}

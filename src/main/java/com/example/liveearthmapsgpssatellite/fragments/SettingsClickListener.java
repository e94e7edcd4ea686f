/*
 * Routes each settings-screen click to one of four static handlers, picked by the constructor
 * index and given the stored fragment and the clicked view. Index 0 goes up, 1 opens rate-us, 2
 * opens the privacy policy, and any other value opens more apps.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.index = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                SettingsFragment.navigateUp(settingsFragment, view);
                return;
            case 1:
                SettingsFragment.openRateUs(settingsFragment, view);
                return;
            case 2:
                SettingsFragment.openPrivacyPolicy(settingsFragment, view);
                return;
            // Index 3 and every unlisted value reach the more-apps handler.
            default:
                SettingsFragment.openMoreApps(settingsFragment, view);
                return;
        }
    }
}

/*
 * Gives nine controls of the voice-navigation fragment one shared listener. The index set at
 * construction selects a static handler, which receives the stored fragment and the clicked view.
 * Indexes 0 to 7 are handled case by case, and everything else reaches the map-style button
 * handler.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class VoiceNavigationClickListener implements View.OnClickListener {
    public final int index;
    public final VoiceNavigationFragment fragment;

    public VoiceNavigationClickListener(VoiceNavigationFragment voiceNavigationFragment, int i) {
        this.index = i;
        this.fragment = voiceNavigationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        VoiceNavigationFragment voiceNavigationFragment = this.fragment;
        switch (i) {
            case 0:
                VoiceNavigationFragment.onMyLocationButtonClick(voiceNavigationFragment, view);
                return;
            case 1:
                VoiceNavigationFragment.onNavigationButtonClick(voiceNavigationFragment, view);
                return;
            case 2:
                VoiceNavigationFragment.onRouteDetailsClick(voiceNavigationFragment, view);
                return;
            case 3:
                VoiceNavigationFragment.onVoiceInputButtonClick(voiceNavigationFragment, view);
                return;
            case 4:
                VoiceNavigationFragment.onBackButtonClick(voiceNavigationFragment, view);
                return;
            // Cases 5 to 7 are the three travel-mode buttons: driving, cycling and walking.
            case 5:
                VoiceNavigationFragment.onDrivingRouteButtonClick(voiceNavigationFragment, view);
                return;
            case 6:
                VoiceNavigationFragment.onCyclingRouteButtonClick(voiceNavigationFragment, view);
                return;
            case 7:
                VoiceNavigationFragment.onWalkingRouteButtonClick(voiceNavigationFragment, view);
                return;
            // Index 8 and every value outside 0 to 7 run the map-style handler.
            default:
                VoiceNavigationFragment.onMapStyleButtonClick(voiceNavigationFragment, view);
                return;
        }
    }
}

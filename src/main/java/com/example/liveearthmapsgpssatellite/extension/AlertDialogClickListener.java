/*
 * Routes one click to one of nine dialog handlers, chosen by the index given at construction, and
 * passes along the stored dialog and the clicked view. One listener class thus serves the exit,
 * more-apps, privacy, rate-us and several fragment dialogs, and each caller picks its handler by
 * number.
 */
package com.example.liveearthmapsgpssatellite.extension;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.liveearthmapsgpssatellite.fragments.FavoritePlacesFragment;
import com.example.liveearthmapsgpssatellite.fragments.ParkingMapFragment;
import com.example.liveearthmapsgpssatellite.fragments.RouteFinderFragment;
import com.example.liveearthmapsgpssatellite.fragments.SaveParkingFragment;
import com.example.liveearthmapsgpssatellite.fragments.SpeedometerFragment;

public final class AlertDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the handler in onClick.
     */
    public final int index;
    public final AlertDialog alertDialog;

    public AlertDialogClickListener(AlertDialog alertDialog, int i) {
        this.index = i;
        this.alertDialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        AlertDialog alertDialog = this.alertDialog;
        switch (i) {
            case 0:
                ExitApplicationKt.onExitNoClick(alertDialog, view);
                return;
            case 1:
                UtillsMethodsKt.dismissMoreAppsDialog(alertDialog, view);
                return;
            case 2:
                UtillsMethodsKt.dismissPrivacyPolicyDialog(alertDialog, view);
                return;
            case 3:
                UtillsMethodsKt.dismissRateUsDialog(alertDialog, view);
                return;
            case 4:
                FavoritePlacesFragment.dismissDialog(alertDialog, view);
                return;
            case 5:
                ParkingMapFragment.onDialogCancelClicked(alertDialog, view);
                return;
            case 6:
                RouteFinderFragment.dismissDialog(alertDialog, view);
                return;
            case 7:
                SaveParkingFragment.dismissDialog(alertDialog, view);
                return;
            // Every index outside 0 to 7, including negative ones, lands here and runs the
            // speed-limit cancel handler. A mistyped index therefore does not fail; it runs this
            // handler.
            default:
                SpeedometerFragment.onCancelSpeedLimitClick(alertDialog, view);
                return;
        }
    }
}

/*
 * Sends a click to one of two handlers that also need a Context, passing the stored context, the
 * dialog and the clicked view. Index 0 picks the more-apps handler and any other value picks the
 * privacy-policy handler.
 */
package com.example.liveearthmapsgpssatellite.extension;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ContextAlertDialogClickListener implements View.OnClickListener {
    public final int index;
    public final Context context;
    public final AlertDialog alertDialog;

    public ContextAlertDialogClickListener(Context context, AlertDialog alertDialog, int i) {
        this.index = i;
        this.context = context;
        this.alertDialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        AlertDialog alertDialog = this.alertDialog;
        Context context = this.context;
        switch (i) {
            case 0:
                UtillsMethodsKt.openMoreAppsLinkAndDismiss(context, alertDialog, view);
                return;
            // Any index other than 0 reaches this branch, not just 1.
            default:
                UtillsMethodsKt.openPrivacyPolicyLinkAndDismiss(context, alertDialog, view);
                return;
        }
    }
}

/*
 * Dispatches a click on a plain Dialog to one of five handlers, handing each the dialog and the
 * clicked view. The handler is chosen by the index fixed at construction, and indexes 0 to 3 each
 * have their own case.
 */
package com.example.liveearthmapsgpssatellite.extension;

import android.app.Dialog;
import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;

    public DialogActionClickListener(Dialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                CheckNetworkKt.onNoInternetDismissClick(dialog, view);
                return;
            case 1:
                CheckNetworkKt.onDeniedPermissionDismissClick(dialog, view);
                return;
            case 2:
                ExitApplicationKt.onExitNoWithAdClick(dialog, view);
                return;
            case 3:
                SharingIntentKt.onSharingDismissClick(dialog, view);
                return;
            // Indexes 4 and above, and any below 0, all reach the level-dialog handler.
            default:
                UtillsMethodsKt.dismissLevelDialog(dialog, view);
                return;
        }
    }
}

/*
 * Forwards a click to one of two exit handlers, together with the stored dialog and a no-argument
 * callback, picking the handler by index.
 */
package com.example.liveearthmapsgpssatellite.extension;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Handed unchanged to whichever handler runs; this class never calls it.
     */
    public final Function0 callback;
    public final int index;

    public DialogCallbackClickListener(Dialog dialog, Function0 function0, int i) {
        this.index = i;
        this.dialog = dialog;
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Function0 function0 = this.callback;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                ExitApplicationKt$doBackPressWithAd$2.onExitYesWithAdClick(dialog, function0, view);
                return;
            default:
                // The dialog is cast to AlertDialog here, so any non-zero index needs an
                // AlertDialog. A plain Dialog would throw ClassCastException.
                ExitApplicationKt.onExitYesClick((AlertDialog) dialog, function0, view);
                return;
        }
    }
}

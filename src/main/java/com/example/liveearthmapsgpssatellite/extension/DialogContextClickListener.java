/*
 * Passes a click, with the stored dialog and context, to one of two settings handlers. Index 0
 * goes to the no-internet settings handler and every other index goes to the app settings handler.
 */
package com.example.liveearthmapsgpssatellite.extension;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class DialogContextClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;
    /**
     * Chosen once at construction; onClick reads it on each click.
     */
    public final int index;

    public DialogContextClickListener(Dialog dialog, Context context, int i) {
        this.index = i;
        this.dialog = dialog;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Context context = this.context;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                CheckNetworkKt.onNoInternetSettingsClick(dialog, context, view);
                return;
            default:
                CheckNetworkKt.onAppSettingsClick(dialog, context, view);
                return;
        }
    }
}

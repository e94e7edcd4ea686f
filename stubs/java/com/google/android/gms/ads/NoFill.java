// Stand-in for the AdMob SDK (not served): not an SDK class; the one place that reports "No fill" for every load.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class NoFill {
    private NoFill() {
    }

    /** Posts the failure on the main Looper, so callers see it later, as with a real network round trip. */
    public static void post(Consumer<LoadAdError> failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.accept(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdRequest.ERROR_DOMAIN)));
    }
}

/*
 * Holds app-wide constants and a mutable static ad-click counter, exposed both as static fields
 * and through getters on the singleton INSTANCE.
 */
package com.example.liveearthmapsgpssatellite.constants;

public final class AppConstant {
    public static final AppConstant INSTANCE = new AppConstant();
    /**
     * The field is static and shared by every caller; setAD_CLICK_COUNTER writes this same field.
     */
    public static int AD_CLICK_COUNTER = 0;

    public static final int REQUEST_CODE_PERMISSIONS = 1001;
    public static final String[] PERMISSIONS_ANDROID_13 = {
            "android.permission.POST_NOTIFICATIONS"
    };

    private AppConstant() {
    }

    public final String[] getPERMISSIONS_ANDROID_13() {
        return PERMISSIONS_ANDROID_13;
    }

    public final int getAD_CLICK_COUNTER() { return AD_CLICK_COUNTER; }

    public final void setAD_CLICK_COUNTER(int adclickcounter) {
        AppConstant.AD_CLICK_COUNTER = adclickcounter;
    }
}

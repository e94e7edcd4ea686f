// Stand-in for Google's UMP consent SDK (not served): no consent form is ever needed here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

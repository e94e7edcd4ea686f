/*
 * Adapts the UMP consent form's dismissal callback to ConsentManager's completion listener,
 * passing the FormError through unchanged so consent gathering is reported complete whenever the
 * form closes.
 */
package com.example.liveearthmapsgpssatellite.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentFormDismissHandler(ConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        listener.consentGatheringComplete(formError);
    }
}

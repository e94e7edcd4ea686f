// Stand-in for the AdMob SDK (not served): the error every load reports here (ads never fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

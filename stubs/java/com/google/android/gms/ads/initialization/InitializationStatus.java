// Stand-in for the AdMob SDK (not served): the status handed to the initialisation listener (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

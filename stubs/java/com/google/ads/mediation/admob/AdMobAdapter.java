// Stand-in for the AdMob SDK (not served): the class that keys AdMob's network extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

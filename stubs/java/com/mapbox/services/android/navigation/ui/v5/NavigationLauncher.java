// Stand-in for the Mapbox legacy navigation SDK (only 0.26 is served, unusable beside androidx):
// a plain stand-in for the turn-by-turn host. It shows nothing; it records the last launch
// (activity and options) for the host to read.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;

public final class NavigationLauncher {

    private static Activity lastActivity;
    private static NavigationLauncherOptions lastOptions;
    private static int launchCount;

    private NavigationLauncher() {
    }

    public static synchronized void startNavigation(Activity activity, NavigationLauncherOptions options) {
        lastActivity = activity;
        lastOptions = options;
        launchCount++;
    }

    /** Host getter: options of the last startNavigation call, or null. */
    public static synchronized NavigationLauncherOptions getLastOptions() {
        return lastOptions;
    }

    /** Host getter: activity of the last startNavigation call, or null. */
    public static synchronized Activity getLastActivity() {
        return lastActivity;
    }

    /** Host getter: how many times startNavigation was called. */
    public static synchronized int getLaunchCount() {
        return launchCount;
    }

    /** Host hook: forgets recorded launches. */
    public static synchronized void reset() {
        lastActivity = null;
        lastOptions = null;
        launchCount = 0;
    }
}

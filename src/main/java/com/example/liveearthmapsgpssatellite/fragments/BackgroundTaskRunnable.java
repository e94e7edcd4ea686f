/*
 * Runs one of three fixed actions when run() is called, selected by the index given to the
 * constructor. The runnable carries no other state.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class BackgroundTaskRunnable implements Runnable {
    public final int index;

    public BackgroundTaskRunnable(int i) {
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                // The home fragment's reset is static, so no fragment instance is needed.
                HomeFragment.resetAdState();
                return;
            case 1:
                {
                    // Only reads the static field; nothing else is done here
                    int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            // Any index other than 0 or 1 ends here.
            default:
                CrashlyticsWorker.c();
                return;
        }
    }
}

/*
 * Serves as a deferred step for the level meter, so one class covers two posted steps. Index 0
 * runs postOrientationUpdate, and any other index runs applyOrientationToView, both on the
 * fragment captured at construction.
 */
package com.example.liveearthmapsgpssatellite.fragments;

public final class LevelMeterFragmentRunnable implements Runnable {


     public final int index ;
      public final LevelMeterFragment fragment;

    public LevelMeterFragmentRunnable(LevelMeterFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                LevelMeterFragment.postOrientationUpdate(fragment);
                break;
            default:
                LevelMeterFragment.applyOrientationToView(fragment);
        }

    }

}

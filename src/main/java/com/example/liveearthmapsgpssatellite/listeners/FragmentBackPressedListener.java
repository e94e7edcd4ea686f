package com.example.liveearthmapsgpssatellite.listeners;

/**
 * Lets a fragment react to back presses; getBackPressed returns nothing.
 */
public interface FragmentBackPressedListener {
    void getBackPressed();
}

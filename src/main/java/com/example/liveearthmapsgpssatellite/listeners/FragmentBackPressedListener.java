package com.example.liveearthmapsgpssatellite.listeners;

/**
 * Lets a fragment react to back presses; onBackPressed returns nothing.
 */
public interface FragmentBackPressedListener {
    void onBackPressed();
}

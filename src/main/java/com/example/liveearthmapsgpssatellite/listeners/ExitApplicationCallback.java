/*
 * Callback with one method, exitMethod, that takes no arguments and returns nothing.
 */
package com.example.liveearthmapsgpssatellite.listeners;

public interface ExitApplicationCallback {
     void exitMethod();
}

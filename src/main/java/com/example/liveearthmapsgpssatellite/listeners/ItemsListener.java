/*
 * Receives an item tap as its URL string and its list position.
 */
package com.example.liveearthmapsgpssatellite.listeners;

public interface ItemsListener {
    public void itemsClick(String url , int position);
}

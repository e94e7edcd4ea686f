/*
 * Names a top, bottom or no position for collapsible placement.
 */
package com.example.liveearthmapsgpssatellite.ads;

public enum CollapsiblePositionType {
    TOP,
    BOTTOM,
    NONE
}

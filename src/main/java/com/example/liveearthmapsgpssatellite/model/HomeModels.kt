/*
 * Immutable pair of an item name and an integer icon, compared by value.
 */
package com.example.liveearthmapsgpssatellite.model

data class HomeModels(val itemName: String, val icons: Int)

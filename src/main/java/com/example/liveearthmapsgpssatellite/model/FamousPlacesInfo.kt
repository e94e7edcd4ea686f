/*
 * Value holder for a place name, description and integer drawable reference.
 */
package com.example.liveearthmapsgpssatellite.model

data class FamousPlacesInfo(
    val itemName: String,
    val itemDescription: String,
    val drawableImage: Int
)

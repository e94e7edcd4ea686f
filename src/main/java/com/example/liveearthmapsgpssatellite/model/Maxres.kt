/*
 * Holds a URL together with its integer width and height.
 */
package com.example.liveearthmapsgpssatellite.model

data class Maxres(
        val height: Int,
        val url: String,
        val width: Int
)

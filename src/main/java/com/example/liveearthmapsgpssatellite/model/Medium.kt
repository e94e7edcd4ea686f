/*
 * Same three fields as Maxres: a URL with integer width and height.
 */
package com.example.liveearthmapsgpssatellite.model

data class Medium(
        val height: Int,
        val url: String,
        val width: Int
)

/*
 * Same shape as Default: a url plus integer height and width.
 */
package com.example.liveearthmapsgpssatellite.model

data class High(
    val height: Int,
    val url: String,
    val width: Int
)

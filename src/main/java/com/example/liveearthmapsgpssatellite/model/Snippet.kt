/*
 * A video's title and its set of thumbnail images.
 */
package com.example.liveearthmapsgpssatellite.model

data class Snippet(
    val title: String,
    val thumbnails: Thumbnails
)

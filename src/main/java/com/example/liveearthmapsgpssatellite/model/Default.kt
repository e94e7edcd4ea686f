/*
 * Value holder for a url with integer height and width.
 */
package com.example.liveearthmapsgpssatellite.model

data class Default(
    val height: Int,
    val url: String,
    val width: Int
)

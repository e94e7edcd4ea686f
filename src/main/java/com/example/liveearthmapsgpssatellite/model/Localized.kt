/*
 * Pairs a title with its description as two immutable strings.
 */
package com.example.liveearthmapsgpssatellite.model

data class Localized(
        val description: String,
        val title: String
)

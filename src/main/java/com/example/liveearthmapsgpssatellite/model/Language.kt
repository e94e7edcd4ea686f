/*
 * Mutable holder for an index, name and code, with every field a var.
 */
package com.example.liveearthmapsgpssatellite.model

data class Language(
    var index: Int,
    var name: String,
    var code: String
)

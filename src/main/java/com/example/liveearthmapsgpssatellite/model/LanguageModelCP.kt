/*
 * Holds one language option; isSelected is a var so selection changes in place.
 */
package com.example.liveearthmapsgpssatellite.model

data class LanguageModelCP(
    val languageName: String,
    val nameConvert: String,
    val langCode: String,
    val langFlag: Int,
    var isSelected: Boolean
)

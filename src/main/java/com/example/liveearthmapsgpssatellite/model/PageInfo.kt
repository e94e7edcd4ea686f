/*
 * Holds two counts: results per page and the overall total.
 */
package com.example.liveearthmapsgpssatellite.model

data class PageInfo(
        val resultsPerPage: Int,
        val totalResults: Int
)

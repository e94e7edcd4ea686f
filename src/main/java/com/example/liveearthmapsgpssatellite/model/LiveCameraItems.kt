/*
 * Immutable record of one item, with its details nested in a Snippet.
 */
package com.example.liveearthmapsgpssatellite.model

data class LiveCameraItems(
        val etag: String,
        val id: String,
        val kind: String,
        val snippet: Snippet
)

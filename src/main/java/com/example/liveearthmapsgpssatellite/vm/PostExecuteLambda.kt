package com.example.liveearthmapsgpssatellite.vm

// Lambda wrapper for post execute
class PostExecuteLambda(private val postExecute: (Any?) -> Unit) : (Any?) -> Unit {
    /**
     * Passes the result through as is, including null.
     */
    override fun invoke(result: Any?) {
        postExecute(result)
    }
}

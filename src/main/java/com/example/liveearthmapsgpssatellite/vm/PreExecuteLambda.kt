package com.example.liveearthmapsgpssatellite.vm

// Lambda wrapper for pre execute
class PreExecuteLambda(private val preExecute: () -> Unit) : () -> Unit {
    /**
     * Forwards unchanged, so it can stand in wherever () -> Unit is expected.
     */
    override fun invoke() {
        preExecute()
    }
}

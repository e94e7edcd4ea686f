/*
 * Hands the shared flag's value, read when run is called, to the stored callback.
 */
package com.example.liveearthmapsgpssatellite.vm

import kotlin.jvm.internal.Ref

class DeleteParkingCallback(
    private val callBack: (Boolean) -> Unit,
    private val success: Ref.BooleanRef,
) {
    fun run() {
        callBack(success.element)
    }
}

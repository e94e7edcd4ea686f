/*
 * Small helpers: a block runner that logs instead of throwing, a debug logger and a short toast.
 */
package com.example.liveearthmapsgpssatellite.extension

import android.content.Context
import app.util.CommonUtils
import android.util.Log
import android.widget.Toast

/**
 * Inline, so the block may use non-local returns; caught failures are logged and swallowed.
 */
inline fun appTryCatch(tryMethods: () -> Unit) {
    try {
        tryMethods()
    } catch (e: Exception) {
        e.message?.let { logs(it) }
    } catch (e: ExceptionInInitializerError) {
        CommonUtils.logError(e)
    }
}

inline fun logs(showResult: String) {
    Log.d("TAG", "logs: $showResult")
}

inline fun Context.toast(showResult: String) {
    Toast.makeText(this, showResult, Toast.LENGTH_SHORT).show()
}

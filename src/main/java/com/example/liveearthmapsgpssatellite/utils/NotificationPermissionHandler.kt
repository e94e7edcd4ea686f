/*
 * Tells whether the app may post notifications. On API 33 and above it checks the
 * POST_NOTIFICATIONS runtime permission, and below 33 it returns true because that permission is
 * not requested at runtime there.
 */
package com.example.liveearthmapsgpssatellite.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object NotificationPermissionHandler {

    /**
     * Is [Manifest.permission.POST_NOTIFICATIONS] granted?
     * @param context
     * @return true if granted, false if denied
     */
    private fun hasPermissions(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED

    fun notificationPermissionGranted(context: Context): Boolean {
        return if(Build.VERSION.SDK_INT >= 33){
            hasPermissions(context)
        } else{
            true
        }
    }
}

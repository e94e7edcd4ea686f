/*
 * Checks device state and shows prompts that send the user to system settings when something is
 * off. isInternetAvailable and locationEnabled only query system services, while
 * enableLocationDialog, noInternetAlert and deniedPermissionAlert build dialogs whose confirm
 * button launches a settings screen; noInternetAlert picks its screen through
 * openConnectionSettings. The dialog functions need a Context that can show windows and start
 * activities, such as an Activity.
 */
package com.example.liveearthmapsgpssatellite.extension

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.widget.AppCompatButton
import com.example.liveearthmapsgpssatellite.R

/**
 * Returns true only when the active network reports both the internet capability and validation,
 * so a connected network whose internet access is not confirmed still yields false.
 */
fun Context.isInternetAvailable(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // No active network, or no capabilities for it, counts as offline.
    val network = connectivityManager.activeNetwork ?: return false
    val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

    return when {
        activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> {
            true
        }

        else -> false
    }
}

/**
 * Only the GPS provider is checked, so location switched on without GPS reads as false.
 */
fun Context.locationEnabled(): Boolean {
    val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun Context.enableLocationDialog() {
    try {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Location Disabled!")
        builder.setMessage("It seems that location disabled. Please enable it for better experience.")
        // Not cancelable, so only the two buttons can close the dialog.
        builder.setCancelable(false)
        builder.setPositiveButton("Enable") { dialog, which ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Settings are opened only when some activity can handle the intent; otherwise the
            // button just closes the dialog.
            if (intent.resolveActivity(this.packageManager) != null) {
                this.startActivity(intent)
            }
        }
        // Empty handler, so the button's default dismissal is all that happens.
        builder.setNegativeButton("No Thanks") { dialog, which -> }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Chooses a settings screen from two readings: whether mobile data is enabled and whether Wi-Fi is
 * connected.
 */
fun Context.openConnectionSettings() {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Hidden API, read through reflection
    val mobileConnected = try {
        val getMobileDataEnabledMethod = ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled")
        getMobileDataEnabledMethod.isAccessible = true
        getMobileDataEnabledMethod.invoke(cm) as Boolean
    } catch (ex: Exception) {
        ex.printStackTrace()
        // Any reflection failure counts as mobile data off, which leads to the Wi-Fi settings
        // screen.
        false
    }
    val wifiConnected =
        cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true
    val intent: Intent = when {
        // Only when both readings are true is the data roaming screen chosen; every other case,
        // both false included, opens Wi-Fi settings.
        mobileConnected && wifiConnected -> Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
        else -> Intent(Settings.ACTION_WIFI_SETTINGS)
    }
    if (intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    }
}

fun Context.noInternetAlert() {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.no_internt_dialog)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    val exitNo = dialog.findViewById<AppCompatButton>(R.id.exitNo)
    exitNo.setOnClickListener {
        if (dialog.isShowing) {
            dialog.dismiss()
        }

    }
    val exitYes = dialog.findViewById<AppCompatButton>(R.id.exitYes)
    exitYes.setOnClickListener {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // Dismisses first, then leaves for the screen openConnectionSettings picks.
        openConnectionSettings()
    }
    if (!dialog.isShowing) {
        dialog.show()
    }
}

fun Context.deniedPermissionAlert() {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.denied_permission_dialog)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    val exitNo = dialog.findViewById<AppCompatButton>(R.id.exitNo)
    exitNo.setOnClickListener {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
    val exitYes = dialog.findViewById<AppCompatButton>(R.id.exitYes)
    exitYes.setOnClickListener {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package:" URI naming this app, so the details screen opens on this app's own page,
        // where permissions can be granted.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        this.startActivity(intent)
    }
    if (!dialog.isShowing) {
        dialog.show()
    }
}

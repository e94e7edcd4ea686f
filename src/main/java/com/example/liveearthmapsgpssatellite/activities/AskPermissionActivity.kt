/*
 * Gates entry to MainActivity on location access. On creation and on each tap of the allow button
 * it checks for fine and coarse grants. Without either, it offers a choice between precise and
 * approximate access, and each choice starts a system permission request. The answer comes back to
 * onRequestPermissionsResult, which either moves on through handleGrantedPermissions or, for each
 * refusal, shows a dialog that asks again or one that opens the app's system settings. All request
 * paths share one request code, so every answer lands in the same handler.
 */
package com.example.liveearthmapsgpssatellite.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.liveearthmapsgpssatellite.R

class AskPermissionActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the click listener is set. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var allowButton: AppCompatButton

    /**
     * Shown when only coarse access is held. Continue starts MainActivity without finishing this
     * activity. The other button requests fine access again.
     */
    private fun showCoarseLocationGrantedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Limited Location Access")
        builder.setMessage("Your location may be less accurate. Some features may be unavailable.")
        builder.setPositiveButton("Continue") { _, _ ->
            startActivity(Intent(this, MainActivity::class.java))
        }
        builder.setNegativeButton("Request Fine Location") { _, _ ->
            requestFineLocationPermission()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Location Permission Required")
        builder.setMessage(
            "This app requires location access for optimal functionality. You can choose to grant either:\n" +
                    "- Precise location (GPS) for the best accuracy.\n" +
                    "- Approximate location (network-based) for basic features."
        )
        builder.setPositiveButton("Precise Location") { _, _ ->
            requestFineLocationPermission()
        }
        builder.setNegativeButton("Approximate Location") { _, _ ->
            requestCoarseLocationPermission()
        }
        // Cancel only dismisses, leaving the allow button as the way to ask again.
        builder.setNeutralButton("Cancel") { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    private fun showPermissionRationaleDialog(permission: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission Required")

        // Only the two location permissions get a message. Any other value would show the dialog
        // with just a title.
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                builder.setMessage("Precise location access is needed for optimal functionality.")
            }
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                builder.setMessage("Approximate location access helps provide basic features.")
            }
        }

        builder.setPositiveButton("Request Permission") { _, _ ->
            requestPermissions(arrayOf(permission), PERMISSION_REQUEST_CODE)
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    private fun showPermissionSettingsDialog(permission: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission Denied")

        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                builder.setMessage("You denied precise location access. Go to Settings to enable it.")
            }
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                builder.setMessage("You denied approximate location access. You may experience limited functionality.")
            }
        }

        // Opens this app's details screen through a package: URI. The activity has no resume
        // handling, so a grant made there is noticed only when onCreate or the allow button runs
        // again.
        builder.setPositiveButton("Go to Settings") { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    private fun handleGrantedPermissions() {
        // Fine is checked first so that a full grant goes straight to MainActivity instead of
        // through the limited-access dialog. The toast covers the case where neither check passes.
        when {
            hasFineLocationPermission() -> {
                startActivity(Intent(this, MainActivity::class.java))
            }
            hasCoarseLocationPermission() -> {
                showCoarseLocationGrantedDialog()
            }
            else -> {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasCoarseLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestFineLocationPermission() {
        // Coarse is requested together with fine, so the user can still accept approximate access,
        // and the result then has two entries.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    private fun requestCoarseLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            PERMISSION_REQUEST_CODE
        )
    }

    private fun onAllowClick(view: View) {
        // Unlike onCreate, a coarse-only grant here goes straight to MainActivity without the
        // limited-access dialog.
        if (hasFineLocationPermission() || hasCoarseLocationPermission()) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            showPermissionDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_permission)

        allowButton = findViewById(R.id.permission_allow_button)

        // onCreate runs again whenever the activity is recreated, so the dialog can appear again
        // after a configuration change.
        if (hasFineLocationPermission() || hasCoarseLocationPermission()) {
            handleGrantedPermissions()
        } else {
            showPermissionDialog()
        }

        allowButton.setOnClickListener { onAllowClick(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to the superclass call above.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The precise request asks for fine and coarse together, so any grant is handled once
            // here. If the request is interrupted, the arrays are empty and nothing happens.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                handleGrantedPermissions()
                return
            }
            // Shows one dialog per refused permission. If a precise request is refused, the result
            // holds both FINE and COARSE as denied, so two dialogs open.
            permissions.indices.forEach { i ->
                // Any grant returned above, so only refusals reach this loop.
                when (grantResults[i]) {
                    PackageManager.PERMISSION_DENIED -> {
                        // True when the user has refused before but can still be asked in-app.
                        // False sends them to Settings instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            showPermissionRationaleDialog(permissions[i])
                        } else {
                            showPermissionSettingsDialog(permissions[i])
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared by all three request sites, so every result is handled in
         * onRequestPermissionsResult under this one code.
         */
        private const val PERMISSION_REQUEST_CODE = 100
    }
}

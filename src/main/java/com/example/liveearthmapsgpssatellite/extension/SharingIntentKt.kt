/*
 * Shares places and opens web links. shareMethod sends a favorite place's map link through the
 * system chooser, and sharingIntentCustomDialog asks for confirmation before handing its URL to
 * openWebUrl, which opens it or toasts when it is empty.
 */
package com.example.liveearthmapsgpssatellite.extension

import android.annotation.SuppressLint
import app.util.CommonUtils
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.database.FavoritePlaces

fun Context.shareMethod(favPlace: FavoritePlaces) {
    // A map query from the coordinates, e.g. latitude 10.5 and longitude 20.25 give
    // "q=loc:10.5,20.25".
    val strUri = "http://maps.google.com/maps?q=loc:${favPlace.latitude},${favPlace.longitude}"
    val body = "${favPlace.name}\n${favPlace.address}"
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    // Name and address, on two lines, go as the subject; the link is the text body.
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, body)
    shareIntent.putExtra(Intent.EXTRA_TEXT, strUri)
    startActivity(Intent.createChooser(shareIntent, "Share Using"))
}

@SuppressLint("SetTextI18n")
fun Context.sharingIntentCustomDialog(title: String,message:String, intentUrl: String) {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.sharing_dialog)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    val titleText = dialog.findViewById<TextView>(R.id.titleText)
    titleText.text = title
    val messageText = dialog.findViewById<TextView>(R.id.messageText)
    messageText.text = message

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
        openWebUrl(intentUrl)
    }
    if (!dialog.isShowing) {
        dialog.show()
    }
}

fun Context.openWebUrl(inURL: String) {
    try {
        // An empty string shows a "not available" toast instead of launching anything.
        if (inURL.isNotEmpty()) {
            val uri = Uri.parse(inURL)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else toast(getString(R.string.not_available_try_later))

    } catch (e: Exception) {
        // Exceptions are logged by message only, so one with a null message leaves no log.
        e.message?.let { logs(it) }
    } catch (e: ExceptionInInitializerError) {
        CommonUtils.logError(e)
    }
}

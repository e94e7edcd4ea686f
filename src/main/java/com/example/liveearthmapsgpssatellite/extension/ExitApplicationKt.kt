/*
 * Shows exit confirmations that run the caller's finish action only after the user confirms.
 * doBackPress shows a plain dialog at once, while doBackPressWithAd also loads a native ad into
 * the dialog and keeps Yes inert until showCountDownTimer's countdown ends and attaches its click
 * handler.
 */
package com.example.liveearthmapsgpssatellite.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.NativeAdsManger
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Context.doBackPress(finish: () -> Unit) {
    val builder = MaterialAlertDialogBuilder(this)
    builder.setView(R.layout.exit_dialog)
    val dialog = builder.create()
    // Width is 90% of the screen, e.g. 1080 px becomes 972 px.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window!!.setLayout(
        (resources.displayMetrics.widthPixels * 0.9).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.show()
    // Views are looked up after show(), once the dialog's content is in place; a missing id throws
    // here.
    val exitNo = dialog.findViewById<TextView>(R.id.exitNo)!!
    exitNo.setOnClickListener { dialog.dismiss() }
    val exitYes = dialog.findViewById<TextView>(R.id.exitYes)!!
    exitYes.setOnClickListener {
        dialog.dismiss()
        finish()
    }

}

fun Activity.doBackPressWithAd(finish: () -> Unit) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back presses and outside taps cannot close it, only the buttons.
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.exit_app)
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val width = displayMetrics.widthPixels
    val layoutParams = WindowManager.LayoutParams()
    layoutParams.copyFrom(dialog.window!!.attributes)
    layoutParams.width = width
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = layoutParams
    val exitNo = dialog.findViewById<TextView>(R.id.exitNo)
    val guideline = dialog.findViewById<View>(R.id.guideline)
    exitNo.setOnClickListener { dialog.dismiss() }
    val loadingLayout = dialog.findViewById<FrameLayout>(R.id.loading_layout)
    val frameLayout = dialog.findViewById<FrameLayout>(R.id.fl_adPlaceholder)
    val nativeAdsManger = NativeAdsManger(this)
    nativeAdsManger.requestNativeExitAd(frameLayout, loadingLayout)
    val exitYes = dialog.findViewById<TextView>(R.id.exitYes)
    // Yes does nothing until the countdown's onFinish attaches the listener below.
    exitYes.isClickable = false
    // Receiver and secondTextView are both exitYes here, so onFinish hides it and then shows it
    // again reading "Yes".
    exitYes.showCountDownTimer(exitYes, exitNo, guideline) {
        exitYes.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }
    dialog.show()
}

@SuppressLint("SetTextI18n")
fun TextView.showCountDownTimer(
    secondTextView: TextView,
    exitNo: TextView,
    guideline: View,
    onFinish: () -> Unit
) {
    // Runs 4 seconds, ticking each second; the label shows whole seconds left, e.g. 2500 ms
    // remaining gives "2s".
    object : CountDownTimer(4000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            this@showCountDownTimer.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            secondTextView.isClickable = true
            this@showCountDownTimer.text = "Yes"
            this@showCountDownTimer.visibility = View.INVISIBLE
            secondTextView.visibility = View.VISIBLE
            exitNo.visibility = View.VISIBLE
            guideline.visibility = View.VISIBLE
            // The callback runs last, after all views are made visible.
            onFinish.invoke()
        }
    }.start()
}

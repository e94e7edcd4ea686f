package com.example.liveearthmapsgpssatellite.levelmeter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min

/**
 * A bubble level: the bubble moves off centre by the device's roll (sideways) and pitch (forward
 * and back) and turns green when both are within a degree of level. Each reading is also
 * reported as text through the callback.
 */
@SuppressLint("ViewConstructor")
class LevelMeterView(context: Context, private val callback: OnLevelMeterCallback) : View(context) {

    interface OnLevelMeterCallback {
        fun onLastOrientation(text: String?)
    }

    private var pitch = 0f
    private var roll = 0f
    private var paused = false

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // 16 sp, so the reading keeps its size across screen densities and font scales.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }

    /** orientation: azimuth, pitch and roll in degrees. Ignored while paused. */
    fun setOrientation(orientation: FloatArray) {
        if (paused) return
        pitch = orientation[1]
        roll = orientation[2]
        callback.onLastOrientation(readingText())
        invalidate()
    }

    /** Holds the current reading; the next call lets readings through again. */
    fun pause() {
        paused = !paused
        invalidate()
    }

    private fun readingText(): String =
        String.format(Locale.US, "Pitch: %.1f°  Roll: %.1f°", pitch, roll)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A held reading is drawn with a grey ring.
        ringPaint.color = if (paused) Color.GRAY else Color.WHITE
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) * 0.4f
        val bubbleRadius = radius / 6f

        canvas.drawCircle(cx, cy, radius, ringPaint)
        canvas.drawCircle(cx, cy, bubbleRadius * 1.3f, ringPaint)
        canvas.drawLine(cx - radius, cy, cx + radius, cy, ringPaint)
        canvas.drawLine(cx, cy - radius, cx, cy + radius, ringPaint)

        // MAX_ANGLE puts the bubble on the ring; the bubble floats to the raised side.
        val travel = radius - bubbleRadius
        val dx = (-roll / MAX_ANGLE).coerceIn(-1f, 1f) * travel
        val dy = (pitch / MAX_ANGLE).coerceIn(-1f, 1f) * travel
        val level = abs(pitch) < LEVEL_TOLERANCE && abs(roll) < LEVEL_TOLERANCE
        bubblePaint.color = if (level) Color.GREEN else Color.YELLOW
        canvas.drawCircle(cx + dx, cy + dy, bubbleRadius, bubblePaint)

        canvas.drawText(readingText(), cx, cy + radius + textPaint.textSize * 1.5f, textPaint)
    }

    private companion object {
        const val MAX_ANGLE = 45f
        const val LEVEL_TOLERANCE = 1f
    }
}

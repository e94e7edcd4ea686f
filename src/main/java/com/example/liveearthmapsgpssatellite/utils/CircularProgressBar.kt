/*
 * Draws a ring-shaped progress indicator: a light grey full circle with a round-capped arc over
 * it, starting at the top. setProgress and setProgressColor store the new value and call
 * invalidate, so onDraw repaints with it. Both paints use a 30 px stroke.
 */
package com.example.liveearthmapsgpssatellite.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircularProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val backgroundPaint = Paint()
    private val progressPaint = Paint()
    /**
     * A fraction of a full turn, for example 0.25 gives a 90° sweep; it is not clamped.
     */
    private var progress = 0f

    init {
        backgroundPaint.color = Color.parseColor("#F0F0F0")
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = 30f

        progressPaint.color = Color.BLUE
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 30f
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f

        // The smaller side is used so the ring fits both ways.
        val size = if (width > height) height else width
        // Example: in a 300×200 view, size is 200 and radius is (200 − 60) / 2 = 70. The 30 px
        // stroke is centred on the circle, so the outer edge sits at 85, inside the 100
        // half-height.
        val radius = (size - backgroundPaint.strokeWidth*2) / 2f // Smaller radius

        val rectF = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        // Draw background circle
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // Draw progress arc
        canvas.drawArc(rectF, -90f, progress * 360, false, progressPaint)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }
}

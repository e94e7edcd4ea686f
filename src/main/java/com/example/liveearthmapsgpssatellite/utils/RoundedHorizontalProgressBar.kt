/*
 * A View that draws a pill-shaped light gray track and, over it, a filled bar from the left edge
 * whose length is the progress fraction of the width. setProgress clamps the value to 0..1 and
 * redraws, and setProgressColor changes the fill color and redraws.
 */
package com.example.liveearthmapsgpssatellite.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RoundedHorizontalProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val backgroundPaint = Paint()
    private val progressPaint = Paint()
    /**
     * A fraction, not a percent: 0.25 on a 200 px wide view fills 50 px.
     */
    private var progress = 0f

    init {
        backgroundPaint.color = Color.parseColor("#F0F0F0")
        backgroundPaint.style = Paint.Style.FILL

        progressPaint.color = Color.BLUE
        progressPaint.style = Paint.Style.FILL
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    fun setProgress(progress: Float) {
        this.progress = when {
            progress < 0 -> 0f
            progress > 1 -> 1f
            else -> progress
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // Calculate the width of the progress bar
        val progressWidth = width * progress

        // Draw the background
        val backgroundRect = RectF(0f, 0f, width, height)
        // A corner radius of half the height makes the ends fully round; for example, a 20 px tall
        // bar uses radius 10.
        canvas.drawRoundRect(backgroundRect, height / 2, height / 2, backgroundPaint)

        // Draw the progress
        val progressRect = RectF(0f, 0f, progressWidth, height)
        canvas.drawRoundRect(progressRect, height / 2, height / 2, progressPaint)
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }
}

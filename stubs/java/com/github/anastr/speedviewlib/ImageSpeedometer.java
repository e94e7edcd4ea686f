// Stand-in for speedviewlib (not served): a gauge view that holds its speed and draws a dial arc and the number.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Draws a grey 270-degree arc, a blue arc for the speed's share of a fixed maximum of 100, and the
 * rounded speed, where speedviewlib's ImageSpeedometer draws dial and needle images.
 */
public class ImageSpeedometer extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final float maxSpeed = 100f;
    private float currentSpeed;

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public ImageSpeedometer(Context context) {
        this(context, null);
    }

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to View, so none of speedviewlib's own XML attributes are read here.
     */
    public ImageSpeedometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(12 * density);
        dialPaint.setColor(Color.LTGRAY);
        speedPaint.setStyle(Paint.Style.STROKE);
        speedPaint.setStrokeWidth(12 * density);
        speedPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
    }

    /** Moves straight to the given speed. */
    public void speedTo(float speed) {
        // Speedviewlib's speedTo animates toward the value over time; here it is set at once and
        // redrawn.
        currentSpeed = speed;
        invalidate();
    }

    /** speedTo moves straight to its value, so no movement is ever left to stop. */
    public void stop() {
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = dialPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, dialPaint);
        float fraction = Math.max(0f, Math.min(1f, currentSpeed / maxSpeed));
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * fraction, false, speedPaint);
        canvas.drawText(String.format(Locale.getDefault(), "%.0f", currentSpeed),
                arcRect.centerX(), arcRect.centerY() + textPaint.getTextSize() / 3f, textPaint);
    }
}

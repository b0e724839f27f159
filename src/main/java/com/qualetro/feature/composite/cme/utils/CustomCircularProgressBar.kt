/*
 * Draws a ring progress indicator: a full background circle, a clockwise arc from the top for the
 * 0–100 progress, and a filled inner disc. Setters update both the stored value and the matching
 * Paint, then invalidate so onDraw redraws with the new state; stroke width also feeds the ring
 * geometry.
 */
package com.qualetro.feature.composite.cme.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CustomCircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Percentage in 0..100, kept in range by setProgress.
     */
    private var progress = 0f
    private var centerColor = Color.WHITE
    private var progressColor = Color.BLUE
    private var unprogressColor = Color.RED
    private var strokeWidth = 20f

    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val unprogressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val arcRect = RectF()

    /**
     * Runs after the property initializers above, so the paints take the default colors and width.
     */
    init {
        setupPaints()
    }

    private fun setupPaints() {
        centerPaint.apply {
            color = centerColor
            style = Paint.Style.FILL
        }

        progressPaint.apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = this@CustomCircularProgressBar.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        unprogressPaint.apply {
            color = unprogressColor
            style = Paint.Style.STROKE
            strokeWidth = this@CustomCircularProgressBar.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // Inset by half the stroke so the stroke stays inside the view; e.g. a 200x100 view with
        // stroke 20 gives centre (100, 50) and radius 40.
        val radius = min(centerX, centerY) - strokeWidth / 2f

        // Update arc rectangle for the circle or arc
        arcRect.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        // Draw unprogress arc (full circle in background)
        canvas.drawCircle(centerX, centerY, radius, unprogressPaint)

        // Draw progress arc (from 0% to 100%)

        val sweepAngle = (progress / 100f) * 360f
        // Starts at -90 degrees (the top) and sweeps clockwise; progress 25 gives a 90 degree
        // sweep.
        canvas.drawArc(arcRect, -90f, sweepAngle, false, progressPaint)

        // The inner disc stops at the stroke's inner edge minus a further 10 px gap; with radius
        // 40 and stroke 20 that leaves 20.
        val centerRadius = radius - strokeWidth / 2f - 10
        canvas.drawCircle(centerX, centerY, centerRadius, centerPaint)
    }

    fun getProgress(): Float {
        return progress
    }

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }

    fun setCenterColor(color: Int) {
        centerColor = color
        centerPaint.color = color
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        progressPaint.color = color
        invalidate()
    }

    fun setUnprogressColor(color: Int) {
        unprogressColor = color
        unprogressPaint.color = color
        invalidate()
    }

    /**
     * The field matters as well as the paints, because onDraw derives the radius from it.
     */
    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        progressPaint.strokeWidth = width
        unprogressPaint.strokeWidth = width
        invalidate()
    }
}

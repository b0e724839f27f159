/*
 * Draws a circular progress indicator: a full oval track with an arc on top that sweeps clockwise
 * from the top in proportion to progress. The init block builds two Paint objects from the stroke
 * width and color fields. Each setter updates its field and the matching Paint, then calls
 * invalidate so onDraw repaints with the new values.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Read as a percentage in onDraw, so 25 gives a sweep of 360 * 25 / 100 = 90 degrees.
     */
    private var progress = 0f
    private var strokeWidth = 20f
    private var progressColor : Int = ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_100)
    private var backgroundColor : Int = ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_500)
    private var paintBackground: Paint
    private var paintProgress: Paint
    private var rectF = RectF()

    init {
        paintBackground = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@ProgressBar.strokeWidth
            color = backgroundColor
        }

        paintProgress = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@ProgressBar.strokeWidth
            color = progressColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val halfStrokeWidth = strokeWidth / 2
        // Inset by half the stroke because a stroke is centered on its path; with stroke 20 on a
        // 200x200 view the rect is 10..190, keeping the whole ring inside the view.
        rectF.set(halfStrokeWidth, halfStrokeWidth, width - halfStrokeWidth, height - halfStrokeWidth)

        // Draw background circle
        canvas.drawOval(rectF, paintBackground)

        // Draw progress arc
        val sweepAngle = 360 * progress / 100
        // -90 degrees starts the arc at the top, and useCenter false draws only the stroked arc,
        // not a filled wedge.
        canvas.drawArc(rectF, -90f, sweepAngle, false, paintProgress)
    }

    /**
     * Overrides View's version, so this recolors the ring's track rather than the view's own
     * background.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        paintBackground.color = this.backgroundColor
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
        paintProgress.color = this.progressColor
        invalidate()
    }

    /**
     * Both paints share one width, and onDraw derives its inset from the same field, so the ring
     * stays inside the bounds after a change.
     */
    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        paintBackground.strokeWidth = strokeWidth
        paintProgress.strokeWidth = strokeWidth
        invalidate()
    }
}

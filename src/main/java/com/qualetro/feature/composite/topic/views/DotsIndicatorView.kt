/*
 * Draws a rounded horizontal track with a thumb that slides along it as progress moves from 0 to
 * 1. The track width is fixed when the view is created, from the screen width. Setting progress or
 * the count triggers a redraw. The count only decides whether anything is drawn.
 */
package com.qualetro.feature.composite.topic.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

class DotsIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val trackRect = RectF()
    private val thumbRect = RectF()

    /**
     * Given in dp and converted to pixels in init.
     */
    private var trackHeight = 6f
    private var thumbWidth = 30f

    private var pageCount = 0

    private var trackWidth = 0f

    var progress = 0f
        set(value) {
            // Out-of-range input is clamped, so 1.4 becomes 1.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    init {
        val density= context.resources.displayMetrics.density
        trackHeight*=density
        thumbWidth*=density
        // track spans a fixed fraction of the screen width
        val screenWidth=context.resources.displayMetrics.widthPixels/density
        // The density divides out and back in, so the result is widthPixels times the fraction.
        trackWidth =screenWidth* 0.2680965f; trackWidth*=density
    }

    fun setDotsCount(count: Int) {
        pageCount = count
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The count is used only here, so zero or negative counts draw nothing.
        if (pageCount <= 0) return

        val centerY = height / 2f

        // draw track
        trackRect.set(
            0f,
            centerY - trackHeight / 2,
            trackWidth,
            centerY + trackHeight / 2
        )

        paint.color = ContextCompat.getColor(context, R.color.color_grey_dark_border)
        canvas.drawRoundRect(trackRect, trackHeight / 2, trackHeight / 2, paint)

        // draw moving thumb
        val delta=(progress * (trackWidth - thumbWidth))
        val x =  delta

        thumbRect.set(
            x,
            centerY - trackHeight / 2,
            x + thumbWidth,
            centerY + trackHeight / 2
        )

        paint.color = ContextCompat.getColor(context, R.color.color_primary_black)
        canvas.drawRoundRect(thumbRect, trackHeight / 2, trackHeight / 2, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The track size is the desired size, which the parent's measure specs may override.
        val width = resolveSize(trackWidth.toInt(), widthMeasureSpec)
        val height = resolveSize(trackHeight.toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
}

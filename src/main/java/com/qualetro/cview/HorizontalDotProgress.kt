package com.qualetro.cview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A loading indicator: a row of three dots in the text colour of the theme, one of them drawn larger, the large
 * one moving along every 300 ms while the view is shown (the PDF screen shows it while pages render).
 */
class HorizontalDotProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotCount = 3
    private val stepMillis = 300L
    private var active = 0
    private val radius = 4f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val typed = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        color = typed.getColor(0, 0xFF757575.toInt())
        typed.recycle()
    }
    private val step = object : Runnable {
        override fun run() {
            active = (active + 1) % dotCount
            invalidate()
            postDelayed(this, stepMillis)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (radius * 2 * 1.5f * dotCount * 2).toInt()
        val height = (radius * 2 * 1.5f * 2).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = width.toFloat() / dotCount
        for (i in 0 until dotCount) {
            canvas.drawCircle(gap * i + gap / 2, height / 2f, if (i == active) radius * 1.5f else radius, paint)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        removeCallbacks(step)
        if (visibility == VISIBLE && isAttachedToWindow) postDelayed(step, stepMillis)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(step)
        if (isShown) postDelayed(step, stepMillis)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }
}

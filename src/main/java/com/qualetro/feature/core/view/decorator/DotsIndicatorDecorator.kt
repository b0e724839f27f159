package com.qualetro.feature.core.view.decorator

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per adapter item in a band under each item, inactive dots first, then the active
 * dot on top.
 */
class DotsIndicatorDecorator(

    val colorActive: Int,
    val colorInActive: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * Uses the system display density, not the density of the view's context.
     */
    private val dp: Float by lazy { Resources.getSystem().displayMetrics.density }

    /**
     * Bottom offset reserved under every item; the dots are drawn in the middle of this band.
     */
    private val mIndicatorHeight: Int = (dp * 40).toInt()

    // Indicator stroke width.
    private val mIndicatorStrokeWidth: Float = dp * 8

    // Padding between indicators.
    private val mIndicatorItemPadding: Float = dp * 12

    /**
     * Zero length with the round stroke cap makes each line a dot as wide as the stroke, 8 dp.
     */
    private val mIndicatorItemLength: Float = 0f * dp

    // Interpolator used to smooth the movement of active indicator between dots.
    private val mInterpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()

    // Indicator paint object.
    private val mPaint: Paint = Paint()

    /**
     * Paint is shared by both draw passes; only its color changes between them.
     */
    init {
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reserves the indicator band so item content never sits under the dots.
        outRect.bottom = mIndicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Draw the indicator at the bottom of the RecyclerView.
        parent.adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            // Center horizontally, calculate width and subtract half from center.
            val totalLength: Float = mIndicatorItemLength * itemCount
            // Example: 3 items at density 2 gives 2 gaps of 24 px, a total width of 48 px, and on
            // a 1080 px list a start x of 516.
            val paddingBetweenItems: Float = (itemCount - 1).coerceAtLeast(0) * mIndicatorItemPadding
            val indicatorTotalWidth: Float = totalLength + paddingBetweenItems
            val indicatorStartX: Float = (parent.width - indicatorTotalWidth) / 2f

            // We are also putting the indicator in the center of the item.
            val indicatorPosY: Float = (parent.height - mIndicatorHeight / 2f)

            // Draw only the unselected dots
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

            // A bare return here exits onDrawOver, so a non-linear layout manager gets only the
            // inactive dots.
            parent.layoutManager?.let { lm ->
                val layoutManager = (lm as? LinearLayoutManager) ?: return
                // This is NO_POSITION when no item is completely visible, and then no active dot
                // is drawn.
                val activePosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (activePosition == RecyclerView.NO_POSITION) {
                    return
                }
                val firstVisiView = layoutManager.findViewByPosition(activePosition)
                val firstViewLeft = firstVisiView?.left ?: 0
                val firstViewWidth = firstVisiView?.width ?: 0
                // Now find how offscreen the left of the view is.
                val pageWidthCorrection = (firstViewLeft * -1f) / firstViewWidth
                // Interpolate by using an accelerated interpolator.
                val progress: Float = mInterpolator.getInterpolation(pageWidthCorrection)

                // Must run after drawInactiveIndicators so the active color paints over the
                // inactive dot.
                drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
            }
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        mPaint.color = colorActive

        // Step between dot centers; equals the padding while the item length is zero.
        val mIndicatorItemSize = mIndicatorItemLength + mIndicatorItemPadding

        if (progress == 0f) {
            val highLightStart = indicatorStartX + mIndicatorItemSize * highlightPosition
            c.drawLine(
                highLightStart,
                indicatorPosY,
                highLightStart + mIndicatorItemLength,
                indicatorPosY,
                mPaint
            )
        } else {
            val highLightStart = indicatorStartX + mIndicatorItemSize * highlightPosition
            c.drawLine(
                highLightStart + (progress * mIndicatorItemLength),
                indicatorPosY,
                highLightStart + mIndicatorItemLength,
                indicatorPosY,
                mPaint
            )
        }

    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        // Resets the shared paint's color, which drawHighlights set on the previous frame.
        mPaint.color = colorInActive
        // We have to draw the start x so that it is centered in the item's view.
        var start: Float = indicatorStartX

        val mIndicatorItemSize = mIndicatorItemLength + mIndicatorItemPadding
        // Draw the dots
        for (i in 0 until itemCount) {
            // Draw the line for that position.
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint)
            // Move to the next position.
            start += mIndicatorItemSize
        }
    }

}

/*
 * Draws a row of page-indicator dots in a strip below a horizontal RecyclerView, with the current
 * page shown in a second color. getItemOffsets reserves the strip under each child. onDrawOver
 * centers the row, paints every dot in the inactive color, then asks the LinearLayoutManager for
 * the first fully visible item and paints that dot again in the active color. mActivePosition is
 * kept between frames, so while no item is fully visible the last known page stays highlighted.
 * Both passes reuse mPaint, and each sets its color first.
 */
package com.qualetro.mychat.ui.game

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CirclePagerIndicatorDecoration(colorSelected:String,colorUnselected:String) : RecyclerView.ItemDecoration() {
    companion object {
        private val DP = Resources.getSystem().displayMetrics.density
    }

    private val mIndicatorHeight = (DP * 40).toInt()

    private val mIndicatorStrokeWidth = 8 * DP

    /**
     * With zero length and a round cap, each drawn line collapses to a dot whose diameter is the
     * 8dp stroke width.
     */
    private val mIndicatorItemLength = 0 * DP
    // padding between the item
    private val mIndicatorItemPadding = 12 * DP
    private val mInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint = Paint()

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised string, so a bad color
     * fails at construction.
     */
    private val colorActive = Color.parseColor(colorSelected)
    private val colorInactive = Color.parseColor(colorUnselected)

    init {
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = mIndicatorHeight
    }

    private var position: Int = 0;

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = parent.adapter!!.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        // Example: 5 items give 0 + 4 × 12dp = 48dp of width, so on a 360dp-wide list the row
        // starts at (360 − 48) / 2 = 156dp.
        val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2F

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // The cast above throws unless the layout manager is a LinearLayoutManager. A result of -1
        // means no item is fully visible, as happens mid-swipe, and the previous position is then
        // kept.
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstCompletelyVisibleItemPosition > -1) mActivePosition = firstCompletelyVisibleItemPosition
        val view = layoutManager.findViewByPosition(mActivePosition)


        // find offset of active page (if the user is scrolling)
        val left = view?.left ?: 0
        val width = view?.width ?: 0
        // Example: a 360px-wide page scrolled 90px left gives 90 / 360 = 0.25, which the
        // interpolator maps to about 0.146. An aligned page gives 0.
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())


        // draw the first highlight
        drawHighlights(c, indicatorStartX, indicatorPosY, mActivePosition, progress, itemCount)

    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding


        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the line for every item

            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint)
            start += itemWidth
        }
    }

    private var mActivePosition = Int.MIN_VALUE
    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float, itemCount: Int) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        if (progress == 0F) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            // Example: position 2 places the dot at indicatorStartX + 2 × 12dp, which is
            // indicatorStartX + 24dp.
            c.drawLine(highlightStart, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY, mPaint)
        } else {

            // Because mIndicatorItemLength is 0, partialLength is also 0, so this branch draws the
            // same dot as the branch above.
            var highlightStart = indicatorStartX + itemWidth * highlightPosition

            // calculate partial highlight
            val partialLength = mIndicatorItemLength * progress

            // draw the cut off highlight


            c.drawLine(highlightStart + partialLength, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY, mPaint)



        }
    }
}

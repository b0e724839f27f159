/*
 * Shows a row of dots that follows a ViewPager2, with the selected page drawn as a wide white pill
 * and the others as translucent circles. attachToViewPager defers setup until the pager's queued
 * work runs, then builds one dot per page and styles them for the current item. A page-change
 * callback restyles every dot on each selection. Sizes are dp values converted to pixels with the
 * screen density.
 */
package com.qualetro.feature.composite.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

/**
 * Dots Indicator View
 * ------------------------------------------------------------------------------------------
 * A lightweight pager indicator that visually represents page navigation progress.
 * Displays a row of dots corresponding to the number of pages in a [ViewPager2];
 * the selected page is shown as a wider pill.
 *
 * Features:
 *     - Auto-syncs with ViewPager2 page changes
 * ------------------------------------------------------------------------------------------
 *
 * Example Kotlin Usage:
 * ------------------------------------------------------------------------------------------
 * dotsIndicator.attachToViewPager(viewPager)
 * ------------------------------------------------------------------------------------------
 */
class DotsIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var dotCount = 0
    /**
     * At density 2.0 the pill is 64px wide and dots and spacing are 12px; toInt truncates
     * fractional pixels.
     */
    private val pillWidth = (32 * resources.displayMetrics.density).toInt()
    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private val dotSpacing = (6 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Clearing first keeps repeated calls from stacking dots. Each dot starts square with half the
     * spacing on each side, so neighbours sit dotSpacing apart. Dots get no drawable until
     * updateDots runs.
     */
    private fun setupDots(count: Int) {
        removeAllViews()
        dotCount = count

        for (i in 0 until count) {
            val dot = ImageView(context).apply {
                layoutParams = LayoutParams(dotSize, dotSize).apply {
                    setMargins(dotSpacing / 2, 0, dotSpacing / 2, 0)
                }
            }
            addView(dot)
        }
    }

    /**
     * The selected dot widens to pillWidth, and every other dot is reset to a square, so the
     * previously selected one shrinks back. An index outside the range leaves all dots as circles.
     */
    private fun updateDots(selectedIndex: Int) {
        for (i in 0 until childCount) {
            val dot = getChildAt(i) as? ImageView ?: continue
            if (i == selectedIndex) {
                val layoutParams = dot.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = pillWidth
                layoutParams.height = dotSize
                dot.layoutParams = layoutParams
                val pill = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Half the height as the radius gives fully rounded ends, e.g. 6px for a
                    // 12px-high pill.
                    cornerRadius = dotSize / 2f
                    setColor(Color.WHITE)
                }

                dot.setImageDrawable(pill)
            } else {
                val layoutParams = dot.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = dotSize
                layoutParams.width = dotSize
                dot.layoutParams = layoutParams
                val circle = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.parseColor("#80FFFFFF"))
                }

                dot.setImageDrawable(circle)
            }
            // Applies the changed width and height.
            dot.requestLayout()

        }
    }

    /**
     * Posting waits until the pager's adapter and current item are set; a null adapter gives zero
     * dots. The callback is registered at once, before the posted setup has run.
     */
    fun attachToViewPager(viewPager: ViewPager2) {

        viewPager.post {
            val count = viewPager.adapter?.itemCount ?: 0
            setupDots(count)
            updateDots(viewPager.currentItem)
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
            }
        })
    }
}

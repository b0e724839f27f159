/*
 * Tilts each page about its bottom centre by 18.75 degrees per page of offset (ROTATION −15 times
 * −1.25), so the next page sits at 18.75 degrees.
 */
package com.qualetro.mychat.ui.story.utils.animations

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class RotateUpPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val width = page.width
        val height = page.height
        page.pivotX = width * 0.5f
        page.pivotY = height.toFloat()
        page.rotation = ROTATION * position * -1.25f
    }

    companion object {
        private const val ROTATION = -15f
    }
}

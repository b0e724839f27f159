package com.qualetro.mychat.ui.story.utils.animations

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class CubeAnimation : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // A large camera distance keeps the 90-degree Y rotation from looking stretched or
        // clipping at the screen edge.
        page.cameraDistance = 12000.0f
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.alpha = 0.0f
        } else if (position <= 0) { // [-1,0]
            page.visibility = View.VISIBLE
            page.alpha = 1.0f
            page.pivotX = page.width.toFloat()
            page.pivotY = (page.height * .5).toFloat()
            // At position -0.5 the page turns -45 degrees, and at -1 it turns -90 degrees.
            page.rotationY = (-90 * Math.abs(position)).toFloat()
        } else if (position <= 1) { // (0,1]
            // At position 0.5 the page turns 45 degrees, and at 1 it turns 90 degrees.
            page.visibility = View.VISIBLE
            page.alpha = 1.0f
            page.pivotX = 0.0f
            page.pivotY = (page.height * .5).toFloat()
            page.rotationY = (90 * Math.abs(position)).toFloat()
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.visibility = View.INVISIBLE
        }
    }
}

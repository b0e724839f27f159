/*
 * Hides the given Lottie view as soon as its animation ends, so the animation plays once and then
 * leaves the screen.
 */
package com.qualetro.mychat.ui.story.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.airbnb.lottie.LottieAnimationView
import com.qualetro.mychat.ui.story.utils.hide

internal class InflateAnimationListener(private val view: LottieAnimationView) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.hide()
    }
}

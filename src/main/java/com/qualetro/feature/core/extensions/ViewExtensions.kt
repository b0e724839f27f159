/*
 * Extension functions that add paging, animation, layout and click or fling behavior to Android
 * views. The ViewPager2 helpers install a page-change callback or a page transformer that then
 * runs on every scroll frame. The ProgressBar helpers build and start animators right away,
 * beginning from the bar's current progress. The click and fling helpers replace the view's single
 * click or fling listener, so a later call to the same setter overrides them.
 */
package com.qualetro.feature.core.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualetro.atomdesign.component.extensions.makeVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs

/**
 * Loops the pager back to its first item: while the last item is being scrolled, a job waits one
 * second and then jumps to index 0 without a smooth scroll.
 */
fun ViewPager2.allowInfiniteScroll() {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // Holds the pending jump so the many scroll frames on the last page don't each launch
        // their own jump.
        private var jumpJob: Job? = null

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Jump back to the first page shortly after the last one is reached
            if (adapter != null && position == adapter!!.itemCount - 1) {
                // `!= true` treats a null job and a finished job the same, so a new jump starts
                // only when none is pending.
                if (jumpJob?.isActive != true) {
                    jumpJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(1000)
                        setCurrentItem(0, false)
                    }
                }
            } else {
                // Scrolling away from the last page before the second is up cancels the jump.
                jumpJob?.cancel()
            }
        }

        override fun onPageSelected(position: Int) {
        }
    })
}

/**
 * Makes the bar visible and then animates it from its current progress to the target over 250 ms
 * at constant speed.
 */
fun ProgressBar.animateProgressBar(progress: Int) {
    makeVisible()
    val progressAnimator =
        ObjectAnimator.ofInt(this, "progress", this.progress, progress).apply {
            duration = 250
            interpolator = LinearInterpolator()
        }

    progressAnimator.start()
}

fun ProgressBar.animateProgressBar(progress: Int, progressTextView: TextView?) {
    makeVisible()
    val progressBarAnimator =
        ObjectAnimator.ofInt(this, "progress", this.progress, progress).apply {
            duration = 2000
        }
    // The label counts up from 0, not from the bar's current value: going from 40 to 60, the bar
    // moves from 40 to 60 while the text runs from 0% to 60%.
    val textAnimator = ValueAnimator.ofInt(0, progress).apply {
        duration = 2000 // Same as ProgressBar animation duration
        addUpdateListener { animator ->
            val progress = animator.animatedValue as? Int
            progressTextView?.text = "$progress%"
        }
    }
    AnimatorSet().apply {
        playTogether(progressBarAnimator, textAnimator)
        start()
    }
}

/**
 * Copies margins, width and height into the view's own layout params and assigns them back so the
 * view lays itself out again; the cast throws if the view's params are not MarginLayoutParams.
 */
fun View.updateMarginLayoutParams(params: ViewGroup.MarginLayoutParams){
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    marginLayoutParams.setMargins(params.leftMargin,params.topMargin,params.rightMargin,params.bottomMargin)
    marginLayoutParams.height = params.height
    marginLayoutParams.width = params.width
    layoutParams = marginLayoutParams
}

/**
 * Lets neighbouring pages peek in: clipping is turned off so pages outside the bounds still draw,
 * and pages close by stay attached.
 */
fun ViewPager2.setShowSideItems(
    pageMarginPx: Int,
    offsetPx: Int
) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3
    setPageTransformer { page, position ->
        val offset = position * -(2 * offsetPx + pageMarginPx)
        when {
            orientation == ViewPager2.ORIENTATION_HORIZONTAL -> {
                // Right-to-left layouts order pages the other way, so the shift changes sign.
                if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            }
            else -> {
                page.translationY = offset
            }
        }
    }
}

/**
 * Drops clicks that come within defaultInterval ms of the last accepted click; the timestamp lives
 * in this listener only.
 */
fun View.setSafeOnClickListener(defaultInterval: Int = 1000, onSafeClick: (View) -> Unit) {
    val lastTimeClicked = AtomicLong(0)
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastTimeClicked.get() < defaultInterval) {
            return@setOnClickListener
        }
        lastTimeClicked.set(SystemClock.elapsedRealtime())
        onSafeClick(it)
    }
}

/**
 * Scales the fling velocity by slowDownFactor, so 0.5 turns 4000 px/s into 2000, and flings only
 * if either axis stays above the system's minimum fling velocity.
 */
fun RecyclerView.slowFling(slowDownFactor: Float) {
    val minVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    val interpolator = DecelerateInterpolator()
    onFlingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            val adjustedVelocityX = (velocityX * slowDownFactor).toInt().toFloat()
            val adjustedVelocityY = (velocityY * slowDownFactor).toInt().toFloat()
            if (abs(adjustedVelocityX) > minVelocity || abs(adjustedVelocityY) > minVelocity) {
                fling(adjustedVelocityX.toInt(), adjustedVelocityY.toInt())
                return true
            }
            return true
        }
    }
}

/*
 * Shows a survey card that slides in from the left edge and hides it again, keeping its shown
 * state in a private flag. showNudge and hideNudge animate translationX only when the flag allows
 * it, so duplicate calls have no effect. forceHide drops the card at once without animating.
 * Optional lambdas, set through the setters, report a close-button press, a tap on the card and
 * the moment hiding completes. LandscapeNudgeManager uses forceHide and also writes visibility
 * itself, which does not update the flag.
 */
package com.qualetro.feature.composite.webinar.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout


import com.qualetro.feature.composite.databinding.SurveyNudgeLandscapeBinding

/**
 * Landscape-only survey nudge that appears from the left side
 */
class SurveyNudgeLandscapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SurveyNudgeLandscapeBinding = SurveyNudgeLandscapeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Turns false when a hide begins, not when the slide-out finishes, so it reflects the
     * requested state.
     */
    private var isVisible = false
    private var onCloseClickListener: (() -> Unit)? = null
    private var onNudgeHiddenCallback: (() -> Unit)? = null
    private var onSurveyClickListener: (() -> Unit)? = null

    init {
        setupClickListeners()
        // Start off-screen to the left
        translationX = -width.toFloat()
        visibility = GONE
    }

    private fun setupClickListeners() {
        // Close button click
        binding.btnCloseSurveyNudge.setOnClickListener {
            // The slide-out starts before the close listener runs; onNudgeHiddenCallback follows
            // only when the animation ends.
            hideNudge()
            onCloseClickListener?.invoke()
        }

        // Survey container click
        binding.surveyNudgeContainer.setOnClickListener {
            // Tapping the card reports the tap but does not hide the nudge.
            onSurveyClickListener?.invoke()
        }
    }

    /**
     * Show the survey nudge from the left
     */
    fun showNudge() {
        if (isVisible) return
        isVisible = true
        visibility = VISIBLE

        // Calculate how much to move it in
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // An unconstrained measure gives a width even when the view was GONE and never laid out.
        // For example, a width of 300 px starts the card at -300 and slides it to 0 in 300 ms.
        val hiddenX = -measuredWidth.toFloat()

        // Start off-screen
        translationX = hiddenX

        // Slide in from left
        ObjectAnimator.ofFloat(this, "translationX", hiddenX, 0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    /**
     * Hide the survey nudge
     */
    fun hideNudge() {
        if (!isVisible) return
        isVisible = false

        // Slide out to left
        ObjectAnimator.ofFloat(this, "translationX", translationX, -width.toFloat()).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view becomes GONE, and the hidden callback runs, only once the slide-out
                    // completes.
                    visibility = GONE
                    onNudgeHiddenCallback?.invoke()
                }
            })
            start()
        }
    }

    /**
     * Hide immediately without animation
     */
    fun forceHide() {
        isVisible = false
        visibility = GONE
        translationX = -width.toFloat()
        // The callback runs here even if the nudge was already hidden, unlike in hideNudge.
        onNudgeHiddenCallback?.invoke()
    }

    /**
     * Auto-hide after a specified delay
     */
    fun autoHide(delayMillis: Long = 5000) {
        postDelayed({
            // The check happens when the delay elapses, so nothing happens if the nudge was hidden
            // meanwhile; each call posts its own action and none is cancelled.
            if (isVisible) {
                hideNudge()
            }
        }, delayMillis)
    }

    /**
     * Set survey title
     */
    fun setSurveyTitle(text: String) {
        binding.tvSurveyTitle.setText(text)
    }

    /**
     * Set survey text/description
     */
    fun setSurveyText(text: String) {
        binding.tvSurveyText.setText(text)
    }

    /**
     * Null removes the listener; the two setters below work the same way.
     */
    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        onCloseClickListener = listener
    }

    fun setOnSurveyClickListener(listener: (() -> Unit)?) {
        onSurveyClickListener = listener
    }

    fun setOnNudgeHiddenCallback(callback: (() -> Unit)?) {
        onNudgeHiddenCallback = callback
    }

    fun isNudgeVisible(): Boolean = isVisible
}

/*
 * Slides a poll card in from the left edge and back out, and tracks its shown state in a private
 * flag. showNudge and hideNudge animate translationX and check that flag first, so a repeated call
 * does nothing. forceHide skips the animation. Callers can register optional lambdas for the close
 * button, for a tap on the card and for when hiding finishes. The hidden callback fires after the
 * slide-out ends, or at once on forceHide. LandscapeNudgeManager calls forceHide and also sets
 * visibility directly, which leaves this flag unchanged.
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


import com.qualetro.feature.composite.databinding.PollNudgeLandscapeBinding

/**
 * Landscape-only poll nudge that appears from the left side
 */
class PollNudgeLandscapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PollNudgeLandscapeBinding = PollNudgeLandscapeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Records the requested state, not what is on screen: it turns false as soon as a hide starts,
     * before the slide-out ends.
     */
    private var isVisible = false
    private var onCloseClickListener: (() -> Unit)? = null
    private var onNudgeHiddenCallback: (() -> Unit)? = null
    private var onPollClickListener: (() -> Unit)? = null

    init {
        setupClickListeners()
        // Start off-screen to the left
        translationX = -width.toFloat()
        visibility = GONE
    }

    private fun setupClickListeners() {
        // Close button click
        binding.btnClosePollNudge.setOnClickListener {
            // Hiding runs before the close listener, so the listener already sees the flag as
            // false; the hidden callback comes later, when the animation ends.
            hideNudge()
            onCloseClickListener?.invoke()
        }

        // Poll container click
        binding.pollNudgeContainer.setOnClickListener {
            // A tap on the card only notifies the listener; the nudge stays shown.
            onPollClickListener?.invoke()
        }
    }

    /**
     * Show the poll nudge from the left
     */
    fun showNudge() {
        if (isVisible) return
        isVisible = true
        visibility = VISIBLE

        // Calculate how much to move it in
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // The view is measured unconstrained because a view that was GONE has no laid-out width.
        // For example, a measured width of 240 px starts the card at -240 and slides it to 0 over
        // 300 ms.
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
     * Hide the poll nudge
     */
    fun hideNudge() {
        if (!isVisible) return
        isVisible = false

        // Slide out to left
        ObjectAnimator.ofFloat(this, "translationX", translationX, -width.toFloat()).apply {
            // The animation starts from the current translationX, so a hide during the slide-in
            // continues from where the card is, and it ends one full width past the left edge.
            duration = 250
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // GONE is set only after the slide-out, so the card stays laid out while it
                    // moves.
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
        // Unlike hideNudge, this runs the hidden callback even when the nudge was already hidden.
        onNudgeHiddenCallback?.invoke()
    }

    /**
     * Auto-hide after a specified delay
     */
    fun autoHide(delayMillis: Long = 5000) {
        postDelayed({
            // The flag is read when the delay elapses, so a nudge hidden in the meantime is left
            // alone; a later call does not cancel an earlier posted action.
            if (isVisible) {
                hideNudge()
            }
        }, delayMillis)
    }

    /**
     * Set poll title
     */
    fun setPollTitle(text: String) {
        binding.tvPollTitle.setText(text)
    }

    /**
     * Set poll text/question
     */
    fun setPollText(text: String) {
        binding.tvPollText.setText(text)
    }

    /**
     * Passing null clears the listener, and the same holds for the two setters below.
     */
    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        onCloseClickListener = listener
    }

    fun setOnPollClickListener(listener: (() -> Unit)?) {
        onPollClickListener = listener
    }

    fun setOnNudgeHiddenCallback(callback: (() -> Unit)?) {
        onNudgeHiddenCallback = callback
    }

    fun isNudgeVisible(): Boolean = isVisible
}

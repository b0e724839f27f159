package com.qualetro.feature.composite.webinar.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.qualetro.atomdesign.component.R
import com.qualetro.feature.composite.databinding.WebinarTimerNudgeLandscapeBinding

/**
 * Custom FrameLayout for Timer Nudge in landscape mode.
 * Handles timer display, unlocked messages, and animations.
 */
class TimerNudgeLandscapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WebinarTimerNudgeLandscapeBinding
    /**
     * Tracks the requested state and flips as soon as show or hide starts, not when the slide
     * ends.
     */
    private var isVisible = false
    private var onTimerClickListener: (() -> Unit)? = null
    private var onCloseClickListener: (() -> Unit)? = null
    private var onNudgeHiddenCallback: (() -> Unit)? = null
    /** The pending switch from the preview to the unlocked state; showing any state removes it. */
    private var pendingUnlocked: Runnable? = null

    init {
        // Inflate the layout with binding
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the layout's views direct children of this FrameLayout.
        binding = WebinarTimerNudgeLandscapeBinding.inflate(inflater, this, true)

        setupClickListeners()
        
        // Initially hidden
        translationX = -width.toFloat()
        visibility = View.GONE
    }

    private fun setupClickListeners() {
        // Click on the nudge to open expanded view
        binding.nudgeRoot.setOnClickListener {
            onTimerClickListener?.invoke()
        }

        // Button click - can be used for expanded view or other actions
        binding.btnView.setOnClickListener {
            onTimerClickListener?.invoke()
        }

        // Close button
        binding.btnClose.setOnClickListener {
            onCloseClickListener?.invoke()
        }
    }

    /**
     * Shows the nudge with slide-in animation from left.
     */
    fun showNudge() {
        // Calling again while shown does nothing, so a second slide-in is not started.
        if (isVisible) return

        isVisible = true
        // UNSPECIFIED specs give the content's natural width, which works even before this view
        // has been laid out.
        visibility = View.VISIBLE

        // Measure the view to get width
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        // Position it off-screen to the left
        translationX = -measuredWidth.toFloat()

        // Animate sliding in from left
        val slideAnimator = ObjectAnimator.ofFloat(this, "translationX", translationX, 0f)
        // Slides in over 300 ms; hiding takes 250 ms.
        slideAnimator.duration = 300
        slideAnimator.interpolator = DecelerateInterpolator()
        slideAnimator.start()
    }

    /**
     * Hides the nudge with slide-out animation to left.
     */
    fun hideNudge() {
        // The guard also means autoHide and a manual hide cannot both start a slide-out.
        if (!isVisible) return

        isVisible = false

        // Animate sliding out to left
        val slideAnimator = ObjectAnimator.ofFloat(this, "translationX", translationX, -width.toFloat())
        slideAnimator.duration = 250
        slideAnimator.interpolator = DecelerateInterpolator()
        slideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE and the hidden callback wait for the slide to finish; isNudgeVisible
                // already reports false during it.
                visibility = View.GONE
                onNudgeHiddenCallback?.invoke()
            }
        })
        slideAnimator.start()
    }

    /**
     * Updates the timer text.
     */
    fun updateTimerText(text: String) {
        binding.tvTimer.text = text
    }

    /**
     * Sets the timer text.
     */
    fun setTimerText(text: String) {
        binding.tvTimer.text = text
    }

    /**
     * Shows locked state with timer.
     */
    fun showLocked(timerText: String, messageText: String) {
        removeCallbacks(pendingUnlocked)
        // Each state method leaves exactly one of the four nudgeType variants visible.
        binding.nudgeTypeOne.visibility = View.VISIBLE
        binding.nudgeTypeTwo.visibility = View.GONE
        binding.nudgeTypeSuccess.visibility = View.GONE
        binding.nudgeTypeThree.visibility = View.GONE
        binding.tvTimer.text = timerText
        binding.tvMessage.text = messageText
    }

    /**
     * Shows unlocked state with congratulations message.
     */
    fun showUnlocked(congratsMessage: String, subText: String? = null, buttonText: String = "View", img : Int? = null, buttonEnabled: Boolean = true) {
        removeCallbacks(pendingUnlocked)
        binding.nudgeTypeOne.visibility = View.GONE

        binding.nudgeTypeThree.visibility = View.GONE
        binding.nudgeTypeTwo.visibility = View.VISIBLE
        binding.nudgeTypeSuccess.visibility = View.GONE

        binding.tvCongrats.text = congratsMessage

        // Set sub-text if provided
        if (!subText.isNullOrBlank()) {
            binding.tvSubtext.text = subText
            binding.tvSubtext.visibility = View.VISIBLE
        } else {
            binding.tvSubtext.visibility = View.GONE
        }

        // Set button text and visibility
        binding.btnView.text = buttonText
        // A false buttonEnabled hides the button (GONE); it does not disable it.
        binding.btnView.visibility = if (buttonEnabled) View.VISIBLE else View.GONE

        // Show appropriate image based on layout variant
        showImage(img)
    }

    /**
     * Shows the success overlay and hides all other variants.
     */
    fun showSuccess() {
        removeCallbacks(pendingUnlocked)
        // Hide other variants
        binding.nudgeTypeOne.visibility = View.GONE
        binding.nudgeTypeTwo.visibility = View.GONE
        binding.nudgeTypeThree.visibility = View.GONE

        // Show success overlay
        binding.nudgeTypeSuccess.visibility = View.VISIBLE
    }

    /**
     * Shows the unlock preview overlay with the preview message and animated icons.
     * Hides all other variants.
     * 
     * @param message The preview message to display
     */
    fun showUnlockPreview(message: String) {
        removeCallbacks(pendingUnlocked)
        // Hide other variants
        binding.nudgeTypeOne.visibility = View.GONE
        binding.nudgeTypeTwo.visibility = View.GONE
        binding.nudgeTypeSuccess.visibility = View.GONE

        // Show unlock preview overlay
        binding.nudgeTypeThree.visibility = View.VISIBLE

        // Set preview message
        binding.tvUnlockPreview.text = message

        // Load GIF into both animated icon views
        Glide.with(binding.root.context)
            .asGif()
            .load(R.drawable.blast_cme_icon)
            .into(binding.animStartUnlockPreview)
        // Both icons load the same GIF resource.
        Glide.with(binding.root.context)
            .asGif()
            .load(R.drawable.blast_cme_icon)
            .into(binding.animEndUnlockPreview)
    }

    /**
     * Shows the unlock preview (if any) and then the unlocked state.
     * 
     * @param willShowPreView Whether the preview message may be shown first
     * @param unlockedMesaage Messages for the preview and unlocked states
     * @param buttonText The button text to show (default "View")
     * @param delayMillis Delay in milliseconds before switching from preview to unlocked state (default 10000ms)
     * @param img Optional image resource for the unlocked state
     * @param buttonEnabled Whether the button is shown
     * @param isPreviewShown Invoked with true once the preview has been shown
     */
    fun showSuccessWithTransition(
        willShowPreView: Boolean,
        unlockedMesaage : UnlockedMessage,
        buttonText: String = "View",
        delayMillis: Long = 10000L,
        img : Int? = null,
        buttonEnabled: Boolean = true,
        isPreviewShown: ((Boolean) -> Unit) ,
    ) {
        showUnlockPreviewWithTransition(willShowPreView, unlockedMesaage, buttonText, delayMillis,img, buttonEnabled, isPreviewShown)

    }


    fun showUnlockPreviewWithTransition(
        willShowPreView: Boolean,
        message: UnlockedMessage,
        buttonText: String = "View",
        delayMillis: Long = 3000L,
        img: Int? = null,
        buttonEnabled: Boolean = true,
        isPreviewShown: (Boolean) -> Unit
    ) {
        // With no usable preview text or with willShowPreView false, the unlocked state shows at
        // once and isPreviewShown is never called.
        if (message.previewMessage.isNullOrBlank() || !willShowPreView) {
            showUnlocked(message.mainMessage, message.subText, buttonText, img, buttonEnabled)
        } else {
            message.previewMessage ?.let {
                showUnlockPreview(it)
                // Runs on the main thread after delayMillis, for example 3000 ms by default here
                // and 10000 ms via showSuccessWithTransition. The callback fires before the switch
                // to the unlocked state, unless another state is shown first.
                this.postDelayed(Runnable {
                    isPreviewShown(true)
                    showUnlocked(message.mainMessage, message.subText, buttonText, img, buttonEnabled)
                }.also { pendingUnlocked = it }, delayMillis)
            }
        }
    }

    fun showImage(img: Int?) {
        // A null image leaves whatever image is already set.
        val imgRes = img ?: return

        when {
            // The image goes to whichever variant is visible; showUnlocked makes nudgeTypeTwo
            // visible first, so it lands in ivCertificate.
            binding.nudgeTypeOne.visibility == View.VISIBLE -> {
                binding.ivTimer.setImageResource(imgRes)
            }
            binding.nudgeTypeTwo.visibility == View.VISIBLE -> {
                binding.ivCertificate.setImageResource(imgRes)
            }
        }
    }

    /**
     * Updates button text.
     */
    fun updateButtonText(text: String) {
        binding.btnView.text = text
    }

    /**
     * Updates the congratulations text dynamically.
     */
    fun updateCongratsText(text: String) {
        binding.tvCongrats.text = text
    }

    /**
     * Updates the message text.
     */
    fun updateMessageText(text: String) {
        binding.tvMessage.text = text
    }

    /**
     * Updates timer nudge state.
     */
    fun updateTimerNudge(timerText: String, messageText: String) {
        binding.tvTimer.text = timerText
        binding.tvMessage.text = messageText
    }

    /**
     * Sets a callback to be called when timer nudge is tapped.
     */
    fun setOnTimerClickListener(listener: (() -> Unit)?) {
        // Read at click time, so it can be set or cleared at any point after construction.
        this.onTimerClickListener = listener
    }

    /**
     * Sets a callback to be called when close button is tapped.
     */
    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        this.onCloseClickListener = listener
    }

    /**
     * Sets a callback to be called when timer nudge button is tapped.
     */
    fun setOnButtonClickListener(onClick: () -> Unit) {
        // This replaces the listener from setupClickListeners, so after this call btnView no
        // longer invokes onTimerClickListener.
        binding.btnView.setOnClickListener { onClick() }
    }

    /**
     * Returns true if nudge is currently visible.
     */
    fun isNudgeVisible(): Boolean = isVisible

    /**
     * Sets the message text.
     */
    fun setMessageText(text: String) {
        binding.tvMessage.text = text
    }

    /**
     * Auto-hides the nudge after a delay.
     * @param delayMillis Delay in milliseconds before auto-hiding
     */
    fun autoHide(delayMillis: Long) {
        postDelayed({
            // Checked when the delay ends, so a nudge hidden earlier is not hidden again.
            if (isVisible) {
                hideNudge()
            }
        }, delayMillis)
    }

    /**
     * Forces hide without animation (for cleanup).
     */
    fun forceHide() {
        // This has no already-hidden guard, so the hidden callback runs on every call.
        isVisible = false
        visibility = View.GONE
        translationX = -width.toFloat()
        onNudgeHiddenCallback?.invoke()
    }

    /**
     * Sets a callback to be called when nudge is hidden.
     */
    fun setOnNudgeHiddenCallback(callback: (() -> Unit)?) {
        this.onNudgeHiddenCallback = callback
    }
}

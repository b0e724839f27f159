package com.qualetro.feature.composite.webinar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.qualetro.atomdesign.component.R
import com.qualetro.feature.composite.databinding.WebinarNudgeViewBinding

class TimerNudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Passing true attaches the inflated layout directly as children of this LinearLayout, so no
     * separate addView call is needed.
     */
    private val binding = WebinarNudgeViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The pending switch from the preview to the unlocked state; showing any state removes it. */
    private var pendingUnlocked: Runnable? = null

    init {
        // The three nudge containers are stacked, and only one of them is visible at a time.
        orientation = VERTICAL
    }

    /* ---------------------- UPDATE METHODS ---------------------- */

    fun updateTimerText(text: String) {
        binding.tvTimer.text = text
    }

    fun updateMessageText(text: String) {
        binding.tvMessage.text = text
    }

    fun updateCongratsText(text: String) {
        binding.tvCongrats.text = text
    }

    fun updateButtonText(text: String) {
        binding.btnView.text = text
    }

    fun setOnButtonClickListener(onClick: () -> Unit) {
        binding.btnView.setOnClickListener { onClick() }
    }


    /**
     * Shows the locked (timer) state.
     * @param timerText Text for the timer, e.g., "3 min 20 sec".
     * @param messageText Text below the timer.
     * @param img Optional drawable resource for the image; if null, the image is left unchanged.
     */
    fun showLocked(timerText: String, messageText: String, img: Int? = null) {
        removeCallbacks(pendingUnlocked)
        // Show and hide layouts
        binding.nudgeTypeOne.visibility = View.VISIBLE
        // Each show method makes exactly one container visible and hides the other two.
        binding.nudgeTypeTwo.visibility = View.GONE
        binding.nudgeTypeThree.visibility = View.GONE

        // Update views
        binding.tvTimer.text = timerText
        binding.tvMessage.text = messageText
        // This must run after the visibility changes above, because showImage picks its target
        // ImageView by which container is visible.
        showImage(img)

    }
    /**
     * Shows the "Preview Message" state with animation.
     * @param message The preview message to display.
     */
    fun showUnlockPreview(
        message: String,
    ) {
        removeCallbacks(pendingUnlocked)
        // Show and hide layouts
        binding.nudgeTypeOne.visibility = View.GONE
        binding.nudgeTypeTwo.visibility = View.GONE
        binding.nudgeTypeThree.visibility = View.VISIBLE

        // Show preview message
        binding.tvUnlockPreview.text = message

        // Load GIF animation
        Glide.with(binding.root.context)
            .asGif()
            .load(R.drawable.blast_cme_icon)
            .into(binding.animStartUnlockPreview)

        // Load GIF animation
        Glide.with(binding.root.context)
            .asGif()
            .load(R.drawable.blast_cme_icon)
            .into(binding.animEndUnlockPreview)

    }

    /**
     * Shows the "Unlocked" state with preview if provided.
     * First shows previewMessage (if non-blank and willShowPreview) with animation,
     * then after a delay, shows the unlocked state.
     *
     * @param willShowPreview Whether the preview may be shown before the unlocked state.
     * @param message The unlocked state message object.
     * @param buttonText Text for the button in unlocked state, default is "View".
     * @param delayMillis Duration to show preview before transitioning to unlocked state, default is 10000ms (10 seconds).
     * @param img Optional drawable resource for image in unlocked state.
     * @param buttonEnabled Whether to show the button in unlocked state, default is true.
     * @param isPreviewShown Callback that receives true once the preview has been shown and the unlocked state is displayed.
     */
    fun showUnlockPreviewWithTransition(
        willShowPreview: Boolean,
        message: UnlockedMessage,
        buttonText: String = "View",
        delayMillis: Long = 10_000L,
        img: Int? = null,
        buttonEnabled: Boolean = true,
        isPreviewShown: (Boolean) -> Unit
    ) {
        // If previewMessage is null or blank, directly show unlocked state without preview
        if (message.previewMessage.isNullOrBlank()) {
            // A null or blank preview skips the preview stage, and isPreviewShown is never called
            // on this path.
            showUnlocked(
                congratsMessage = message.mainMessage,
                subText = message.subText,
                buttonText = buttonText,
                img = img,
                buttonEnabled = buttonEnabled
            )
            return
        }

        // The preview is suppressed even when text exists; isPreviewShown is also not called here.
        if (!willShowPreview) {
            showUnlocked(
                congratsMessage = message.mainMessage,
                subText = message.subText,
                buttonText = buttonText,
                img = img,
                buttonEnabled = buttonEnabled
            )
            return
        }

        // Show preview message first
        message.previewMessage?.let { previewMessage ->
            showUnlockPreview(previewMessage)
            // After delayMillis, show unlocked state
            postDelayed(Runnable {
                // The callback fires just before the unlocked layout replaces the preview, once
                // delayMillis has elapsed (10 seconds by default), unless another state is shown
                // first.
                isPreviewShown(true)
                showUnlocked(
                    congratsMessage = message.mainMessage,
                    subText = message.subText,
                    buttonText = buttonText,
                    img = img,
                    buttonEnabled = buttonEnabled
                )
            }.also { pendingUnlocked = it }, delayMillis)
        }
    }

    /**
     * Shows the "Unlocked" state.
     * @param congratsMessage The primary unlocked message.
     * @param subText Optional sub-text; hidden when null or blank.
     * @param buttonText Button text in this state, default "View".
     * @param img Optional image for this state; if null, the image is left unchanged.
     * @param buttonEnabled Whether to show the action button in this state.
     */
    fun showUnlocked(
        congratsMessage: String,
        subText: String? = null,
        buttonText: String = "View",
        img: Int? = null,
        buttonEnabled: Boolean = true
    ) {
        removeCallbacks(pendingUnlocked)
        // Show and hide layouts
        binding.nudgeTypeOne.visibility = View.GONE
        binding.nudgeTypeThree.visibility = View.GONE
        binding.nudgeTypeTwo.visibility = View.VISIBLE

        // Update views
        binding.tvCongrats.text = congratsMessage
        binding.btnView.text = buttonText
        // When buttonEnabled is false the button is removed from layout (GONE), not just disabled.
        binding.btnView.visibility = if (buttonEnabled) View.VISIBLE else View.GONE

        // When subText is blank the old text is left in place but hidden.
        if (subText.isNullOrBlank()) {
            binding.tvSubtext.visibility = View.GONE
        } else {
            binding.tvSubtext.text = subText
            binding.tvSubtext.visibility = View.VISIBLE
        }

        // This runs after nudgeTypeTwo becomes visible, so img goes to ivCertificate rather than
        // ivTimer.
        showImage(img)
    }


    fun showImage(img: Int?) {
        // Set image (optional)
        if (img != null) {
            // When only nudgeTypeThree is visible, img is ignored and neither image changes.
            if (binding.nudgeTypeOne.isVisible) {
                // Set drawable resource as image for nudge_type_one layout
                binding.ivTimer.setImageResource(img)
            } else if (binding.nudgeTypeTwo.isVisible) {
                // Set drawable resource as image for nudge_type_two layout
                binding.ivCertificate.setImageResource(img)
            }
        }
    }
}

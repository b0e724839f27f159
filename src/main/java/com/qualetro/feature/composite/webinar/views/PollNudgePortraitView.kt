package com.qualetro.feature.composite.webinar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout


import com.qualetro.feature.composite.databinding.PollNudgePortraitBinding

/**
 * Portrait poll nudge.
 * 
 * Displays a dismissible nudge card with poll information.
 */
class PollNudgePortraitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: PollNudgePortraitBinding
    
    init {
        // The layout inflates into this view. Visibility depends on both this view and
        // pollNudgeContainer.
        binding = PollNudgePortraitBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
    
    /**
     * Show the poll nudge with optional poll text
     * @param pollTitle Optional title for the poll
     * @param pollMessage Optional message/text for the poll
     */
    fun showPollNudge(pollTitle: String = "Poll", pollMessage: String = "New poll available - Tap to participate") {
        // Both the container and this view are made VISIBLE, which is what isNudgeVisible
        // requires.
        binding.pollNudgeContainer.visibility = VISIBLE
        binding.tvPollTitle.setText(pollTitle)
        binding.tvPollText.setText(pollMessage)
        this.visibility = VISIBLE
    }

    /**
     * Show the poll nudge
     */
    fun showNudge() {
        binding.pollNudgeContainer.visibility = VISIBLE
        this.visibility = VISIBLE
    }
    
    /**
     * Set click listener for the close button
     */
    fun setOnCloseClickListener(onClick: () -> Unit) {
        // Each call replaces the previous close listener.
        binding.btnClosePollNudge.setOnClickListener {
            onClick.invoke()
        }
    }
    
    /**
     * Set click listener for participating (on the nudge root)
     */
    fun setOnParticipateClickListener(onClick: () -> Unit) {
        // This uses the same pollNudgeRoot listener as setOnNudgeClickListener, so whichever is
        // called last wins.
        binding.pollNudgeRoot.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * Set click listener for the nudge
     */
    fun setOnNudgeClickListener(onClick: () -> Unit) {
        binding.pollNudgeRoot.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * Hide the poll nudge
     */
    fun hideNudge() {
        // Both levels are hidden, so a later showNudge must restore both.
        binding.pollNudgeContainer.visibility = GONE
        this.visibility = GONE
    }
    
    /**
     * Check if nudge is currently visible
     */
    fun isNudgeVisible(): Boolean {
        // This is true only when this view and pollNudgeContainer are both VISIBLE.
        return this.visibility == VISIBLE && binding.pollNudgeContainer.visibility == VISIBLE
    }
    
    /**
     * Update poll message text
     */
    fun updatePollMessage(text: String) {
        binding.tvPollText.setText(text)
    }
    
    /**
     * Update poll title
     */
    fun updatePollTitle(text: String) {
        binding.tvPollTitle.setText(text)
    }
}

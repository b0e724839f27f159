package com.qualetro.feature.composite.webinar.autoplay

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * ================================================================================
 * 📜 WEBINAR AUTOPLAY SCROLL LISTENER
 * ================================================================================
 * Attach this to your RecyclerView to enable autoplay
 * ================================================================================
 */
class WebinarAutoplayScrollListener @Inject constructor(
    private val autoplayManager: WebinarAutoplayManager
) : RecyclerView.OnScrollListener() {

    companion object { private const val TAG = "WebinarAutoplayScrollListener" }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Any other scroll state is ignored; playback only changes when the scroll state changes.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // User stopped scrolling - find and play visible video
                autoplayManager.playVisibleVideo(recyclerView)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // User is scrolling - stop current playback
                autoplayManager.stopCurrentPlayback()
            }
            // A fling goes from dragging to settling before idle, so playback stays stopped until
            // the list comes to rest.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // List is still moving towards its final position - stop current playback
                autoplayManager.stopCurrentPlayback()
            }
        }
    }

    /**
     * No work per scroll step; playback decisions wait for the scroll state changes above.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}

/*
 * Forwards media playback start and stop events from an embedded web view to the fragment on the
 * UI thread.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.navigation.WebViewFragmentContract

internal class WebViewMediaPlaybackListener(
    private val fragment: WebinarDetailFragment
) : WebViewFragmentContract.MediaPlaybackListener {

    override fun onMediaPlaybackStarted() {
        // Switching to the UI thread lets the fragment touch views whichever thread reports the
        // event. With no attached activity, the event is dropped.
        fragment.activity?.runOnUiThread {
            fragment.onEmbeddedWebViewMediaPlaybackStarted()
        }
    }

    override fun onMediaPlaybackStopped() {
        fragment.activity?.runOnUiThread {
            fragment.onEmbeddedWebViewMediaPlaybackStopped()
        }
    }
}

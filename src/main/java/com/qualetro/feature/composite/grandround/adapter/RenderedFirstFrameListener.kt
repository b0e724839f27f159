/*
 * Player analytics listener that, on the first rendered frame, runs the adapter's first-frame
 * action for the holder on the main dispatcher, but only while that video is still current.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.google.android.exoplayer2.analytics.AnalyticsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RenderedFirstFrameListener(
    private val adapter: GRFeedDelegateAdapterV2,
    private val expectedVideoId: String,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder
) : AnalyticsListener {
    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime,
        output: Any,
        renderTimeMs: Long
    ) {
        val currentId = adapter.playerController.currentMediaItem?.id
        // A callback for a media item that has since been replaced is ignored.
        if (currentId != expectedVideoId) {
            return
        }

        // Nothing is launched when the holder already shows the current player surface.
        if (holder.hasShownCurrentPlayerSurface) return
        adapter.delegateScope.launch(Dispatchers.Main) {
            adapter.delegateScope.onRenderedFirstFrameAction(expectedVideoId, holder)
        }
    }
}

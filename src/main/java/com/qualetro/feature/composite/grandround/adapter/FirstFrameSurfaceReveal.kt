/*
 * Reveals the holder's current video surface once, and only while the player's current media item
 * still matches the video id captured at construction.
 */
package com.qualetro.feature.composite.grandround.adapter

internal class FirstFrameSurfaceReveal(
    private val adapter: GRFeedDelegateAdapterV2,
    private val expectedVideoId: String,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
) {
    fun reveal() {
        if (adapter.playerController.currentMediaItem?.id != expectedVideoId) return
        if (holder.hasShownCurrentPlayerSurface) return
        holder.showCurrentVideoPlayerSurface(holder.currentPlayingVideoIndex)
    }
}

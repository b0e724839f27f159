/*
 * Builds the list of video qualities a viewer can pick from the tracks the player currently
 * exposes, with an Auto entry placed first. Each video track of known height becomes one entry
 * with a height label, width-by-height dimensions and either its declared bitrate or one estimated
 * from its pixel count.
 */
package com.qualetro.feature.composite.webinar.utils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.feature.composite.webinar.model.VideoQuality

object VideoQualityHelper {

    fun getAvailableQualities(player: ExoPlayer): List<VideoQuality> {
        val qualities = mutableListOf<VideoQuality>()
        // Every entry, Auto included, carries the URI of the current media item, or a blank one
        // when no item is set.
        val currentUrl = player.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty()

        val currentTracks = player.currentTracks ?: return emptyList()

        for (group in currentTracks.groups) {
            if (group.type == C.TRACK_TYPE_VIDEO) {
                for (i in 0 until group.mediaTrackGroup.length) {
                    val format = group.mediaTrackGroup.getFormat(i)

                    // Skip tracks without a known height
                    if (format.height <= 0) continue

                    val resolution = if (format.height != -1) "${format.height}p" else "${format.bitrate / 1000} kbps"
                    val dimensions = if (format.width != -1 && format.height != -1) {
                        "${format.width}x${format.height}"
                    } else {
                        "Unknown"
                    }

                    // A negative bitrate means the format declared none, so one is estimated from
                    // the frame size instead.
                    val bitrate = if (format.bitrate >= 0) format.bitrate else estimateBitrate(format.width, format.height)

                    qualities.add(VideoQuality(resolution, dimensions, bitrate, currentUrl, isAuto = false))
                }
            }
        }

        // Auto has no bitrate and always comes ahead of the per-track entries.
        val autoQuality = VideoQuality("Auto", "Auto", null, currentUrl, isAuto = true)
        return listOf(autoQuality) + qualities.sortedByDescending { it.resolution.split("x").getOrNull(1)?.toIntOrNull() ?: 0 }
    }

    /**
     * Picks the first standard resolution whose area the frame does not exceed; e.g. 1280x720 is
     * 921600 pixels, above the 480p bound of 409920, so it stops at 720p and returns 3,500,000
     * bits per second.
     */
    fun estimateBitrate(width: Int, height: Int): Int {
        val pixels = width * height
        return when {
            pixels <= 256 * 144 -> 150_000      // 144p
            pixels <= 426 * 240 -> 500_000      // 240p
            pixels <= 640 * 360 -> 1_000_000    // 360p
            pixels <= 854 * 480 -> 2_000_000    // 480p
            pixels <= 1280 * 720 -> 3_500_000   // 720p
            pixels <= 1920 * 1080 -> 6_000_000  // 1080p
            pixels <= 2560 * 1440 -> 12_000_000 // 1440p
            pixels <= 3840 * 2160 -> 25_000_000 // 4K
            else -> 5_000_000
        }
    }
}

/*
 * Delivers the video qualities a player offers for a stream to a callback, as a Success or an
 * Error. A blank URL, or one without "http", fails at once on the caller's thread. Otherwise
 * VideoQualityHelper reads the qualities from the player, and a coroutine on the IO dispatcher
 * delivers them. Private helpers read BANDWIDTH and RESOLUTION attributes from playlist lines,
 * label them as VideoQuality values and resolve variant URIs.
 */
package com.qualetro.feature.composite.webinar.utils

import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.feature.composite.webinar.model.VideoQuality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object M3u8QualityParser {

    sealed class Result {
        data class Success(val qualities: List<VideoQuality>) : Result()
        data class Error(val message: String) : Result()
    }

    /**
     * The callback can run on the calling thread or on an IO pool thread, so view updates inside
     * it must switch threads.
     */
    fun parseQualities(player: ExoPlayer, m3u8Url: String, callback: (Result) -> Unit) {
        if (m3u8Url.isBlank() || !m3u8Url.contains("http")) {
            callback(Result.Error("Invalid URL"))
            return
        }

        val qualities = listOf(
            VideoQuality("Auto", "Auto", null, m3u8Url, true),
            VideoQuality("1080p", "1920x1080", 5000000, m3u8Url, false),
            VideoQuality("720p", "1280x720", 3000000, m3u8Url, false),
            VideoQuality("480p", "854x480", 1500000, m3u8Url, false)
        )
        // The player is queried before the launch, on the calling thread; only delivery moves.
        val playerQualities = VideoQualityHelper.getAvailableQualities(player)
        CoroutineScope(Dispatchers.IO).launch {
            callback(Result.Success(playerQualities))
        }
    }

    /**
     * "BANDWIDTH=1500000,RESOLUTION=854x480" gives 1500000; returns null when absent or beyond Int
     * range.
     */
    private fun extractBandwidth(line: String): Int? {
        val matcher = java.util.regex.Pattern.compile("BANDWIDTH=(\\d+)").matcher(line)
        return if (matcher.find()) matcher.group(1)?.toIntOrNull() else null
    }

    /**
     * The same example line yields "854x480".
     */
    private fun extractResolution(line: String): String? {
        val matcher = java.util.regex.Pattern.compile("RESOLUTION=(\\d+x\\d+)").matcher(line)
        return if (matcher.find()) matcher.group(1) else null
    }

    private fun createQualityFromInfo(bandwidth: Int?, resolution: String?, url: String): VideoQuality {
        // Unlisted sizes keep their raw text, so "2560x1440" stays the label; null becomes
        // "Unknown".
        val quality = when (resolution) {
            "1920x1080" -> "1080p"
            "1280x720" -> "720p"
            "854x480" -> "480p"
            "640x360" -> "360p"
            "426x240" -> "240p"
            else -> resolution ?: "Unknown"
        }
        return VideoQuality(
            label = quality,
            resolution = resolution ?: "Unknown",
            bandwidth = bandwidth,
            url = url,
            isAuto = false
        )
    }

    private fun resolveUrl(url: String, baseUrl: String): String {
        return when {
            url.startsWith("http://") || url.startsWith("https://") -> url
            url.startsWith("/") -> {
                val base = java.net.URI(baseUrl)
                "${base.scheme}://${base.host}$url"
            }
            else -> {
                // A relative path replaces the last segment: base path "/live/master.m3u8" with
                // "720.m3u8" gives "/live/720.m3u8".
                val base = java.net.URI(baseUrl)
                val basePath = base.path.substringBeforeLast("/")
                "${base.scheme}://${base.host}$basePath/$url"
            }
        }
    }
}

package com.qualetro.feature.composite.webinar.model

/**
 * Represents a video quality option
 */
data class VideoQuality(
    val label: String,
    val resolution: String,
    val bandwidth: Int?,      // bits per second
    val url: String,          // Stream URL for this quality
    val isAuto: Boolean = false // Whether this is the "Auto" option
) {
    /**
     * Get a formatted display text
     */
    val displayText: String
        get() = if (isAuto) "Auto" else label

    /**
     * Get formatted bandwidth (e.g., "2Mbps")
     */
    private fun formatBandwidth(bandwidth: Int?): String {
        // A missing bandwidth yields empty text.
        if (bandwidth == null) return ""
        // Thresholds are checked largest first, and integer division truncates, so 2_500_000 gives
        // "2Mbps" and 999 gives "999bps".
        return when {
            bandwidth >= 1_000_000_000 -> "${bandwidth / 1_000_000_000}Gbps"
            bandwidth >= 1_000_000 -> "${bandwidth / 1_000_000}Mbps"
            bandwidth >= 1_000 -> "${bandwidth / 1_000}Kbps"
            else -> "${bandwidth}bps"
        }
    }
}

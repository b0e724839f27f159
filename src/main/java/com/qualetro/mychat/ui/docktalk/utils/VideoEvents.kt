/*
 * Events carried by GlobalVideoSqsLogManager, pairing consumed time with total time for a product.
 */
package com.qualetro.mychat.ui.docktalk.utils

sealed class VideoEvents {
    data class Message(
        val productType: Int,
        val productId: Int,
        val videoTimeConsumed: Double,
        val totalTime: Double,
    )  : VideoEvents()
}

/*
 * Holds one saved playback position; lastViewedDate defaults to the current epoch milliseconds,
 * taken when the object is constructed.
 */
package com.qualetro.mychat.ui.docktalk.domain.model

import java.util.Calendar

data class VideoPlayback(
    val productTypeId: Int,
    val productType: Int,
    val playbackPosition: Long,
    val lastViewedDate: Long = Calendar.getInstance().timeInMillis
)

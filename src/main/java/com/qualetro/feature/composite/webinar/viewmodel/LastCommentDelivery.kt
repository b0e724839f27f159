package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse

/**
 * Converts and delivers the last live comment (best-effort).
 */
internal fun WebinarDetailViewModel.deliverLastComment(lastComment: DQLiveCommentItemResponse) {
    // Any exception from conversion or the callback stays here, and nothing is delivered when no
    // callback is set.
    try {
        @Suppress("UNUSED_VARIABLE")
        val webinarLastComment = lastComment.comment
        // Convert to a regular webinar comment
        val regularComment = convertLiveCommentToRegularComment(lastComment)
        // Notify the listener with the converted comment
        onLiveCommentReceivedCallback?.invoke(regularComment)
    } catch (e: Exception) {
        e.message
    }
}

package com.qualetro.feature.composite.webinar.viewmodel

import com.dc.framework.DQLiveCommentService

/**
 * Reads the current comment count (best-effort); failures are ignored.
 */
internal fun refreshCommentView(
    getCommentFirstTime: Boolean,
    dQLiveCommentService: DQLiveCommentService,
) {
    // Any exception from reading the service's comments is contained here.
    try {
        val comments = dQLiveCommentService.getCurrentComments().size
    } catch (e: Exception) {
        e.message
    }
}

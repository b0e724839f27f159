package com.qualetro.feature.composite.webinar.viewmodel

/**
 * Hint describing what changed in the webinar detail data.
 */
sealed class WebinarDetailChange {
    data object None : WebinarDetailChange()

    /**
     * reason is optional; null means no reason was given.
     */
    data class ListUpdated(
        val reason: String? = null,
    ) : WebinarDetailChange()

    data class CountsUpdated(
        val entityCode: String,
    ) : WebinarDetailChange()
}

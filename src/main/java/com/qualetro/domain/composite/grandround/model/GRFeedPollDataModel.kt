/*
 * Holds one poll option's nullable fields for a feed entry, compared and copied as a data class.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * The last two flags default to false when omitted, but still accept an explicit null.
 */
data class GRFeedPollDataModel(
    val optionID: Int?,
    val mText: String?,
    val mPercentage: Double?,
    val mIsPollAdded: Int?,
    val mOptionFormat: String?,
    val mOptionFileUrl: String?,
    val isPollSubmitted: Boolean? = false,
    val isAuthor: Boolean? = false
) {
    /**
     * Prints both defaulted flags too, e.g. ending isPollSubmitted=false, isAuthor=false).
     */
    override fun toString() = buildString {
        append("GRFeedPollDataModel(")
        append("optionID=$optionID, ")
        append("mText=$mText, ")
        append("mPercentage=$mPercentage, ")
        append("mIsPollAdded=$mIsPollAdded, ")
        append("mOptionFormat=$mOptionFormat, ")
        append("mOptionFileUrl=$mOptionFileUrl, ")
        append("isPollSubmitted=$isPollSubmitted, ")
        append("isAuthor=$isAuthor")
        append(")")
    }
}

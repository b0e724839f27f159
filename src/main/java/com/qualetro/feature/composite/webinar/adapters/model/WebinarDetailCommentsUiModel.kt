/*
 * Bundles a comments section into one adapter item: id() returns the same fixed string for every
 * instance, while content() returns the object itself, so data-class equality compares all fields.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarDetailCommentsUiModel(
    val commentsCount: Int,
    val comments: List<WebinarCommentUiModel>,
    val entityType: String = "WEBINAR",
    val entityCode: String = "",
    val isLive: Boolean? = false,
    val legacyId: Int? = 0
) : DelegateAdapterItem {
    override fun id(): Any = "comments_section"

    override fun content(): Any = this
}

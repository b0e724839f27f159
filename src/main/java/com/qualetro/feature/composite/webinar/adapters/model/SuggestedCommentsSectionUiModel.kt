package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * UI model to represent a section of suggested comments.
 */
data class SuggestedCommentsSectionUiModel(
    val key: String?,
    val title: String?,
    val data: List<String>,
    val isExpanded: Boolean = false
) : DelegateAdapterItem {
    /**
     * A null key falls back to one fixed id, so two keyless sections share an id.
     */
    override fun id(): Any = key ?: "suggested_comments_section"
    override fun content(): Any = this
}

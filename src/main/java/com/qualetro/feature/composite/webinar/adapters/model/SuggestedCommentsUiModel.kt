/*
 * Bundles the suggested comments, highlights and preview points sections for one entity into a
 * single adapter item, with the item itself as its content.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class SuggestedCommentsUiModel(
    val entityCode: String?,
    val entityType: String?,
    val suggestedComments: SuggestedCommentsSectionUiModel,
    val highlights: HighlightsSectionUiModel,
    val previewPoints: PreviewPointsSectionUiModel
) : DelegateAdapterItem {

    override fun id(): Any {
        // A null entityCode falls back to one fixed key, so all such items share the same id.
        return entityCode ?: "suggested_comments"
    }

    override fun content(): Any {
        return this
    }
}

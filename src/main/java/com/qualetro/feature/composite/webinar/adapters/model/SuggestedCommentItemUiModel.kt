/*
 * Holds one suggested comment as a delegate adapter item keyed by id; its content is the whole
 * model, including isSelected.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class SuggestedCommentItemUiModel(
    val id: String,
    val commentText: String,
    val isSelected: Boolean = false
) : DelegateAdapterItem {
    override fun id(): Any = id
    override fun content(): Any = this
}

/*
 * Carries four action flags, all false by default, as one delegate adapter item.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ActionUiModel(
    val isBookmarked: Boolean = false,
    val isLiked: Boolean = false,
    val isNotified: Boolean = false,
    val isWithoutThought: Boolean = false
) : DelegateAdapterItem {
    
    /**
     * Every instance returns this same id, while content() returns the whole instance.
     */
    override fun id(): Any = "action"
    override fun content(): Any = this
}

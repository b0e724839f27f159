/*
 * Holds five permission flags, all false by default, as one delegate adapter item.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class PropertiesUiModel(
    val canComment: Boolean = false,
    val canLike: Boolean = false,
    val canLiveComment: Boolean = false,
    val canRepost: Boolean = false,
    val canShare: Boolean = false
) : DelegateAdapterItem {
    /**
     * Every instance returns the same empty id, so any two count as the same item.
     */
    override fun id(): Any = ""

    /**
     * Content is the data class itself, so all five flags take part in equality.
     */
    override fun content(): Any = this
}

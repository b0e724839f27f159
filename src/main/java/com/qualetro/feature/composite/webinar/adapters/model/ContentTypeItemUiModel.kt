/*
 * Describes one selectable content type entry, with an optional image URL or resource, a selection
 * flag and a channel number.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ContentTypeItemUiModel(
    val id: String,
    val contentTitle: String,
    val imageUrl: String? = null,
    val isSelected: Boolean = false,
    val imgRes: Int? = null,
    val channelId: Int
) : DelegateAdapterItem {
    override fun id(): Any = id
    /**
     * Returns the whole instance, so under data-class equality a change to isSelected alone makes
     * the content differ.
     */
    override fun content(): Any = this
}

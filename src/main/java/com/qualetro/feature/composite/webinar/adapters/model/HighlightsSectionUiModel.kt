/*
 * Holds a highlights section's title, text items and expanded flag as an adapter item identified
 * by its key.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class HighlightsSectionUiModel(
    val key: String?,
    val title: String?,
    val data: List<String>,
    val isExpanded: Boolean = false
) : DelegateAdapterItem {
    /**
     * Sections without a key share this fixed id.
     */
    override fun id(): Any = key ?: "highlights_section"

    /**
     * Data-class equality makes any field change, including isExpanded, yield unequal content.
     */
    override fun content(): Any = this
}

/*
 * Holds one collapsible list section, with an optional title, its string entries and an expanded
 * flag, for a delegate adapter.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class PreviewPointsSectionUiModel(
    val key: String?,
    val title: String?,
    val data: List<String>,
    val isExpanded: Boolean = false
) : DelegateAdapterItem {
    /**
     * A null key falls back to one fixed id, so all keyless sections share it.
     */
    override fun id(): Any = key ?: "preview_points_section"

    override fun content(): Any = this
}

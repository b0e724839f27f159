/*
 * Wraps the list of content type items as a single list entry with an expanded flag.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ContentTypeSectionUiModel(
    val contentTypeList: List<ContentTypeItemUiModel>,
    val isExpanded: Boolean = false
) : DelegateAdapterItem {
    /**
     * Every instance shares this fixed id, whatever its items or expanded state.
     */
    override fun id(): Any = "content_types_section"
    override fun content(): Any = this
}

/*
 * Wraps a feed item's HTML body, title and source reference map as one delegate-adapter row tied
 * to the item's entity.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.composite.dxfeed.source.SourceObject
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class DxFeedHtmlViewerUiModel(
    val title: String?,
    val entityInfo: EntityInfo,
    val htmlContent: String,
    val refMap: Map<String, SourceObject>,
) : DelegateAdapterItem {

    /**
     * Keyed on entityId alone, so an update carrying a new title or body is still treated as the
     * same row.
     */
    override fun id(): Any = "dx_feed_html_viewer_${entityInfo.entityId}"

    /**
     * Returning the whole model lets data-class equality over all four fields decide whether the
     * row's content changed.
     */
    override fun content(): Any = this

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other !is DxFeedHtmlViewerUiModel) return DelegateAdapterItem.Payloadable.None
        return if (title == other.title && htmlContent == other.htmlContent && refMap == other.refMap) {
            DelegateAdapterItem.Payloadable.None
        } else {
            DelegateAdapterItem.Payloadable.None
        }
    }
}

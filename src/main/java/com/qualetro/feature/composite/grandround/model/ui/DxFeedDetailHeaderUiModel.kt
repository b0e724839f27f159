/*
 * Wraps a feed item as a detail header, forwarding content and payload to it.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class DxFeedDetailHeaderUiModel(
    val header:DxFeedUiModel
) : DelegateAdapterItem {
    override fun content(): Any {
        return header.content()
    }

    /**
     * The prefix keeps this id apart from the wrapped item's own id.
     */
    override fun id(): Any {
        return "dx_detail_header_"+header.id()
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return header.payload(other)
    }
}

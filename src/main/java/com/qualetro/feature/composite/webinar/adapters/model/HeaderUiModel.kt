/*
 * Wraps a header title as a delegate adapter item with a fixed string id, returning itself as
 * content.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class HeaderUiModel(
    val headerTitle: TextUiModel
):DelegateAdapterItem{
    override fun id(): Any {
        return "similar_webinars"
    }

    /**
     * Returning the data class itself makes content comparisons use its generated equality over
     * headerTitle.
     */
    override fun content(): Any {
        return this
    }
}

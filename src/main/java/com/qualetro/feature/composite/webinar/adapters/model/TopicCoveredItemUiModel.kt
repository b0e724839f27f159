/*
 * Wraps an optional topic title as a serializable adapter item whose id is taken from the title's
 * text.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import java.io.Serializable

data class TopicCoveredItemUiModel(
    val title : TextUiModel? = null,
) : DelegateAdapterItem, Serializable {
    override fun id(): Any {
        // When the title or its text is null the id falls back to the same constant, so all such
        // items share one id.
        return title?.title ?: ""
    }

    override fun content(): Any {
        return this
    }

}

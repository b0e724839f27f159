/*
 * Wraps a titled HTML text as a serializable delegate adapter item whose id is the title and whose
 * content holds only the title.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

data class WebViewDelegateUiModel(
    val title: String,
    val htmlString: TextUiModel?,
) : DelegateAdapterItem,Serializable {

    /**
     * Content leaves out htmlString, so items with equal titles but different HTML give equal
     * content.
     */
    override fun content(): Any = WebViewDelegateUiModel.Content(title)

    override fun id(): String = this.title

    data class Content(
        val title: String?,
    ) {
        override fun equals(other: Any?): Boolean = other is Content && title == other.title

        override fun hashCode(): Int = Objects.hash(title) * 32
    }
}

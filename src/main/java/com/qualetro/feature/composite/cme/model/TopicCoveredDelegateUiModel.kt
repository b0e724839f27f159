/*
 * Carries a topic-covered section (title, view-all text and flag, item list) as a delegate adapter
 * item whose id and content both come only from the title text.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class TopicCoveredDelegateUiModel(
    val title: TextUiModel?,
val viewAllText:TextUiModel?,
    val isViewAll: Boolean?,
    val productList: List<FilterItemUiModel>?,
) : DelegateAdapterItem {

    override fun content(): Any = TopicCoveredDelegateUiModel.Content(title?.title)

    /**
     * A null title or null title text gives an empty id, so untitled items share one id.
     */
    override fun id(): String = this.title?.title?:""

    data class Content(
        val title: String?,
    ) {
        override fun equals(other: Any?): Boolean = other is Content && title == other.title

        override fun hashCode(): Int = Objects.hash(title) * 32
    }
}

/*
 * Describes a topics-covered block for a delegate adapter, keyed by its title and compared by its
 * full data-class contents.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarDetailInfoTopicCoveredUiModel(
    val title: String,
    val topicCoveredList: List<TopicCoveredItemUiModel>,
    val isExpanded: Boolean = false,
    val isToShowReadMore: Boolean = topicCoveredList.size > 2,
    val readMoreText: TextUiModel? = null,
) : DelegateAdapterItem {
    companion object {
        /**
         * Applies the same read-more rule as the default and also sets the View More label, which
         * the constructor leaves null.
         */
        fun create(
            title: String,
            topicCoveredList: List<TopicCoveredItemUiModel>,
            isExpanded: Boolean = false,
        ) = WebinarDetailInfoTopicCoveredUiModel(
            title = title,
            topicCoveredList = topicCoveredList,
            isExpanded = isExpanded,
            isToShowReadMore = (topicCoveredList.size > 2),
            readMoreText = "View More".toTextUiModel()
        )
    }

    override fun id(): Any = title

    override fun content(): Any = this


}

/*
 * Builds the topics-covered tab block for a webinar adapter: a heading, a fixed "View all" label,
 * and a tab list whose view-more link is enabled only past three items.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarTopicCoveredTabUiModel(
    val title:TextUiModel,
    val viewMore:TextUiModel,
    val isViewMoreEnabled:Boolean,
    val tabList:List<TopicTabItemUiModel>
) : DelegateAdapterItem {
    override fun id(): Any {
        TODO("Not yet implemented")
    }

    override fun content(): Any {
        TODO("Not yet implemented")
    }
    companion object {
        fun create(
            headingText:String,
            tabList:List<TopicTabItemUiModel>
        ):WebinarTopicCoveredTabUiModel{
            // isViewMoreEnabled uses a strict comparison: four tabs give true, while exactly three
            // tabs or an empty list give false.
            return WebinarTopicCoveredTabUiModel(
                title = headingText.toTextUiModel(),
                viewMore = "View all".toTextUiModel(),
                isViewMoreEnabled = tabList.size>3,
                tabList=tabList
            )
        }
    }
}

/*
 * Groups topics into one titled list item with a view-all option; its identity is id and its
 * content is only topics.
 */
package com.qualetro.feature.composite.topic.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class TopicListUiModel(
    val id: String,
    val title: String = "Browse by topics",
    val topics: List<TopicUiModel>,
    val showViewAll: Boolean = true,
    val onViewAllClicked: (() -> Unit)? = null
) : DelegateAdapterItem {
    override fun id(): Any = id
    override fun content(): Any = topics
}

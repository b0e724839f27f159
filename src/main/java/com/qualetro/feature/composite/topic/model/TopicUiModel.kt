/*
 * One topic item holding a name, a count, a selection flag and an optional click callback.
 */
package com.qualetro.feature.composite.topic.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class TopicUiModel(
    val id: String,
    val name: String,
    val count: Int,
    val isSelected: Boolean = false,
    val onTopicClicked: ((TopicUiModel) -> Unit)? = null
) : DelegateAdapterItem {
    override fun id(): Any = id
    /**
     * Content leaves out the callback, so a change to the callback alone does not change it.
     */
    override fun content(): Any = Triple(name, count, isSelected)
}

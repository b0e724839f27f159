/*
 * Poll header row as a delegate adapter item, identified by its pollId.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class DQPollHeaderUiModel(
    val pollId: String,
    val title: String,
    val isLive: Boolean,
    val canAlter: Boolean,
    val index: Int
) : DelegateAdapterItem {
    override fun id(): Any = pollId

    /**
     * Content is the whole data class, so any changed field differs.
     */
    override fun content(): Any = this
}

/*
 * Adapter row for one poll option, linked to its poll through pollId and identified by pollItemId.
 * Its state decides whether it appears alive, expired, selected or as a result.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class PollItemUiModel(
    val pollId: String,
    val pollItemId: String,
    val title: String,
    val state: PollItemState
) : DelegateAdapterItem{

    override fun id(): Any = pollItemId

    override fun content(): Any = this

}

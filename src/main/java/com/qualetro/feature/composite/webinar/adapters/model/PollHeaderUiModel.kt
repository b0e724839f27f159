/*
 * Adapter row for a poll header that holds its index, question and live flag. The poll id is used
 * as its adapter id.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class PollHeaderUiModel(
    val index: Int,
    val pollId: String,
    val question: String,
    val isLive: Boolean,
): DelegateAdapterItem {

    override fun id(): Any = pollId

    override fun content(): PollHeaderUiModel = this

}

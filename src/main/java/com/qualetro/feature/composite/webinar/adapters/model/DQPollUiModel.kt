/*
 * Holds a whole poll for an adapter list: title, state, whether it can be altered, the user's
 * chosen option and its options.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class DQPollUiModel(
    val pollId: Int,
    val title: String,
    val state: DQPollState,
    val canAlter: Boolean,
    val userSelectedOption: Int,
    val options: List<DQPollOptionUiModel>
) : DelegateAdapterItem {
    /**
     * Identity is the poll id alone, so changed options keep the same item.
     */
    override fun id(): Any {
        return pollId
    }

    override fun content(): Any {
        return this
    }
}

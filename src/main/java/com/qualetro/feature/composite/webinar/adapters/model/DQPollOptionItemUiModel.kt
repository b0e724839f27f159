/*
 * Holds one poll option's display state for an adapter list, identified by its string option id.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class DQPollOptionItemUiModel(
    val pollId: String,
    val optionId: String,
    val value: String,
    val percentage: Int,
    val isSelected: Boolean,
    val isLive: Boolean,
    val state: DQPollItemState,
    val isDisabled: Boolean = false,
) : DelegateAdapterItem {
    override fun id(): Any {
        return this.optionId
    }

    /**
     * Returns the model itself, whose data-class equality covers every field.
     */
    override fun content(): Any {
        return this
    }

}

/*
 * Holds one poll option with an integer id, its percentage and a selection flag that defaults to
 * unselected.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class DQPollOptionUiModel(
    val optionId: Int,
    val value: String,
    val percentage: Int,
    val isSelected: Boolean = false
) : DelegateAdapterItem {
    override fun id(): Any {
        return optionId
    }

    override fun content(): Any {
        return this
    }

}

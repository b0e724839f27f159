/*
 * Adapter item for one poll option, carrying its id, percentage and whether it is selected.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable

data class DQSubmitPollOptionUiModel(
    val optionId: Int,
    val percentage: Int,
    val isSelected: Boolean = false
) : DelegateAdapterItem, Serializable {
    /**
     * The option id serves as the item's identity.
     */
    override fun id(): Any {
        return optionId
    }

    override fun content(): Any {
        return this
    }
}

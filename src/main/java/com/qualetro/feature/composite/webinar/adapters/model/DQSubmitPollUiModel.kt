/*
 * Adapter item for one poll, grouping its option items under the poll id.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable

data class DQSubmitPollUiModel(
    val pollId: Int,
    val options: List<DQSubmitPollOptionUiModel>
): DelegateAdapterItem, Serializable {
    override fun id(): Any {
        return pollId
    }

    /**
     * Returns itself, and data-class equality covers pollId and every option.
     */
    override fun content(): Any {
        return this
    }
}

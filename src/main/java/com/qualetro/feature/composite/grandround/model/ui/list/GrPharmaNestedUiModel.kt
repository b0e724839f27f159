/*
 * Bundles an optional highlight text with pharma UI models into one adapter item, whose content
 * and id both come from that list.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.feature.composite.grandround.model.ui.GRPharmaUIModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrPharmaNestedUiModel(
    val textHighlight: String?,
    val items: List<GRPharmaUIModel>
):DelegateAdapterItem{
    override fun content(): List<GRPharmaUIModel> {
        return items
    }

    override fun id(): Int {
        // List hashing is element-wise, so equal item lists give equal ids even when textHighlight
        // differs.
        return items.hashCode()
    }
}

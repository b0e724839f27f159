/*
 * Carries one adapter item's therapeutic models with their filters, visibility flags, button text,
 * optional sub-items, product type and selected id, exposing only the models as content and id.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.model.ui.GRFilterUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRTherapeuticUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrTherapeuticNestedUiModel(
    val textHighlight: String?,
    val items: List<GRTherapeuticUiModel>,
    val filters: List<GRFilterUiModel>,
    val viewAllVisibility: Boolean,
    val filterListVisibility: Boolean,
    val viewAllButtonText: TextUiModel,
    val subList: List<DelegateAdapterItem>?,
    val productType: GRProductType,
    val selectedId:Int
):DelegateAdapterItem{
    override fun content(): List<GRTherapeuticUiModel> {
        return items
    }

    /**
     * Derived only from items, so changing filters, flags or selectedId alone leaves the id
     * unchanged.
     */
    override fun id(): Int {
        return items.hashCode()
    }
}

/*
 * Bundles a list of connection items with an optional highlight text and a bottom option text into
 * one adapter item whose content is that list.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.feature.composite.grandround.model.ui.GRConnectionUIModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrConnectionNestedUiModel(
    val textHighlight: TextUiModel?,
    val items: List<GRConnectionUIModel>,
    val bottomOptionText: TextUiModel
) : DelegateAdapterItem {
    override fun id(): Int {
        // A null highlight hashes to 0, so every model without a highlight gets the same id.
        return textHighlight.hashCode()
    }

    override fun content(): List<GRConnectionUIModel> {
        return items
    }
}

/*
 * Pairs an optional id with an optional template as an editable health card item.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRHealthCardEditableProductUiModel(
    val id: Int?,
    val template: GrNcpTemplateUiModel?
) : DelegateAdapterItem, GRProductBaseUiModel {

    /**
     * A null id turns into the text "null".
     */
    override fun id(): String = id.toString()

    /**
     * A fresh object each call, so content comparisons never match.
     */
    override fun content(): Any = Any()
}

/*
 * Holds the title, description and optional template of a default health card item for a delegate
 * adapter.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRHealthCardDefaultUIModel(
    val id: Int?,
    val title: TextUiModel,
    val description: TextUiModel,
    val template: GrNcpTemplateUiModel?,
) : DelegateAdapterItem, GRProductBaseUiModel {

    /**
     * A null id becomes the text "null", shared by every such item.
     */
    override fun id(): String = id.toString()

    /**
     * Each call returns a new object equal only to itself, so two content() results never compare
     * equal.
     */
    override fun content(): Any = Any()
}

/*
 * Pairs a nullable id with an optional template for one product item in a delegate adapter. A null
 * id gives the key "null".
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRHealthCardFestiveProductUiModel(
    val id: Int?,
    val template: GrNcpTemplateUiModel?
): DelegateAdapterItem, GRProductBaseUiModel {
    override fun id() = id.toString()

    override fun content() = Any()
}

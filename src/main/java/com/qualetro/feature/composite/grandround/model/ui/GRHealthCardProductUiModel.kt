/*
 * List item holding an optional id and template, keyed by id.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRHealthCardProductUiModel(
    val id :Int?,
    val template: GrNcpTemplateUiModel?
) : DelegateAdapterItem,
    GRProductBaseUiModel {
    override fun id(): String {
        return id.toString()
    }

    override fun content(): Any {
        // A new Any() equals only itself, so content from two calls never matches.
        return Any()
    }

}

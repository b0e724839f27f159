/*
 * Adapter item for a product whose id() and content() both turn a null productId into an empty
 * string.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class HCFTemplateThreeUIModel(
    val info: HCFInfoUIModel?,
    val productId: String?,
    val productType: Int?
) :
    DelegateAdapterItem, GRProductBaseUiModel {

    inner class Content(
        val productId: String,
    ) {
        override fun equals(other: Any?): Boolean {
            return (other is Content)
                    && productId == other.productId
        }

        override fun hashCode(): Int {
            return Objects.hash(productId)*32
        }
    }
    /**
     * Content ignores info and productType, so two items that differ only in those fields compare
     * as the same content.
     */
    override fun content() = Content(productId?:"")

    override fun id(): String {
        return productId?:""
    }
}

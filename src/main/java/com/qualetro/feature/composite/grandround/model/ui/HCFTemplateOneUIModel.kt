/*
 * Holds the data for a product template item and gives DelegateAdapterItem an id and a content
 * value, both built from productId alone.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class HCFTemplateOneUIModel(
    val info: HCFInfoUIModel?,
    val productId: String?,
    val productType: Int?
) : GRProductBaseUiModel, DelegateAdapterItem {

    /**
     * Compares only productId, so changes to info or productType leave Content values equal; null
     * productId maps alike here and in id().
     */
    inner class Content(val productId: String) {
        override fun equals(other: Any?): Boolean {
            return other is Content && productId == other.productId
        }

        override fun hashCode(): Int {
            return Objects.hash(productId) * 32
        }
    }

    override fun content(): Any {
        return Content(productId = productId ?: "")
    }

    override fun id(): String {
        return productId ?: ""
    }


}

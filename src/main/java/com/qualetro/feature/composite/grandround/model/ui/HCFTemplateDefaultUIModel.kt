/*
 * Holds the data for the default product template item and implements GRProductBaseUiModel and
 * DelegateAdapterItem. It exposes an id and a comparable content value, both built from productId.
 * It also returns a change payload that flags a change in isUpdateAvailable.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class HCFTemplateDefaultUIModel(
    val info: HCFInfoUIModel?,
    val productId: String?,
    val productType: Int?,
    val isUpdateAvailable: Boolean,
    val playStoreUrl: String,
    val playStoreDefaultUrl: String
) : GRProductBaseUiModel, DelegateAdapterItem {

    /**
     * Equality ignores info, productType and both store URLs, so models that differ only in those
     * fields give equal Content values.
     */
    inner class Content(val productId: String, val isUpdateAvailable: Boolean) {
        override fun equals(other: Any?): Boolean {
            return other is Content && productId == other.productId && isUpdateAvailable == other.isUpdateAvailable
        }

        override fun hashCode(): Int {
            return (productId.hashCode() + isUpdateAvailable.hashCode()) * 32
        }
    }

    override fun content(): Any {
        return Content(productId = productId ?: "", isUpdateAvailable = isUpdateAvailable)
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        (other as? HCFTemplateDefaultUIModel)?.let {
            if (it.isUpdateAvailable != isUpdateAvailable) {
                // Only a change in the update flag yields UpdateTriggered; an equal flag, or an
                // argument of another type, falls through to None.
                return ChangePayload.UpdateTriggered
            }
        }
        return DelegateAdapterItem.Payloadable.None
    }

    override fun id(): String {
        // Uses the same null fallback as content(), so the id and content stay consistent for a
        // missing productId.
        return productId ?: ""
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object UpdateTriggered : ChangePayload()
    }
}

/*
 * List item for a product with info and a click type: id() keys it by productId, content()
 * compares productId plus info, and payload() reports an info change as its own payload.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.data.composite.grandround.constants.HCFClickType
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class HCFTemplateTwoUIModel(
    val info: HCFInfoUIModel?,
    val productId: String?,
    val productType: Int?,
    val clickType: HCFClickType?
) :
    DelegateAdapterItem, GRProductBaseUiModel {

    sealed class ChangePayload : Payloadable {
        object InfoStateChanged : ChangePayload()
    }

    inner class Content(
        val productId: String,
        val info: HCFInfoUIModel?,
    ) {
        override fun equals(other: Any?): Boolean {
            return (other is Content)
                    && productId == other.productId && info == other.info
        }

        /**
         * The hash uses only productId, which stays consistent with equals because equal contents
         * always share a productId.
         */
        override fun hashCode(): Int {
            return Objects.hash(productId) * 32
        }
    }

    override fun content() = Content(productId ?: "", info)
    /**
     * Only a differing info yields InfoStateChanged; any other difference, or an object of another
     * type, falls through to the interface default.
     */
    override fun payload(other: Any): Payloadable {
        return if (other is HCFTemplateTwoUIModel && this.info != other.info) {
            ChangePayload.InfoStateChanged
        } else {
            super.payload(other)
        }
    }

    override fun id(): String {
        return productId ?: ""
    }
}

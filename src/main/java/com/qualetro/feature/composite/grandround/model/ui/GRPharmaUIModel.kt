/*
 * Describes a pharma product card for a delegate adapter, where identity and content both depend
 * only on the numeric id. content() wraps the id in Content, whose equals compares ids alone.
 * Changing text, images, product type or meta fields therefore does not by itself mark the content
 * as changed.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRPharmaUIModel(
    val id: Int,
    val headerImage: BackgroundUiModel,
    val noOfMembers: TextUiModel,
    val poweredBy: BackgroundUiModel,
    val description: TextUiModel,
    val label: TextUiModel,
    val poweredName: TextUiModel,
    val subtitle: TextUiModel,
    val buttonText: TextUiModel,
    val productType: GRProductType,
    val dreMetaAlgo : String?=null,
    val dreMetaType : String?=null,
    val entityCode : String?=null,
): DelegateAdapterItem, GRProductBaseUiModel {

    override fun id(): Any = id

    override fun content(): Any = Content(id = id)

    override fun payload(o: Any): DelegateAdapterItem.Payloadable {
        // Passes straight to DelegateAdapterItem's payload, naming that interface explicitly.
        return super<DelegateAdapterItem>.payload(o)
    }


    inner class Content(val id: Int) {
        override fun equals(other: Any?): Boolean {
            return if (other is Content) {
                id == other.id
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            // Hash follows the id alone, matching equals.
            return this.id.hashCode() * 32
        }
    }
}

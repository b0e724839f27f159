/*
 * Holds the text, banner, template and product data for one festive health card row in a
 * delegate-based list, and supplies the keys used to compare rows. id() gives the row key,
 * content() returns a Content value whose equality stands for "same contents", and payload() names
 * what differed. Only the id and the message title feed content() and payload(), so changes to
 * other fields do not show up in either.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRHealthCardFestiveUiModel(
    val id :Int?,
    val title : TextUiModel,
    val description : TextUiModel,
    val visibleText: TextUiModel,
    val availableForText: TextUiModel,
    val shareButtonText: TextUiModel,
    val downloadButtonText: TextUiModel,
    val name: TextUiModel,
    val template: GrNcpTemplateUiModel?,
    val isProductsEmpty: Boolean,
    val banner: BackgroundUiModel,
    val productList: List<GRHealthCardFestiveProductUiModel>?,
    val expiryTime: Long? = 0,
    val hintText : TextUiModel,
    val message: TextUiModel
) : DelegateAdapterItem,
    GRProductBaseUiModel {
    override fun id(): String {
        // A null id becomes the string "null", so every null-id item shares one key.
        return id.toString()
    }

    override fun content(): Any {
        return Content(
            this.id.toString(),
            message.title
        )
    }

    inner class Content(
        val id: String,
        val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id && message == other.message
        }

        override fun hashCode(): Int {
            // Uses the same two fields as equals, so equal Content values always hash equally.
            return id.hashCode() * 32 + message.hashCode()
        }
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object MessageStateChanged : ChangePayload()
    }


    /**
     * Returns MessageStateChanged only when other is this type and its message title differs;
     * every other case, including another type, gives None.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return other.let {
            if (it is GRHealthCardFestiveUiModel) {
                if (this.message.title != it.message.title) {
                    return ChangePayload.MessageStateChanged
                } else return DelegateAdapterItem.Payloadable.None
            } else return DelegateAdapterItem.Payloadable.None
        }
    }
}

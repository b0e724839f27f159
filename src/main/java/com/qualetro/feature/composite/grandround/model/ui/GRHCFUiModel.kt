/*
 * Describes one list item for a delegate adapter: text, background and display settings, plus a
 * nested list of child items. id() and content() give the item an identity and a snapshot to
 * compare, and payload() names the change when only the nested list differs between two items.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GRHCFUiModel(
    val classification: String?,
    val background: BackgroundUiModel,
    val drawPattern: String?,
    val list: List<DelegateAdapterItem>? = emptyList(),
    val productType: Int?,
    val productTypeId: Int?,
    val subtitle: TextUiModel?,
    val target: GrTargetUIModel?,
    val showDotsIndicatorDecorator: Boolean,
    val title: TextUiModel?,
) : DelegateAdapterItem, GRProductBaseUiModel {
    /**
     * A null productTypeId falls back to 0, so every item without one shares the id 0.
     */
    override fun id(): Int = productTypeId ?: 0

    /**
     * Only productTypeId and the nested list feed the snapshot, so changes to title, subtitle,
     * background or other fields leave content equal.
     */
    override fun content(): Any = Content(productTypeId ?: 0, list)

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object TemplateListUpdated : ChangePayload()
    }

    inner class Content(val productTypeId: Int, val list: List<DelegateAdapterItem>?) {
        override fun equals(other: Any?): Boolean =
            other is Content && productTypeId == other.productTypeId && list == other.list

        /**
         * Built from the same two fields as equals, so equal Content values always hash alike.
         */
        override fun hashCode(): Int = Objects.hash(productTypeId, list) * 32
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is GRHCFUiModel) {
            return when {
                // Lists compare element by element, so a new list with equal items yields None
                // rather than TemplateListUpdated.
                this.list != other.list -> {
                    ChangePayload.TemplateListUpdated
                }

                else -> {
                    DelegateAdapterItem.Payloadable.None
                }
            }
        }
        // Any other type of item is given no payload.
        return DelegateAdapterItem.Payloadable.None
    }
}

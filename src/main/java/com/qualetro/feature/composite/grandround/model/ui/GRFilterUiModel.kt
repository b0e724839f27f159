/*
 * Describes one selectable filter row for a delegate adapter, keyed by its numeric id. content()
 * reduces the item to id and isSelected. payload() reports FilterSelectionUpdated when either of
 * those differs, and otherwise falls back to the interface's default.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRFilterUiModel(val id: Int, var title: TextUiModel, var isSelected: Boolean = false,
                           @FontRes val font:Int, @ColorRes val textColor: Int,
                           var deeplinkType: DeeplinkType?=null,
                           val productType: GRProductType
): DelegateAdapterItem, GRProductBaseUiModel {

    override fun id(): Any = id
    override fun payload(other: Any): Payloadable {

        if (other is GRFilterUiModel && (id != other.id || isSelected != other.isSelected)) {
            return ChangePayload.FilterSelectionUpdated
        }
        // This is reached when other is not a GRFilterUiModel, or when both id and isSelected
        // match, for example when only the title changed.
        return super.payload(other)
    }

    override fun content(): Content {
        return Content(id, isSelected)
    }

    inner class Content(val id: Int, val isSelected: Boolean) {

        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id && isSelected == other.isSelected
        }

        override fun hashCode(): Int {
            // Only id is hashed, but equal Content values must share an id, so they still hash
            // alike.
            return id.hashCode() * 32
        }
    }

    sealed class ChangePayload : Payloadable {
        object FilterSelectionUpdated : ChangePayload()
    }
}

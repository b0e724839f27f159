/*
 * Describes one selectable option inside a filter bottom sheet, identified by its code, and
 * reports through a payload which single field changed between two versions, so a change to
 * selection can be told apart from a change to option text.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.composite.cme.model.constants.CmeFilterType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeFilterTypeBottomSheetItemUiModel(
    val code: String,
    val filterOption: String,
    val isSelected: Boolean,
    val filterType: CmeFilterType? = null
) : DelegateAdapterItem {
    /**
     * Identity is the code, so options sharing a code report the same id.
     */
    override fun id(): Any {
        return code
    }

    override fun content(): Any {
        return Content(
            code,
            isSelected,
            filterOption
        )
    }

    /**
     * filterType is not part of this comparison, so a change to it alone leaves content equal.
     */
    inner class Content(
        val code: String,
        val isSelected: Boolean,
        val filterOption: String
    ) {
        override fun equals(other: Any?): Boolean =
            other is Content &&
                    code == other.code &&
                    isSelected == other.isSelected &&
                    filterOption == other.filterOption

        override fun hashCode(): Int {
            return Objects.hash(code, isSelected, filterOption) * 32
        }
    }

    // A partial update is only reported when exactly one of selection or option text changed.
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is CmeFilterTypeBottomSheetItemUiModel) {
            when {
                // Example: selected flips from false to true and the text goes from A to B, so
                // both fields differ and None is returned.
                other.isSelected != isSelected && other.filterOption != filterOption -> return DelegateAdapterItem.Payloadable.None
                other.isSelected != isSelected -> return ChangePayLoad.SelectedOptionUpdated
                other.filterOption != filterOption -> return ChangePayLoad.ItemOptionUpdated
            }
        }
        return DelegateAdapterItem.Payloadable.None
    }

    sealed class ChangePayLoad : DelegateAdapterItem.Payloadable {
        object SelectedOptionUpdated : ChangePayLoad()
        object ItemOptionUpdated : ChangePayLoad()
    }
}

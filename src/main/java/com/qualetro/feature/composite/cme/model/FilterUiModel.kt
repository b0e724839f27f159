/*
 * Describes a serializable filter bar of item entries plus a fixed filter for a delegate adapter;
 * its content() keys only on id and the item list, ignoring fixedFilter, background, label and
 * flags.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

data class FilterUiModel(
    val id: String,
    val filterList: List<FilterItemUiModel>?,
    val fixedFilter: FixedFilterItemUiModel,
    var isToSetBackground : Boolean = false,
    var backgroundUiModel : BackgroundUiModel? = null,
    var otherLabel : TextUiModel? = null,
    var isFromCmeDetail : Boolean = false
) : DelegateAdapterItem, Serializable {
    override fun id(): String = id
    override fun content(): Any = Content(id, filterList)

    data class Content(val id: String?, val filterList: List<FilterItemUiModel>?) {

        override fun equals(other: Any?): Boolean {
            // List equality uses each item's generated equals, so every item field, selection
            // included, counts here; two null lists match.
            return other is Content && other.id == id && other.filterList == filterList
        }

        override fun hashCode(): Int = Objects.hash(id, filterList) * 32
    }
}

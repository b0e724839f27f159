/*
 * Describes one filter tab and its nullable option list as a delegate adapter item whose id and
 * content come only from key.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ProductFilterUIModel(
    val filterType: String? = null ,
    val tabName: TextUiModel,
    val list: List<ProductFilterTypeUIModel>? = null,
    val key: String? = null ,
    val isSelected: Boolean = false
) : DelegateAdapterItem {
    override fun id(): Any {
        // A null key becomes an empty-string id, so every keyless tab gets the same id.
        return key ?: ""
    }
    override fun content(): Any {
        return Content(key)
    }
    /**
     * Equality uses key only, so changes to tabName, list or isSelected leave content equal.
     */
    inner class Content(val key: String?){
        override fun equals(other: Any?): Boolean {
            return (other is Content && key == other.key)
        }
        override fun hashCode(): Int {
            return 32 * (key?.hashCode() ?: 0)
        }
    }
}

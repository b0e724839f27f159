/*
 * Describes one selectable filter option as a delegate adapter item, with its id and its content
 * both taken from the name title alone.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ProductFilterTypeUIModel(
    val name: TextUiModel,
    val logo: BackgroundUiModel,
    val value: TextUiModel,
    val isSelected: Boolean = false
):DelegateAdapterItem {
    override fun id(): Any {
        return name.title
    }
    override fun content(): Any {
        return Content(name.title)
    }
    /**
     * Only the name is compared, so options that differ just in logo, value or isSelected give
     * equal content() results.
     */
    inner class Content(val name: String?){
        override fun equals(other: Any?): Boolean {
            return (other is Content && name == other.name)
        }
        override fun hashCode(): Int {
            return 32 * (name?.hashCode() ?: 0)
        }
    }
}

/*
 * Describes a checkbox row with text and icon for a delegate adapter, using the key as identity
 * and key plus selection as content.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class CheckboxWithTextUIModel(
    val key: Int,
    val text: String,
    val icon: BackgroundUiModel,
    val isSelected: Boolean,
) : DelegateAdapterItem, GRProductBaseUiModel {
    /**
     * Text and icon are left out, so only a change of key or selection counts as a content change.
     */
    inner class Content(val key: Int, val isSelected: Boolean) {
        override fun equals(other: Any?): Boolean {
            return if (other is Content) {
                key == other.key && isSelected == other.isSelected
            } else false
        }

        /**
         * Hashes the key alone, which stays consistent with equals; for example, key 3 gives 96.
         */
        override fun hashCode(): Int = 32 * key.hashCode()
    }

    override fun content(): Any = Content(key, isSelected)

    override fun id(): Any = key
}

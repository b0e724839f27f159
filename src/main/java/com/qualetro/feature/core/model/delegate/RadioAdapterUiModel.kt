/*
 * Models one radio option for a delegate adapter, keyed by id; its content compares id and
 * selection, so toggling selection changes the content.
 */
package com.qualetro.feature.core.model.delegate

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class RadioAdapterUiModel(
    val id: String,
    val label: String,
    val isSelected: Boolean
) : DelegateAdapterItem {
    override fun id() = id

    override fun content() = Content(id)

    inner class Content(val id: String) {
        // Captures the outer item's selection; a label change alone leaves content equal.
        private val selected = isSelected

        override fun equals(other: Any?): Boolean {
            return (other as? Content)?.let {
                id == it.id && it.selected == selected
            } ?: false
        }

        override fun hashCode(): Int {
            return id.hashCode() * 32
        }
    }
}

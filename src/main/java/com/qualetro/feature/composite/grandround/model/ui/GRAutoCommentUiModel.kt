/*
 * Wraps an auto-comment as a DelegateAdapterItem whose id() and content() both derive from the
 * numeric id alone.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRAutoCommentUiModel(
    val id: Int,
    val comment: String
) : DelegateAdapterItem {
    override fun id(): String = id.toString()

    /**
     * Content objects compare only ids, so id 5 with comment "a" and id 5 with "b" give equal
     * content().
     */
    override fun content(): Any = Content(id.toString())

    inner class Content(val id: String) {
        override fun equals(other: Any?): Boolean {
            return if(other is Content){
                this.id == other.id
            } else false
        }

        override fun hashCode(): Int {
            return id.hashCode() * 32
        }

    }
}

/*
 * Document attachment item for a delegate adapter list; its content snapshot holds only the id, so
 * changes to cover, fileUrl or file size leave content() equal.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRMediaDocumentUiModel(
    val id: String?,
    val cover: BackgroundUiModel,
    val fileUrl: String? = null,
    val fileHeight: Int?,
    val fileWidth: Int?
) : DelegateAdapterItem, GRMediaBaseUiModel {

    /**
     * A null id becomes the string "null" through toString, so every item with a null id reports
     * that same id and content.
     */
    override fun id(): Any = id.toString()

    override fun content(): Any {
        return Content(
            id.toString()
        )
    }

    inner class Content(val id: String) {
        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false
            return this.id == other.id
        }

        override fun hashCode(): Int {
            return id.hashCode() * 32
        }
    }
}

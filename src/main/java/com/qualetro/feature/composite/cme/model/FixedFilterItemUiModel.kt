/*
 * Turns a numbered title into a serializable list item: id() returns the id, and content() returns
 * a Content holding the id and title text, compared by value.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

data class FixedFilterItemUiModel(
    val id: Int,
    val title: TextUiModel,
) : DelegateAdapterItem, Serializable {
    override fun id(): Int {
        return id
    }

    override fun content(): Any {
        return Content(id, title.title)
    }

    data class Content(
        val id: Int?,
        val title: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return id == other.id && title == other.title
            }
            return false
        }

        override fun hashCode(): Int {
            // Hashes the same two fields that equals compares, so equal contents always hash
            // alike; the factor of 32 keeps that.
            return Objects.hash(id, title) * 32
        }
    }
}

/*
 * Pairs an integer id with a title as a list item; id() returns the id and content() returns a
 * Content of the id and title text.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class OtherItemUiModel(
    val id: Int,
    val title: TextUiModel,
) : DelegateAdapterItem {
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
            return Objects.hash(id, title) * 32
        }
    }
}

/*
 * Adapter item keyed by an integer id; content() wraps that id in Content, so both id and content
 * comparisons depend only on that number.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class WebinarHorizontalListItemUiModel(
    val id: Int,
) : DelegateAdapterItem {

    override fun id(): Any {
        return id
    }

    override fun content(): Any {
        return Content(id)
    }

    inner class Content(private val id: Int) {
        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id
        }

        override fun hashCode(): Int {
            // Equal ids yield equal hashes, as equals requires.
            return Objects.hash(id) * 32
        }

    }
}

/*
 * Models a titled media section with an optional item list, a view-all label and flag, and an
 * expansion state. Both id() and content() come only from the title text, so products, flags,
 * cmeCode, mi and isExpanded never change them.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class MediaDelegateUiModel(
    val title: TextUiModel,
    val viewAllText: TextUiModel,
    val isViewAll: Boolean,
    val productList: List<MediaItemDelegateUiModel>?,
    val cmeCode: String? = "",
    val mi: Int? = null,
    var isExpanded: Boolean = false,
) : DelegateAdapterItem {
    override fun id(): String {
        return title.title
    }

    override fun content(): Any {
        return Content(title = title)
    }

    data class Content(
        val title: TextUiModel
    ) {
        // Two contents are equal when their title texts match.
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                // Compares the title strings, not the TextUiModel objects themselves.
                return title.title == other.title.title
            }
            return false
        }

        override fun hashCode(): Int {
            return Objects.hash(title.title) * 32
        }
    }
}

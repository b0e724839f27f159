/*
 * Adapter row model for a source entry, where id() gives a stable identity and content() gives the
 * value compared to detect changed rows.
 */
package com.qualetro.feature.composite.dxfeed.source

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class SourceItemUiModel(
    val id: String,
    val countTag: String,
    val url: String,
    val title: String,
    val img: String? = null
) : DelegateAdapterItem {

    override fun id(): Any = id

    override fun content(): Any = Content(
        id = id,
        url = url,
        title = title
    )

    /**
     * Leaves out countTag and img, so two items that differ only there have equal content.
     */
    data class Content(
        val id: String,
        val url: String,
        val title: String
    ) {
        // Compares the same three fields the data class would, and hashCode hashes those same
        // fields.
        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id && url == other.url && title == other.title
        }

        override fun hashCode(): Int = Objects.hash(id, url, title)
    }
}

/*
 * A serializable list item for a filter category, keyed by its numeric id and showing a title.
 * content() keeps the id and only the title string of the TextUiModel, so no other TextUiModel
 * field affects it.
 */
package com.qualetro.mychat.ui.filter.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

data class FilterCategoryUiModel(
    val id: Int,
    val title: TextUiModel
) : DelegateAdapterItem, Serializable {

    override fun id(): Int = id

    override fun content(): Any = Content(
        id = this.id,
        title = this.title.title
    )

    /**
     * id is nullable here although the outer id is not; equals and hashCode use the same two
     * fields.
     */
    data class Content(
        val id: Int?,
        val title: String
    ) {

        override fun equals(other: Any?): Boolean {
            return (other is Content) && id == other.id && title == other.title
        }

        override fun hashCode(): Int {
            return Objects.hash(id, title) * 32
        }
    }
}

/*
 * Describes one selectable, serializable filter entry for a delegate adapter; content() captures
 * its id, title text and selection at call time, so items that differ only in code, image or the
 * flag fields give equal contents.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

data class FilterItemUiModel(
    val id: String,
    val code: String = "",
    val legacyId: Int? = null,
    val title: TextUiModel,
    var isSelected: Boolean = false,
    var image : String? = null,
    val isForWebinar : Boolean? = false,
    val isViewMore : Boolean? = false,
    val isFromGRHome : Boolean? = false
) : DelegateAdapterItem, Serializable {
    override fun id(): String = id
    override fun content(): Any = Content(id, title.title, isSelected)

    data class Content(val id: String?, val title: String, var isSelected: Boolean) {

        override fun equals(other: Any?): Boolean {
            return other is Content && other.id == id && other.title == title && other.isSelected == isSelected
        }

        // Multiplying by 32 keeps equal Contents on equal hashes, since equals compares exactly
        // the three hashed fields.
        override fun hashCode(): Int = Objects.hash(id, title, isSelected) * 32
    }
}

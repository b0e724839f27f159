/*
 * Carries display data for one editor-choice article as a delegate adapter item. id() returns the
 * numeric id, and content() wraps only that id, so two models with equal ids but different titles,
 * images or counts yield equal Content values.
 */
package com.qualetro.feature.composite.grandround.model.ui.editorchoice

import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GREditorChoiceProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GREditorChoiceSingleArticleUiModel constructor(
    val id: Int,
    val headerTitle: TextUiModel?,
    val articleTitle: String?,
    val bannerImageUrl: String?,
    val publicationName: TextUiModel?,
    val publicationDate: TextUiModel?,
    val userTagLink: TextUiModel,
    val userHashTags: TextUiModel,
    val likesAndViewsText: TextUiModel?,
    val safeUrl:String?,
    val maskUiModel: MaskedUiModel?
) : DelegateAdapterItem, GREditorChoiceProductBaseUiModel {

    override fun id(): Any {
        return id
    }

    override fun content(): Any {
        return Content(id)
    }

    inner class Content constructor(val id: Int) {

        override fun equals(other: Any?): Boolean {
            // A null argument skips this block and returns false.
            other?.let {
                return it is Content && id == it.id
            }
            return false
        }

        override fun hashCode(): Int {
            // Hashes only the id, so equal Content values always get equal hashes.
            return Objects.hash(id) * 32
        }
    }
}

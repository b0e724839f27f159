/*
 * Describes one editor's-choice article item: its id, display texts, banner image URL, a URL and
 * an optional mask. id() returns the id as the item's identity. content() returns a Content object
 * that wraps only that same id. So two articles with equal ids have equal content even if their
 * titles, images or tags differ.
 */
package com.qualetro.feature.composite.grandround.model.ui.editorchoice

import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GREditorChoiceProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GREditorChoiceArticleUiModel(val id: Int, val headerTitle:TextUiModel?, val articleTitle: String?,
                                        val bannerImageUrl: String?, val publicationName: TextUiModel?, val publicationDate: TextUiModel?,
                                        val userTagLink: TextUiModel, val userHashTags: TextUiModel, val likesAndViewsText: TextUiModel?,
                                        val safeUrl: String?, val maskUiModel: MaskedUiModel? = null

) :
    DelegateAdapterItem, GREditorChoiceProductBaseUiModel {

    override fun id(): Any {
        return id
    }

    override fun content(): Any {
        return Content(id)
    }

    inner class Content(val id: Int) {
        override fun equals(other: Any?): Boolean {
            return if (other is Content) {
                id == other.id
            } else false
        }

        /**
         * Uses only id, which keeps it consistent with equals; for id 5, Objects.hash gives 31 + 5
         * = 36, times 32 is 1152.
         */
        override fun hashCode(): Int {
            return Objects.hash(id) * 32
        }
    }
}

/*
 * Holds the display data for one editor-choice case card as a delegate adapter item, with both
 * id() and content() built only from id.
 */
package com.qualetro.feature.composite.grandround.model.ui.editorchoice

import com.qualetro.domain.composite.grandround.model.EcUserProfileDataModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GREditorChoiceProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GREditorChoiceCaseUiModel(
    val id: Int,
    val headerTitle: TextUiModel?,
    val bannerImageUrl: String?,
    val description: TextUiModel?,
    val commentCount: Int?,
    val likes: Int?,
    val userProfileName: TextUiModel?,
    val userDesignation: TextUiModel?,
    val userProfileImage: String?,
    val likeCommentText: String?,
    val contentViewMoreText: TextUiModel,
    val userProfile: EcUserProfileDataModel?,
    val isToShowUserProfile: Boolean = true,
    val maskUiModel: MaskedUiModel? = null
) : DelegateAdapterItem, GREditorChoiceProductBaseUiModel {
    /**
     * Wraps only id, so two models with the same id have equal content even if their text, counts
     * or images differ.
     */
    override fun content(): Any {
        return Content(id)
    }

    inner class Content(val id: Int) {
        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id
        }

        override fun hashCode(): Int {
            // Equal ids give equal hashes, matching equals; for example id 5 gives Objects.hash(5)
            // = 31 + 5 = 36, times 32 = 1152.
            return Objects.hash(id) * 32
        }
    }

    override fun id(): Any {
        return id
    }
}

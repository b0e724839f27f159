/*
 * Holds the display data for a single editor's-choice case card, shown as one item in a delegate
 * adapter list. The adapter can identify the item through id() and compare its content through
 * content(), and both depend only on the integer id.
 */
package com.qualetro.feature.composite.grandround.model.ui.editorchoice

import com.qualetro.domain.composite.grandround.model.EcUserProfileDataModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GREditorChoiceProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GREditorChoiceSingleCaseUiModel(
    val id : Int,
    val isSingleItem: Boolean = true,
    val headerTitle: TextUiModel?,
    val bannerImageUrl : String?,
    val description: TextUiModel?,
    val commentCount : Int?,
    val likes : Int?,
    val userProfileName : TextUiModel?,
    val userDesignation : TextUiModel?,
    val userProfileImage : String?,
    val likeCommentText : String?,
    val contentViewMoreText : TextUiModel,
    val userProfile: EcUserProfileDataModel?,
    val isToShowUserProfile: Boolean = true,
    val maskUiModel: MaskedUiModel? = null

) : DelegateAdapterItem, GREditorChoiceProductBaseUiModel {

    /**
     * Wraps only the id, so two models with the same id count as equal content even if their text,
     * counts or images differ.
     */
    override fun content(): Any {
        return Content(id)
    }

    override fun id(): Any {
        return id
    }

    /**
     * Equality ignores the outer model and compares only id.
     */
    inner class Content(val id: Int) {
        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id
        }

        /**
         * The hash comes from id alone, so equal Content objects always hash alike.
         */
        override fun hashCode(): Int {
            return Objects.hash(id) * 32
        }
    }
}

/*
 * Holds the display data for an editor-choice grand round card and exposes it to a delegate
 * adapter through three hooks: id() for identity, content() for change comparison and payload() to
 * name what changed. Only the id and bookmark flag feed these hooks, so other field changes are
 * not reported through them.
 */
package com.qualetro.feature.composite.grandround.model.ui

import android.graphics.drawable.GradientDrawable
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

/**
 * productType defaults to the EDITOR_CHOICE id converted to Int; the generated data-class equality
 * still covers every field, including the drawable.
 */
data class GREditorChoiceUiModel(
    val id: Int,
    val productType: Int = GRProductType.EDITOR_CHOICE.id.toInt(),
    val ecHeaderHighLightText:TextUiModel,
    val ecHeaderIconLeft: BackgroundUiModel,
    val ecHeaderIconRight: BackgroundUiModel,
    val title:TextUiModel,
    val description:TextUiModel,
    val contentViewMoreText:TextUiModel,
    val userTagLink:TextUiModel,
    val userHashTags:TextUiModel,
    val userName:TextUiModel,
    val userDesignationAndDateCreation:TextUiModel,
    val dateOfCreation:TextUiModel,
    val userProfileImage:String?,

    val ecProducts: List<DelegateAdapterItem>,
    
    val viewAllText:TextUiModel?,
    val isToShowViewAllBtn:Boolean?,

    val isToShowBookmarkBtn:Boolean?,
    val bookmarkBtnText:TextUiModel?,
    val bookmarkBtnIcon: BackgroundUiModel?,

    val isSingleItem:Boolean?,
    val customId:String?,
    val isBookmarked:Boolean,
    val ecHeaderColor:Int,
    val backgroundGradientDrawable: GradientDrawable?=null,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val entityCode: String? = null
) : DelegateAdapterItem, GRProductBaseUiModel {
    // Content used by the adapter to detect changes; only id and bookmark state matter
    inner class Content(val id: Int, val isBookmarked: Boolean) {

        /**
         * Two items with the same id and bookmark flag compare equal here even if their titles or
         * products differ.
         */
        override fun equals(other: Any?): Boolean =
            (other is Content) && id == other.id && isBookmarked == other.isBookmarked

        /**
         * Hashes the same two fields that equals compares, so equal Content objects always share a
         * hash.
         */
        override fun hashCode(): Int = Objects.hash(id, isBookmarked) * 32
    }

    override fun content(): Any {
        return Content( id = id, isBookmarked = isBookmarked)
    }

    override fun id(): Any {
        return id
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return when {
            // Example: old isBookmarked false, new true gives BookmarkStateChanged; a non-matching
            // type or an unchanged flag falls back to the interface default.
            other is GREditorChoiceUiModel && isBookmarked != other.isBookmarked -> ChangePayload.BookmarkStateChanged
            else -> super.payload(other)
        }
    }

    /**
     * Being sealed, payload checks over ChangePayload can be exhaustive; bookmark state is its
     * only case.
     */
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object BookmarkStateChanged : ChangePayload()
    }
}

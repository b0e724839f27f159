/*
 * Holds the display-ready data for one grand round article card and exposes it to a delegate
 * adapter through id() and content(). id() returns the numeric id as the item's identity key.
 * content() wraps just four fields in a Content object whose equality looks only at those four, so
 * two models that differ only in other fields, such as likeCount or title, give equal content
 * values.
 */
package com.qualetro.feature.composite.grandround.model.ui

import android.graphics.drawable.GradientDrawable
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

/**
 * Bookmark, like and repost state are nullable Int fields that default to 0, while channel,
 * handler and maskUiModel default to null.
 */
data class GrArticleUiModel(
    val id: Int,
    val isEcProduct: Int?,
    val isActivityAllowed: Boolean,
    val ecProductHeaderText: TextUiModel?,
    val ecHeaderHighLightText: TextUiModel?,
    val description: TextUiModel?,
    val institutionName: TextUiModel?,
    val banner: BackgroundUiModel?,
    val commentCount: TextUiModel?,
    val commentCountValue: Int? = null,
    val isBookmarked: Int? = 0,
    val isLiked:Int? = 0,
    val likeCount: TextUiModel?,
    val likeCountValue: Int? = null,
    val publicationProfileId: Int? = null,
    val publicationProfileLogo: BackgroundUiModel?,
    val publicationProfileName: TextUiModel?,
    val publishDate: TextUiModel?,
    val shareEmailTitle: TextUiModel?,
    val shareEmailContent: TextUiModel?,
    val shareOtherContent: TextUiModel?,
    val title: TextUiModel? = null,
    val shortDescription: TextUiModel? = null,
    val totalViews: TextUiModel,
    val bookmarkText: TextUiModel,
    val shareText: TextUiModel,
    val likeText: TextUiModel,
    val commentText: TextUiModel,
    val repostText: TextUiModel,
    val speciality: TextUiModel,
    val poweredBy : TextUiModel,
    val followButtonText: TextUiModel,
    val channel: ChannelUiModel? = null,
    val handler: HandlerUiModel? = null,
    val safeUrl: String? = null,
    val productTypeId: Int? = null,
    val productType: Int?,
    val tagLink : String? = null,
    val isCommentAllowed: Boolean,
    val bookmarkDrawable: BackgroundUiModel,
    val clinicalResourceType: String? = null,
    val maskUiModel: MaskedUiModel? = null,
    val commentList : List<GRCommentUiModel>?,
    val commentViewMoreVisibility : Boolean,
    val commentViewMoreLabelText: TextUiModel,
    val isLikeCountClickable: Boolean,
    val isCommentCountClickable: Boolean,
    val backgroundGradientDrawable: GradientDrawable? = null,
    val channelIsSubscribed: Boolean,
    val isBookmarkCard: Boolean = false,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val dreMetaRefKey: String? = null,
    val entityCode : String? = null,
    val specialityList : List<GRSpecialityDataModel>?,
    val isWithoutThought : Boolean? = false,
    val repostCount :Int? = 0,
    val hidePublisher: Boolean = false,
    val isShowTime: Boolean = false,
    val entitySubType: String? =null,
) : DelegateAdapterItem, GRProductBaseUiModel, GRRepostBaseUiModel {
    // The Int id is boxed as Any, so identity comparisons use the Int's value equality.
    override fun id(): Any {
        return id
    }

    // A new Content is built on every call from the current id, isBookmarked, channelIsSubscribed
    // and hidePublisher.
    override fun content(): Any {
        return Content(id, isBookmarked, channelIsSubscribed, hidePublisher)
    }

    // Content is an inner class, so each instance also keeps a reference to the GrArticleUiModel
    // that created it.
    inner class Content(
        val id: Int,
        val isBookmarked: Int?,
        val channelIsSubscribed: Boolean?,
        val hidePublisher: Boolean
    ) {
        /**
         * A non-Content argument, including null, returns false; a null isBookmarked equals only
         * another null.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false
            return id == other.id
                    && isBookmarked == other.isBookmarked
                    && channelIsSubscribed == other.channelIsSubscribed
                    && hidePublisher == other.hidePublisher
        }


        /**
         * channelIsSubscribed is left out of the hash, so values differing only there share a hash
         * but are unequal; equal values still hash alike, and the product wraps on Int overflow.
         */
        override fun hashCode(): Int {
            return Objects.hash(id, isBookmarked,hidePublisher) * 32
        }
    }

   // This is true whenever channel is non-null, whatever the channel holds.
   val isChannelUiShown: Boolean
        get() = channel != null
}

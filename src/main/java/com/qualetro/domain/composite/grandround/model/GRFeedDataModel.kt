/*
 * Holds one feed post as the domain layer sees it: author and tagged users, media, polls,
 * comments, communities, verification prompt fields, repost payload and raw JSON. Each
 * construction, including every copy(), runs the init block, which marks the object as a FEED
 * product for code that handles GRProductsDataModel. Helper methods answer common questions about
 * the post: whether it is a repost, what the repost wraps, whether the author is verified and
 * which kind of publisher to show.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.GRUserVerifiedPermission
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.data.composite.grandround.network.model.response.TopicItemResponse
import com.qualetro.domain.composite.dxfeed.model.DxFeedDetailSuggestionsDataModel
import com.qualetro.domain.composite.grandround.constants.GRFeedKind
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.util.core.isNotNullOrZero
import java.io.Serializable

data class GRFeedDataModel(

    val isAuthor: Int?,
    val taggedUsers: List<GRFeedUserProfileDataModel>?,
    val isToShowTime: Int?,
    val hidePublisher: Boolean? = null,
    val isEcProduct: Int?,
    val ecProductHeaderText: String?,
    val ecHeaderHighLightText: String?,
    val ecHeaderColor: String?,
    val ecHeaderImageIcon: String?,
    val ecHeaderImageLeft: String?,
    val ecHeaderImageRightGR: String?,
    val ecHeaderImageRightDetail: String?,
    val productTypeId: Int?,
    val productType: Int?,
    val content: String?,
    val isRedactedContent: Boolean? = false,
    val title: String?,
    val isAnonymous: Int?,
    val isLiked: Int?,
    val isCommentEnable: Int?,
    val mediaList: List<GRMediaDataModel>?,
    val associationList: List<GRFeedAssociationDataModel>?,
    val specialityList: List<GRSpecialityDataModel>?,
    val dateOfUpdation: Long?,
    val totalComments: Int?,
    val totalLikes: Int?,
    val isPinnedPost : Boolean,
    val shareEmailTitle: String?,
    val shareEmailContent: String?,
    val shareOtherContent: String?,
    val feedId: Int?,
    val isBookmarked: Int?,
    val pollStatus: Int?,
    val pollList: List<GRFeedPollDataModel>?,
    val htmlContent: String?,
    val userType: String?,
    val feedKind: String?,
    val communityId: List<String>?,
    val communityList: List<GRFeedCommunityDetailDataModel>?,
    val metaModel: GRMetaDataModel?,
    val isVerifyType: Boolean,
    val verifyType: String?,
    val verifyHeadingText: String?,
    val verifyDescriptionText: String?,
    val verifyButtonTargetText: String?,
    val verifyButtonTargetType: String?,
    val verifyButtonTargetId: String?,
    val verifyButtonTargetUrl: String?,
    val userProfile: GRFeedUserProfileDataModel?,
    val channel: GRChannelDataModel?,
    val handler: GRHandlerDataModel?,
    val commentList: List<GRCommentDataModel>?,
    val repostInfo: GRRepostInfo?,
    val repost: GRRepost?,
    val repostContent: GRRepostDataModel?,
    val repostContentRawJson: Any?,
    val mappingCount: GRMappingCountDataModel?,
    val dateOfCreation: Long?,
    val rawJson: Any?,
    val isBookmarkCard: Boolean = false,
    val isContentExpanded: Boolean = false,
    val topicCommunityFlag:Int?,
    val topic: List<TopicItemResponse>?,
    val metaDataResponse: GRMetaDataResponse? = null,
    val entityCode: String?,
    val isWot: Boolean? = null,
    val repostCount: Int?,
    val pa: Long? = null,
    val ag: AssociatedGroupsDataModel? = null,
    val mdl: List<MediaObjectDataModel>? = null,
    val entitySubType: String?,
    val entityType: String?,
    val specialityCodes: List<String>? = null,
    val suggestions: DxFeedDetailSuggestionsDataModel? = null
) : GRProductsDataModel(), Serializable {

    // Data class copy() calls the primary constructor, so copies keep grType set to FEED too.
    init {
        grType = GRProductType.FEED
    }

    // T is erased, so the cast is unchecked here; if T does not match the repost data's real type,
    // the ClassCastException appears where the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    fun <T> getRepostDataModel(): T? {
        return (repostContent?.data) as T?
    }

    // Compares only the feedKind string with the REPOST kind id, whatever repostContent holds.
    fun isRepost(): Boolean {
        return feedKind == GRFeedKind.REPOST.id
    }

    // True only when the repost payload is itself a feed post; a repost of another product type
    // gives false here even if isRepost() is true.
    fun isRepostFeed(): Boolean {
        return (repostContent?.data) is GRFeedDataModel
    }

    // A missing profile or permission is replaced with an empty string before lookup, so this
    // never throws on null.
    fun isVerifiedUser(): Boolean {
        return GRUserVerifiedPermission.from(userProfile?.permission ?: "").isVerifiedUser()
    }

    // Checks run in order and the first match wins: a post with both a channel id and a user
    // profile is a CHANNEL.
    fun publisherType(): DQProductType {
        return when {
            channel?.channelId.isNotNullOrZero -> DQProductType.CHANNEL
            // isNullOrBlank treats whitespace-only codes and ids as absent, here and in the user
            // checks below.
            !handler?.code.isNullOrBlank() -> DQProductType.CHANNEL
            !userProfile?.customId.isNullOrBlank() -> DQProductType.USER
            !userProfile?.uuid.isNullOrBlank() -> DQProductType.USER
            else -> DQProductType.OTHER
        }
    }

}

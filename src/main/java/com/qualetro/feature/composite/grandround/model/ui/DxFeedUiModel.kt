/*
 * Holds one feed post's display state and derives what the adapter row, publisher header,
 * more-options menu and inline comment cards need from it. The adapter identifies the row by
 * feedId and compares its content by whole-model equality. When content differs, payload picks
 * which partial rebind to use. toEntityInfo supplies the shared identity passed into the comment
 * cards and the menu config. Analytics metadata is not stored but rebuilt from metaData on each
 * read.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.feature.composite.dxfeed.source.SourceObject
import com.qualetro.feature.composite.webinar.adapters.model.sameCardBodyForPartialBind
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataModel
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.getTimeGeneric
import com.qualetro.domain.composite.grandround.model.GRHeaders
import com.qualetro.domain.composite.grandround.model.MediaObjectDataModel
import com.qualetro.feature.composite.dxfeed.comment.ProductContextProvider
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionConfig
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.SingleCommentCardUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects


data class DxFeedUiModel(
    override val productTypeId: Int?,
    override val productType: Int?,
    override val entityCode: String?,
    override val entityType: String?,
    override val entitySubType: String?,
    val feedId: Int?,
    val title: String,
    val content: String,
    val htmlContent: String?,
    val hcp: DxFeedHcpUiModel?,
    val isLiked: Boolean,
    val isBookmarked: Boolean,
    val isNotified : Boolean,
    val isCommentEnable : Boolean?,
    val isShowTime : Boolean,
    val isWithoutThought: Boolean,
    val totalLikes: Long?,
    val totalComments: Long?,
    val totalViews: Long,
    val totalReposts: Long,
    val totalBookmarks : Long,
    val publicationDate : Long?,
    val sourceLinks : List<DxFeedSourceUiModel>?,
    val tags: DxFeedTagsUiModel?,
    val actionProperties: DxFeedActionPropertiesUiModel,
    val header: GRHeaders?,
    val comments : List<WebinarCommentUiModel> = emptyList(),
    val metaData: GRMetaDataModel?,
    val mediaModel: List<MediaObjectDataModel> = emptyList(),
    val rawJson: Any? = null,

    ) :
    DelegateAdapterItem,
    GRProductBaseUiModel,
    ProductContextProvider,
    GRRepostBaseUiModel {
    /**
     * Rebuilt from metaData on every read rather than cached, so it always reflects the current
     * metaData value.
     */
    override val analyticsDreMeta: AnalyticsDreMeta?
        get() = metaData.toAnalyticsDreMetaOrNull()
    /**
     * Equality covers only these six fields, and hashCode hashes the same fields, so equal
     * instances always hash equally.
     */
    inner class Content(
        val id: String,
        val totalLikes: Long?,
        val isLiked: Boolean,
        val totalComments: Long?,
        val content: String,
        val isBookmarked: Boolean,
    ) {
        override fun equals(other: Any?): Boolean =
            other is Content &&
                id == other.id &&
                totalLikes == other.totalLikes &&
                isLiked == other.isLiked &&
                totalComments == other.totalComments &&
                content == other.content &&
                isBookmarked == other.isBookmarked

        override fun hashCode(): Int =
            Objects.hash(id, totalLikes, isLiked, totalComments, content, isBookmarked) * 32
    }

    /**
     * A null feedId becomes the text "null", so every item lacking a feedId shares one adapter id.
     */
    override fun id(): Any = feedId.toString()
    /**
     * Returning the whole model means data-class equality over every constructor field decides
     * whether content changed.
     */
    override fun content(): Any =this@DxFeedUiModel

    /**
     * Recomputed on each read: one card per comment, all sharing the same parent EntityInfo and
     * analytics metadata; no comments gives an empty list.
     */
    val singleCardCommentInput: List<SingleCommentCardUiModel> get() {
        val entityInfo = toEntityInfo()
        return comments.map {
            SingleCommentCardUiModel(
                parentEntityInfo = entityInfo,
                commentModel = it,
                analyticsDreMeta = analyticsDreMeta
            )
        }
    }

    // Reports the first kind of change found between two versions of the same feed item
    override fun payload(other: Any): Payloadable {
        // Checks run in a fixed order and only the first match is returned. For example, if both
        // isLiked and content changed, only LikeStateChanged is reported.
        return when (other) {
            is DxFeedUiModel -> {
                when  {
                    isLiked != other.isLiked || totalLikes != other.totalLikes -> {
                        ChangePayload.LikeStateChanged
                    }
                    isBookmarked != other.isBookmarked -> {
                        ChangePayload.BookmarkStateChanged
                    }
                    // A change in the repost count or in the without-thought flag counts as a
                    // repost change.
                    totalReposts != other.totalReposts || isWithoutThought != other.isWithoutThought -> {
                        ChangePayload.RepostStateChanged
                    }
                    // This check must come before the general comment check. If it came after, a
                    // change in inline comment likes alone would be caught by CommentStateChanged
                    // and get a full comment rebind.
                    inlineCommentLikeOnlyChanged(this, other) -> {
                        ChangePayload.InlineCommentLikeStateChanged
                    }
                    comments != other.comments || totalComments != other.totalComments -> {
                        ChangePayload.CommentStateChanged
                    }
                    // Only the plain content text is compared here. Differences only in title,
                    // htmlContent, views or similar fields fall through to None.
                    content != other.content -> {
                        ChangePayload.ContentStateChanged
                    }
                    else -> {
                        Payloadable.None
                    }
                }
            }

            else -> {
                // Any other type never yields a partial payload.
                return Payloadable.None
            }
        }
    }

    fun getTitle() = TextUiModel(title)
    fun getDescription() = TextUiModel(content)
    /**
     * The subtitle falls back to an empty string, and the id uses the hcp uuid, then the
     * speciality code, then empty. The time text is filled only when a localization manager is
     * passed.
     */
    fun getPublisherInput(localizationManager: LocalizationManager?) = DxPublisherInput(
        img = getImage(this),
        title = getName(this),
        subtitle = hcp?.country?.countryName ?: "",
        id = this.hcp?.uuid ?: this.hcp?.speciality?.specialityCode ?: "",
        isShowTime = this.isShowTime,
        timeString = if (localizationManager != null) this.publicationDate.getTimeGeneric(localizationManager) ?: "" else "",
        isAnonymous = this.actionProperties.isAnonymous,
        hcp = this.hcp,
        isVerified = this.hcp?.verified
    )

    /**
     * A missing feedId becomes -1 and a missing entityCode becomes an empty string, so EntityInfo
     * always gets non-null values for these.
     */
    fun toEntityInfo(): EntityInfo =
        EntityInfo(
            feedId ?: -1,
            productType,
            entityType,
            entityCode ?: "",
            entitySubType
        )

    /**
     * The author flag drives both the delete and edit tabs, while the report and bookmark tabs
     * follow canReport and canSave.
     */
    fun toMoreOptionConfig(): DQMoreOptionConfig {
        val isAuthor = actionProperties.isAuthor
        val canReport = actionProperties.canReport
        val canSave = actionProperties.canSave
        val entityInfo = this.toEntityInfo()
        return DQMoreOptionConfig(
            showReportTab = canReport,
            showBookmarkTab = canSave,
            showDeleteTab = isAuthor,
            showEditTab = isAuthor,
            isBookmarked = isBookmarked,
            entityInfo = entityInfo,
            analyticsDreMeta = analyticsDreMeta
        )
    }


    /**
     * Prefers a non-empty profile picture, then the country flag as text, then an empty string.
     */
    private fun getImage(input: DxFeedUiModel?): String =
        input?.hcp?.profilePicture?.image?.takeIf { value -> value.isNotEmpty() }
            ?: input?.hcp?.country?.countryFlag?.toString() ?: ""
    /**
     * Resolution order: a non-empty first name, then "Anonymous" when this model's
     * actionProperties say so, then a primary speciality's non-blank name, then the user type. For
     * example, with no name, not anonymous, a non-primary speciality and userType "Doctor", the
     * result is "Doctor".
     */
    private fun getName(input: DxFeedUiModel?): String =
        if (!input?.hcp?.firstName?.title.isNullOrEmpty()) input?.hcp?.firstName?.title.toString()
        else if (actionProperties.isAnonymous) "Anonymous"
        else {
            val spec = input?.hcp?.speciality
            val specName = spec?.specialityName
            val type = input?.hcp?.userType
            when {
                spec?.isPrimary == true && !specName.isNullOrBlank() -> specName
                !type.isNullOrBlank() -> type
                else -> "Quarero User"
            }
        }

    /**
     * Singleton payload kinds returned by payload, one per kind of partial rebind.
     */
    sealed class ChangePayload : Payloadable {
        object LikeStateChanged : ChangePayload()
        object ContentStateChanged : ChangePayload()
        object CommentStateChanged : ChangePayload()
        object BookmarkStateChanged : ChangePayload()
        object RepostStateChanged : ChangePayload()
        object InlineCommentLikeStateChanged : ChangePayload()
    }
}


/**
 * True only when the lists differ, have equal size, and each pair at the same position has the
 * same id and passes sameCardBodyForPartialBind. An added or removed comment, or a reordered list,
 * returns false.
 */
internal fun inlineCommentLikeOnlyChanged(old: DxFeedUiModel, model: DxFeedUiModel): Boolean {
    val changed =
        old.comments != model.comments && old.comments.size == model.comments.size
    if (!changed) return false
    return old.comments.zip(model.comments).all { (o, m) ->
        o.id == m.id && o.sameCardBodyForPartialBind(m)
    }
}

/**
 * A null sourceLinks gives an empty list, and entries whose converted title or url is blank are
 * dropped.
 */
fun DxFeedUiModel.toSourceObjectList(): List<SourceObject> {
    return sourceLinks
        ?.filterNotNull()
        ?.map { it.toSourceObject() }
        ?.filter { it.title?.isNotBlank() == true && it.url?.isNotBlank() == true }
        ?: emptyList()
}

/*
 * Carries one feed item's detail-screen data and derives the EntityInfo and more-option menu
 * settings that other feed components consume. The product and entity fields satisfy
 * ProductContextProvider, while both derived values read actionProperties, feedId and the entity
 * fields. Every field is a val, so a changed like or bookmark needs a copy of the data class.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.composite.dxfeed.comment.ProductContextProvider
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionConfig
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.model.base.TextUiModel

/**
 * Counters differ in nullability: likes and comments may be null, but views, reposts and bookmarks
 * may not. Callers pass in productTypeId and productType, yet toEntityInfo always stamps DX_FEED
 * instead of reading them.
 */
data class DxFeedDetailUiModel(
    override val productTypeId: Int?,
    override val productType: Int?,
    override val entityCode: String?,
    override val entityType: String?,
    override val entitySubType: String?,
    val feedId: Int?,
    val title: TextUiModel,
    val description: TextUiModel,

    val htmlContent: String?,
    val media: String?,

    val sourceLinks: List<DxFeedSourceUiModel>?,
    val createdAt: String?,
    val totalLikes: Long?,
    val totalComments: Long?,
    val totalViews: Long,
    val totalReposts: Long,
    val totalBookmarks: Long,

    val actionProperties: DxFeedActionPropertiesUiModel,

    val tags: DxFeedTagsUiModel?,
    val hcp: DxFeedHcpUiModel?,
    val suggestions: DxFeedDetailSuggestionsUiModel?,
    val isLiked: Boolean,
    val isBookmarked: Boolean,
    val isShowTime: Boolean,
    val cmt: String?,
    val publishedAt: Long?,
    val isWithoutThought: Boolean?
) : ProductContextProvider {

    /**
     * Permission comes only from actionProperties.canComment, and isWithoutThought and cmt play no
     * part in it.
     */
    fun isCommentAllowed(): Boolean {
        return actionProperties.canComment
    }

    /** Builds the EntityInfo that identifies this feed; a missing feed id becomes -1. */
    fun toEntityInfo(): EntityInfo = EntityInfo(
        productId = feedId ?: -1,
        rawProductType = DQProductType.DX_FEED.numVal,
        rawEntityType = entityType,
        entityId = entityCode ?: "",
        rawEntitySubtype = entitySubType
    )

    /**
     * Edit and delete both follow isAuthor alone. The entity info
     * is rebuilt on every call, so a feed with no id reaches the menu as entity -1.
     */
    fun toMoreOptionConfig(): DQMoreOptionConfig = DQMoreOptionConfig(
        false,
        showReportTab = actionProperties.canReport,
        showBookmarkTab = actionProperties.canSave,
        showEditTab = actionProperties.isAuthor,
        showDeleteTab = actionProperties.isAuthor,
        isBookmarked = isBookmarked,
        entityInfo = toEntityInfo()
    )
}

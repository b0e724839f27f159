/*
 * Models the user actions raised from a grand-round article list as one sealed set of view states,
 * each case carrying just the ids, list position, metadata or anchor view its handler needs.
 * Because the class is sealed, a `when` expression over it must cover every case, so adding a case
 * forces each such `when` to handle it. Many cases take analytics metadata as an optional field
 * that defaults to null, so callers without it can leave it out.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import android.view.View

import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

sealed class GrArticleAdapterViewState : ViewState {
    /**
     * A single object because the event carries no data; it also implements MaskState, so any
     * check for MaskState matches this case too.
     */
    object OnMaskButtonClicked : GrArticleAdapterViewState(), MaskState
    /**
     * commentId defaults to null, so one event type covers a profile opened both with and without
     * a comment id.
     */
    data class OnUserProfileClicked(val id: String, val position: Int, val customId: String, val commentId: Int? = null, val metadata: ArticleMetaData) :
        GrArticleAdapterViewState()

    /**
     * productType and productTypeId are nullable yet default to 0, so leaving them out gives 0
     * while passing null gives null; handlers have to treat both.
     */
    data class OnListItemClick(val model: FilterItemUiModel, val position: Int,val productType: Int? = 0,val productTypeId:Int? = 0, val analyticsDreMeta: AnalyticsDreMeta? = null) :
        GrArticleAdapterViewState()

    data class OnCommentCountClicked(
        val id: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GrArticleAdapterViewState()

    /**
     * Keeps the clicked View, so the state holds a reference to it as long as it lives, and
     * data-class equality compares that View as well.
     */
    data class OnCommentMoreMenuClicked(
        val id: String,
        val commentId: String,
        val anchorView: View,
        val position: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :
        GrArticleAdapterViewState()


    data class OnLikesCountClicked(
        val id: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GrArticleAdapterViewState()

    data class OnChannelItemClicked(
        val channelId: Int, val analyticsDreMeta: AnalyticsDreMeta? = null, val parentEntityCode: String? = null, val parentLegacyId: String? = null
    ) : GrArticleAdapterViewState()

    /**
     * Unlike OnCommentUnLikeClicked, which takes optional analytics metadata, this case requires
     * full ArticleMetaData, so the like and unlike handlers receive different fields.
     */
    data class OnCommentLikeClicked(val id: String, val commentId: Int, val position: Int, val metadata: ArticleMetaData) :
        GrArticleAdapterViewState()

    data class OnCommentUnLikeClicked(
        val id: String,
        val commentId: Int,
        val position: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GrArticleAdapterViewState()

    /**
     * One event serves both directions, with isLiked carried alongside the metadata.
     */
    data class OnLikeClicked(val metaData: ArticleMetaData, val isLiked: Boolean, val entityCode: String? = null) :
        GrArticleAdapterViewState()

    data class OnCommentClicked(val metaData: ArticleMetaData, val entityCode: String? = null) :
        GrArticleAdapterViewState()

    data class OnBookmarkClicked(val metaData: ArticleMetaData) : GrArticleAdapterViewState()

    data class OnMoreOptionsClick(
        val id: Int,
        val position: Int,
        val anchorView: View,
        val hidePublisher: Boolean = false,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GrArticleAdapterViewState()

    data class OnShareClicked(val entityCode: String? = null, val metaData: ArticleMetaData) :
        GrArticleAdapterViewState()

    data class OnRepostClicked(val metadata: ArticleMetaData, val position: Int, val entityCode: String? = null) :
        GrArticleAdapterViewState()

    data class OnChannelFollowClicked(val metaData: ArticleMetaData) : GrArticleAdapterViewState()
    data class OnAutoCommentAdded(
        val id: Int,
        val autoCommentId: Int,
        val autoComment: String,
        val mainParentProductType: Int,
        val position: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GrArticleAdapterViewState()

    data class OnCommentReplyClicked(val id: String, val commentId: String, val analyticsDreMeta: AnalyticsDreMeta? = null) :
        GrArticleAdapterViewState()

    data class OnCommentTagUserClicked(val id: String, val commentId: String, val userId: String?, val analyticsDreMeta: AnalyticsDreMeta? = null) :
        GrArticleAdapterViewState()

    data class OnContentAutoSearchClicked(val id: String, val url: String, val commentId: String = "", val analyticsDreMeta: AnalyticsDreMeta? = null) :
        GrArticleAdapterViewState()

    data class OnCommentViewMoreClicked(val id: String, val metadata: ArticleMetaData) : GrArticleAdapterViewState()

    data class OnItemClicked(val metaData: ArticleMetaData) : GrArticleAdapterViewState()
}

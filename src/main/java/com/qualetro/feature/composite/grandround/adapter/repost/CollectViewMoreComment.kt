/*
 * Emits a view-more-comments event on the adapter's _uiStates, with analytics metadata for a
 * view-comment click on the grand round screen.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * The event uses the feedId argument instead of model.feedId, and a null entityCode becomes an
 * empty string.
 */
internal suspend fun GRRepostDelegateAdapter.collectViewMoreComment(model: GRProductRepostUiModel, feedId: Int) {
        _uiStates.emit(GRFeedAdapterViewState.OnCommentViewMoreClicked(feedId.toString(), model.entityCode?:"",
            GRFeedMetaData(model.productTypeId,model.productType, FeedEventType.FEED_VIEW_COMMENT_CLICK, ScreenType.GRAND_ROUND.id)
        ))
    }

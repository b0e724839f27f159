/*
 * Turns a tap on a product repost's comment count into an OnCommentCountClicked state on the
 * repost adapter's shared _uiStates flow. invoke suspends until the emit finishes, so callers must
 * run it inside a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class CommentCountClickEmitter(
    private val model: GRProductRepostUiModel,
    private val adapter: GRRepostAdapterV3
) {
    suspend operator fun invoke() {
        // FEED_VIEW_COMMENT_CLICK
        val data: GRFeedMetaData = GRFeedMetaData(
            model.productTypeId,
            model.productType,
            FeedEventType.FEED_VIEW_COMMENT_CLICK,
            ScreenType.GRAND_ROUND.id,
        ).withSubEntityTypeForRepost(model)
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnCommentCountClicked(
                model.feedId.toString(),
                model.entityCode ?: "",
                data,
                model.toAnalyticsDreMetaOrNull()
            )
        )
    }
}

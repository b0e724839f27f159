/*
 * Routes taps from a feed card's social action bar into the adapter's event stream. For like,
 * comment, repost and share, it builds a GRFeedMetaData analytics record from the card model and
 * emits the matching GRFeedAdapterViewState on _uiStates. Because the emit suspends, the handler
 * must run inside a coroutine. Only the like branch touches the holder and view directly: it
 * updates holder.uiModel and the liked flag before emitting, and when offline it resets the view
 * instead.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.SocialActionView
import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.RepostMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import com.qualetro.util.core.toInt

internal suspend fun GRFeedDelegateAdapterV2.handleSocialShare(holder: GRFeedDelegateAdapterV2.ViewHolder, model: GRProductFeedUiModel, socialActionView: SocialActionView, item: SocialActionUiState) {
    // holder.uiModel is preferred because a like replaces it with a copy. The bound model is only
    // the fallback when the holder has none yet.
    val itemModel = holder.uiModel ?: model
    if (item is SocialActionUiState.LikeClicked) {
        val context = holder.binding.root.context
        if (!with(CmeHelpingFunctions) { context.isInternetAvailable() }) {
            CustomToast.show(context, localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET))
            // on no internet the click is undone
            socialActionView.setLikedState(itemModel.isLiked)
        } else {
            // Saving the copy lets the next click on this card start from the toggled value. For
            // example, if the bound isLiked is false, a like and then an offline unlike resets the
            // view to liked, not to false.
            holder.uiModel = itemModel.copy(isLiked = item.isLiked)
            socialActionView.setLikedState(item.isLiked)
            val likeAnalyticsData = GRFeedMetaData(
                productTypeId = itemModel.productTypeId,
                productType = itemModel.productType,
                eventType = FeedEventType.FEED_LIKE_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
                entitySubType = itemModel.entitySubType
            ).analyticsMiscData(
                postType = itemModel.mediaType.id,
                speciality = itemModel.userHashTags.title,
            ).withSubEntityTypeAnalytics(itemModel)
            // absoluteAdapterPosition identifies the row for the receiver, and a null entityCode
            // is sent as an empty string.
            _uiStates.emit(
                GRFeedAdapterViewState.OnLikeClicked(itemModel.feedId.toString(), itemModel.entityCode ?: "", likeAnalyticsData, item.isLiked, holder.absoluteAdapterPosition, itemModel.toAnalyticsDreMetaOrNull())
            )
        }
    } else if (item is SocialActionUiState.CommentClicked) {
        // The comment event skips analyticsMiscData, so it passes no postType or speciality. It
        // also carries no adapter position.
        val commentAnalyticsData = GRFeedMetaData(
            productTypeId = itemModel.productTypeId,
            productType = itemModel.productType,
            eventType = FeedEventType.FEED_CARD_COMMENT_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,
            entitySubType = itemModel.entitySubType
        ).withSubEntityTypeAnalytics(itemModel)

        _uiStates.emit(
            GRFeedAdapterViewState.OnCommentClicked(itemModel.feedId.toString(), itemModel.entityCode ?: "", commentAnalyticsData, itemModel.toAnalyticsDreMetaOrNull())
        )
    } else if (item is SocialActionUiState.RepostClicked) {
        // repostMetaData is filled only for cards with a channel and carries channelIsSubscribed
        // through toInt. Cards without a channel send null.
        val repostAnalyticsData = GRFeedMetaData(
            productTypeId = itemModel.productTypeId,
            productType = itemModel.productType,
            eventType = FeedEventType.REPOST_BUTTON_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,
            entitySubType = itemModel.entitySubType,
            repostMetaData = if (itemModel.channelUiModel != null) RepostMetaData(itemModel.channelIsSubscribed.toInt()) else null
        ).analyticsMiscData(
            postType = itemModel.mediaType.id,
            speciality = itemModel.userHashTags.title,
        ).withSubEntityTypeAnalytics(itemModel)

        _uiStates.emit(
            GRFeedAdapterViewState.OnRepostClicked(itemModel.feedId.toString(), itemModel.entityCode ?: "", repostAnalyticsData, holder.absoluteAdapterPosition, itemModel.toAnalyticsDreMetaOrNull())
        )
    } else if (item is SocialActionUiState.ShareClicked) {
        // Built like the repost payload, differing only in the event type and the emitted state.
        val shareAnalyticsData = GRFeedMetaData(
            productTypeId = itemModel.productTypeId,
            productType = itemModel.productType,
            eventType = FeedEventType.FEED_SHARE_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,
            entitySubType = itemModel.entitySubType,
            repostMetaData = if (itemModel.channelUiModel != null) RepostMetaData(itemModel.channelIsSubscribed.toInt()) else null
        ).analyticsMiscData(
            postType = itemModel.mediaType.id,
            speciality = itemModel.userHashTags.title,
        ).withSubEntityTypeAnalytics(itemModel)
        _uiStates.emit(
            GRFeedAdapterViewState.OnShareClicked(itemModel.feedId.toString(), itemModel.entityCode ?: "", shareAnalyticsData, holder.absoluteAdapterPosition, itemModel.toAnalyticsDreMetaOrNull())
        )
    } else if (item is SocialActionUiState.MoreOptionsClicked) {
        // Builds the action from this holder and adapter and invokes it at once. Click types not
        // matched above fall through with no effect.
        GRChannelCommentClickAction(holder, this)()
    }
}

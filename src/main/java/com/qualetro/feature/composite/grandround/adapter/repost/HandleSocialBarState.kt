/*
 * Turns each social-bar action on a repost card (like, bookmark, repost, comment or share) into
 * two outputs: an analytics event builder and an adapter view state emitted on _uiStates. Each
 * branch of the when block sets clickEventProperties and emits its state. After the when block, a
 * non-null builder is wrapped in an AnalyticsEventConfig that is sent to the server, and it is
 * logged through AnalyticsManagerPurple. Because emit is a suspending call, logging runs only
 * after the emit returns. A state that no branch matches leaves the builder null, so nothing is
 * emitted or logged.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.atomdesign.component.SocialBarViewV2
import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.RepostMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.toInt

/**
 * Uses the view holder for absoluteAdapterPosition and for the context of its binding, and uses
 * the social bar view only to name its class in the analytics debug data.
 */
internal suspend fun GRRepostDelegateAdapter.HandleSocialBarState(
    model: GRProductRepostUiModel,
    viewholder: GRRepostDelegateAdapter.ViewHolder,
    view: SocialBarViewV2,
    state: SocialBarViewUiState
) {
    // Determine if we need a click event and its properties
    var clickEventProperties: EventPurple.Builder? = null
    // Every branch tags the event with entityType productType, or 0 when that is null, and with
    // entityCode productTypeId as a string. A missing analytics screen name becomes an empty
    // string.
    when (state) {
        is SocialBarViewUiState.LikeClicked -> {
            // The like branch builds its event from "LIKE", while the other four branches build
            // theirs from "CLICK".
            clickEventProperties = CalendarTextHelper.setScreenAction(
                UtilityDispatcher.buildEvent("LIKE"),
                screenName = analyticsUIInfo?.analyticsScreenName ?: "",
                "LIKE", "CLICK", "ENGAGEMENT_BAR"
            ).entityType(model.productType ?: 0).entityCode(model.productTypeId.toString())
            // The new liked value comes from the clicked state, and the position is the item's
            // absoluteAdapterPosition at the moment of the click.
            _uiStates.emit(
                GRFeedAdapterViewState.OnLikeClicked(
                    model.feedId.toString(),
                    model.entityCode ?: "",
                    GRFeedMetaData(
                            model.productTypeId,
                            model.productType,
                            FeedEventType.FEED_LIKE_CLICK,
                            ScreenType.GRAND_ROUND.id
                        ).analyticsMiscData(model.mediaType.id, model.userHashTags.title),
                    state.isLiked,
                    viewholder.absoluteAdapterPosition
                )
            )
        }

        is SocialBarViewUiState.BookmarkClicked -> {
            // Bookmark is the only action tagged with the CARD section; the other four use
            // ENGAGEMENT_BAR.
            clickEventProperties = CalendarTextHelper.setScreenAction(
                UtilityDispatcher.buildEvent(
                    "CLICK"
                ), screenName = analyticsUIInfo?.analyticsScreenName ?: "",
                "BOOKMARK", "CLICK", "CARD"
            )
                .entityType(model.productType ?: 0).entityCode(model.productTypeId.toString())
            // Passes the model's isBookmarked value; this branch reads nothing from the
            // BookmarkClicked state.
            _uiStates.emit(
                GRFeedAdapterViewState.OnBookmarkClicked(
                    model.feedId.toString(),
                    model.entityCode ?: "",
                    GRFeedMetaData(
                            model.productTypeId,
                            model.productType,
                            FeedEventType.FEED_BOOKMARK_CLICK,
                            ScreenType.GRAND_ROUND.id
                        ).analyticsMiscData(model.mediaType.id, model.userHashTags.title),
                    model.isBookmarked,
                    viewholder.absoluteAdapterPosition
                )
            )
        }

        is SocialBarViewUiState.RepostClicked -> {
            // This holds repost metadata carrying the channel subscription flag, and it stays null
            // unless the reposted content is a product feed with a channel.
            var isSubscribed: RepostMetaData? = null
            // Any repostContent that is not a GRProductFeedUiModel leaves the metadata null.
            if (model.repostContent is GRProductFeedUiModel) {
                isSubscribed =
                    if ((model.repostContent as GRProductFeedUiModel).channelUiModel != null) {
                        // Converts the Boolean channelIsSubscribed to an Int with the toInt helper
                        // before storing it.
                        RepostMetaData(
                            (model.repostContent as GRProductFeedUiModel).channelIsSubscribed.toInt()
                        )
                    } else {
                        null
                    }
            }
            clickEventProperties = CalendarTextHelper.setScreenAction(
                UtilityDispatcher.buildEvent(
                    "CLICK"
                ), screenName = analyticsUIInfo?.analyticsScreenName ?: "",
                "REPOST", "CLICK", "ENGAGEMENT_BAR"
            )
                .entityType(model.productType ?: 0).entityCode(model.productTypeId.toString())
            // Only the repost state gets isSubscribed, passed by name, in its metadata. It carries
            // no liked or bookmarked flag.
            _uiStates.emit(
                GRFeedAdapterViewState.OnRepostClicked(
                    model.feedId.toString(),
                    model.entityCode ?: "",
                    GRFeedMetaData(
                            model.productTypeId,
                            model.productType,
                            FeedEventType.REPOST_BUTTON_CLICK,
                            ScreenType.GRAND_ROUND.id,
                            isSubscribed = isSubscribed
                        ).analyticsMiscData(model.mediaType.id, model.userHashTags.title),
                    viewholder.absoluteAdapterPosition
                )
            )
        }

        is SocialBarViewUiState.CommentClicked -> {
            // Comment clicks are logged with the same ENGAGEMENT_BAR tagging as like, repost and
            // share.
            clickEventProperties = CalendarTextHelper.setScreenAction(
                UtilityDispatcher.buildEvent(
                    "CLICK"
                ), screenName = analyticsUIInfo?.analyticsScreenName ?: "",
                "COMMENT", "CLICK", "ENGAGEMENT_BAR"
            )
                .entityType(model.productType ?: 0).entityCode(model.productTypeId.toString())
            // Unlike the other branches, this state carries no adapter position, and its metadata
            // skips analyticsMiscData, so the media type id and hashtag title are not added.
            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentClicked(
                    model.feedId.toString(),
                    model.entityCode ?: "",
                    GRFeedMetaData(
                        model.productTypeId,
                        model.productType,
                        FeedEventType.FEED_CARD_COMMENT_CLICK,
                        ScreenType.GRAND_ROUND.id
                    )
                )
            )
        }

        is SocialBarViewUiState.ShareClicked -> {
            // Share follows the same event pattern as repost and comment, with "SHARE" as the
            // action name.
            clickEventProperties = CalendarTextHelper.setScreenAction(
                UtilityDispatcher.buildEvent(
                    "CLICK"
                ), screenName = analyticsUIInfo?.analyticsScreenName ?: "",
                "SHARE", "CLICK", "ENGAGEMENT_BAR"
            )
                .entityType(model.productType ?: 0).entityCode(model.productTypeId.toString())
            // Carries the same media type and hashtag analytics data as like, bookmark and repost,
            // plus the adapter position.
            _uiStates.emit(
                GRFeedAdapterViewState.OnShareClicked(
                    model.feedId.toString(),
                    model.entityCode ?: "",
                    GRFeedMetaData(
                            model.productTypeId,
                            model.productType,
                            FeedEventType.FEED_SHARE_CLICK,
                            ScreenType.GRAND_ROUND.id
                        ).analyticsMiscData(model.mediaType.id, model.userHashTags.title),
                    viewholder.absoluteAdapterPosition
                )
            )
        }

    }

    // Log the analytics event if necessary
    clickEventProperties?.let { properties ->
        val clickEvent =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(view::class.java.name)).build()
        // The context of the root view in the holder's binding is what the analytics manager
        // receives for this event.
        AnalyticsManagerPurple.logEvent(clickEvent, viewholder.binding.root.context)
    }
}

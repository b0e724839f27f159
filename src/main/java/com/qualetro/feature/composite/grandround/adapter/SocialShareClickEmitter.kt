/*
 * Handles taps on a feed card's engagement bar. Each recognised action does two things: it pushes
 * a matching click state onto the adapter's _uiStates flow, and it builds a Purple analytics event
 * that is logged once after the branch. Like, bookmark, repost, comment and share each build their
 * event the same way, differing only in the starting event name and the action label. Each state
 * carries the feed id, the entity code and a GRFeedMetaData record. Any other social bar state
 * emits nothing and logs nothing.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.SocialBarViewV2
import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.RepostMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.AnalyticsConfigUtil
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.util.core.toInt

/**
 * The view is only used to name its class in the analytics debug tag, while vHolder supplies the
 * list position and the context for logging. Because emit suspends, a branch's analytics log runs
 * only after its state has been emitted. If the coroutine is cancelled during emit, nothing is
 * logged.
 */
internal suspend fun GRFeedDelegateAdapter.emitSocialBarClick(
    productModel: GRProductFeedUiModel,
    vHolder: GRFeedDelegateAdapter.ViewHolder,
    view: SocialBarViewV2,
    uiState: SocialBarViewUiState,
) {
    // Every handled branch assigns this, and the else branch leaves it null, which turns the
    // logging step at the end into a no-op for unrecognised states.
    var eventBuilder: EventPurple.Builder? = null
    when (uiState) {
        is SocialBarViewUiState.LikeClicked -> {
            // Like is the only branch whose event starts from "LIKE"; the others start from
            // "CLICK". The entity code sent to analytics is productTypeId as text, or an empty
            // string when it is null. This differs from the entityCode field used in the emitted
            // state.
            val builder =
                CalendarTextHelper.setEntityType(
                    GRProductType.FEED,
                    AnalyticsEventHelper.setScreenAction(
                        AnalyticsConfigUtil.buildEvent("LIKE"),
                        analyticsUIInfo?.analyticsScreenName.orEmpty(),
                        "LIKE",
                        "CLICK",
                        "ENGAGEMENT_BAR"
                    )
                )
                    .entityCode(productModel.productTypeId?.toString().orEmpty())
            eventBuilder = builder
            // isLiked is read from the LikeClicked ui state rather than from productModel, unlike
            // the bookmark branch below.
            this@emitSocialBarClick._uiStates.emit(
                GRFeedAdapterViewState.OnLikeClicked(
                    feedId = productModel.feedId.toString(),
                    code = productModel.entityCode.orEmpty(),
                    metadata = GRFeedMetaData(
                            productTypeId = productModel.productTypeId,
                            productType = productModel.productType,
                            eventType = FeedEventType.FEED_LIKE_CLICK,
                            screenNameV2 = ScreenType.GRAND_ROUND.id
                        ).analyticsMiscData(productModel.mediaType.id,
                        productModel.userHashTags.title),
                    isLiked = uiState.isLiked,
                    position = vHolder.absoluteAdapterPosition
                )
            )
        }

        is SocialBarViewUiState.BookmarkClicked -> {
            // Built like the like event but from "CLICK" with the BOOKMARK action. The repost,
            // comment and share branches repeat this pattern with their own action label.
            val builder =
                CalendarTextHelper.setEntityType(
                    GRProductType.FEED,
                    AnalyticsEventHelper.setScreenAction(
                        AnalyticsConfigUtil.buildEvent("CLICK"),
                        analyticsUIInfo?.analyticsScreenName.orEmpty(),
                        "BOOKMARK",
                        "CLICK",
                        "ENGAGEMENT_BAR"
                    )
                )
                    .entityCode(productModel.productTypeId?.toString().orEmpty())
            eventBuilder = builder
            // isBookmarked is taken from productModel, so it reflects the model's stored value at
            // the time of the tap rather than anything in the BookmarkClicked state.
            this@emitSocialBarClick._uiStates.emit(
                GRFeedAdapterViewState.OnBookmarkClicked(
                    feedId = productModel.feedId.toString(),
                    code = productModel.entityCode.orEmpty(),
                    metadata = GRFeedMetaData(
                            productTypeId = productModel.productTypeId,
                            productType = productModel.productType,
                            eventType = FeedEventType.FEED_BOOKMARK_CLICK,
                            screenNameV2 = ScreenType.GRAND_ROUND.id
                        ).analyticsMiscData(productModel.mediaType.id,
                        productModel.userHashTags.title),
                    isBookmarked = productModel.isBookmarked,
                    position = vHolder.absoluteAdapterPosition
                )
            )
        }

        is SocialBarViewUiState.RepostClicked -> {
            val builder =
                CalendarTextHelper.setEntityType(
                    GRProductType.FEED,
                    AnalyticsEventHelper.setScreenAction(
                        AnalyticsConfigUtil.buildEvent("CLICK"),
                        analyticsUIInfo?.analyticsScreenName.orEmpty(),
                        "REPOST",
                        "CLICK",
                        "ENGAGEMENT_BAR"
                    )
                )
                    .entityCode(productModel.productTypeId?.toString().orEmpty())
            eventBuilder = builder
            // Repost metadata is attached only when the item has a channelUiModel, carrying
            // channelIsSubscribed converted with toInt; otherwise repostMetaData is null. This
            // state has no liked or bookmarked flag.
            this@emitSocialBarClick._uiStates.emit(
                GRFeedAdapterViewState.OnRepostClicked(
                    feedId = productModel.feedId.toString(),
                    code = productModel.entityCode.orEmpty(),
                    metadata = GRFeedMetaData(
                            productTypeId = productModel.productTypeId,
                            productType = productModel.productType,
                            eventType = FeedEventType.REPOST_BUTTON_CLICK,
                            screenNameV2 = ScreenType.GRAND_ROUND.id,
                            repostMetaData = if (productModel.channelUiModel != null) RepostMetaData(
                                isChannelSubscribed = productModel.channelIsSubscribed.toInt()
                            ) else null,
                        ).analyticsMiscData(productModel.mediaType.id,
                        productModel.userHashTags.title),
                    position = vHolder.absoluteAdapterPosition
                )
            )
        }

        is SocialBarViewUiState.CommentClicked -> {
            val builder =
                CalendarTextHelper.setEntityType(
                    GRProductType.FEED,
                    AnalyticsEventHelper.setScreenAction(
                        AnalyticsConfigUtil.buildEvent("CLICK"),
                        analyticsUIInfo?.analyticsScreenName.orEmpty(),
                        "COMMENT",
                        "CLICK",
                        "ENGAGEMENT_BAR"
                    )
                )
                    .entityCode(productModel.productTypeId?.toString().orEmpty())
            eventBuilder = builder
            // The comment state is the only one sent without analyticsMiscData and without a list
            // position.
            this@emitSocialBarClick._uiStates.emit(
                GRFeedAdapterViewState.OnCommentClicked(
                    feedId = productModel.feedId.toString(),
                    code = productModel.entityCode.orEmpty(),
                    metadata = GRFeedMetaData(
                        productTypeId = productModel.productTypeId,
                        productType = productModel.productType,
                        eventType = FeedEventType.FEED_CARD_COMMENT_CLICK,
                        screenNameV2 = ScreenType.GRAND_ROUND.id
                    )
                )
            )
        }

        is SocialBarViewUiState.ShareClicked -> {
            val builder =
                CalendarTextHelper.setEntityType(
                    GRProductType.FEED,
                    AnalyticsEventHelper.setScreenAction(
                        AnalyticsConfigUtil.buildEvent("CLICK"),
                        analyticsUIInfo?.analyticsScreenName.orEmpty(),
                        "SHARE",
                        "CLICK",
                        "ENGAGEMENT_BAR"
                    )
                )
                    .entityCode(productModel.productTypeId?.toString().orEmpty())
            eventBuilder = builder
            // Share sends the same misc data and position as like, bookmark and repost, with no
            // extra flag.
            this@emitSocialBarClick._uiStates.emit(
                GRFeedAdapterViewState.OnShareClicked(
                    feedId = productModel.feedId.toString(),
                    code = productModel.entityCode.orEmpty(),
                    metadata = GRFeedMetaData(
                            productTypeId = productModel.productTypeId,
                            productType = productModel.productType,
                            eventType = FeedEventType.FEED_SHARE_CLICK,
                            screenNameV2 = ScreenType.GRAND_ROUND.id
                        ).analyticsMiscData(productModel.mediaType.id,
                        productModel.userHashTags.title),
                    position = vHolder.absoluteAdapterPosition
                )
            )
        }
        else -> Unit
    }
    // Log the analytics event for whichever social bar action was handled.
    eventBuilder?.let {
        // The event is sent to the server as a plain EVENT. The debug tag is the runtime class
        // name of the social bar view, and the context comes from the holder's binding root.
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(it)
                .debug(AnalyticsDebug(view::class.java.name))
                .build(),
            vHolder.binding.root.context
        )
    }
}

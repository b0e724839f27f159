/*
 * Maps social bar clicks on a webinar row to adapter view states, which the adapter emits through
 * its _uiStates flow. Each click type builds WebinarMetaData from the row's item, tagged with the
 * GRAND_ROUND screen id and an event type for that click. Each event also carries the holder's
 * current absoluteAdapterPosition. The function suspends on each emit, so it must be called from a
 * coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.SocialBarViewV2
import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

internal suspend fun GrWebinarSingleItemDelegateAdapter.ViewHolder.socialButtonsStateCollector(
    v: SocialBarViewV2,
    item: GRWebinarUIModel,
    adapter: GrWebinarSingleItemDelegateAdapter,
    state: SocialBarViewUiState,
) {
    // The social bar states handled here are like, share, comment and repost; any other state
    // emits nothing.
    when (state) {
        is SocialBarViewUiState.LikeClicked -> {
            // The label is set from item.likeButtonText before the event is emitted; the liked
            // flag itself comes from the state.
            v.setLikeText(item.likeButtonText.title)
            // A missing webinarId or productType becomes 0 here.
            adapter._uiStates.emit(
                GRWebinarAdapterViewState.OnLikeClicked(
                    metaData = WebinarMetaData(
                        productTypeId = item.webinarId ?: 0,
                        entityCode = item.entityCode,
                        eventType = WebinarEventType.WEBINAR_LIKE_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                        productType = item.productType ?: 0,
                    ),
                    isLiked = state.isLiked,
                    position = this.absoluteAdapterPosition,
                )
            )
        }
        is SocialBarViewUiState.ShareClicked -> {
            // Share reuses the like metadata shape with a share event type and no liked flag.
            adapter._uiStates.emit(
                GRWebinarAdapterViewState.OnShareClicked(
                    metaData = WebinarMetaData(
                        productTypeId = item.webinarId ?: 0,
                        entityCode = item.entityCode,
                        eventType = WebinarEventType.WEBINAR_SHARE_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                        productType = item.productType ?: 0,
                    ),
                    position = absoluteAdapterPosition
                )
            )
        }
        is SocialBarViewUiState.CommentClicked -> {
            // Comments need a webinar id; nothing is emitted without one
            item.webinarId ?: return
            // The non-null assertion holds because the check just above has already returned on a
            // null webinarId.
            adapter._uiStates.emit(
                GRWebinarAdapterViewState.OnCommentClicked(
                    metaData = WebinarMetaData(
                        productTypeId = item.webinarId!!,
                        entityCode = item.entityCode,
                        eventType = WebinarEventType.WEBINAR_COMMENT_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                        productType = item.productType ?: 0,
                    ),
                    position = absoluteAdapterPosition
                )
            )
        }

        is SocialBarViewUiState.RepostClicked -> {
            // Unlike the other clicks, repost tags the event with FeedEventType rather than
            // WebinarEventType. A missing id or product type here becomes -1 instead of 0.
            adapter._uiStates.emit(
                GRWebinarAdapterViewState.OnRepostClicked(
                    metaData = WebinarMetaData(
                        productTypeId = item.webinarId ?: -1,
                        entityCode = item.entityCode,
                        eventType = FeedEventType.REPOST_BUTTON_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                        productType = item.productType ?: -1,
                    ),
                    position = this.absoluteAdapterPosition,
                )
            )
        }
        else -> Unit
    }
}

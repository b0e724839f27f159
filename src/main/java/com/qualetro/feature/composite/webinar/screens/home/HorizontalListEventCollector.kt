/*
 * Routes every UI event from the home screen's adapters to the fragment or its view model.
 * Load-more requests and likes go to the view model, and card, comment, speaker and watch-now taps
 * become navigation. Mask, notify-me, more-options, like-count and repost taps call fragment
 * handlers. Share and view-all taps run use cases fetched from the fragment with get(). Any event
 * without its own branch goes to the horizontal-list click use case, tagged with the tab's screen
 * name. Events come one at a time through observeHomeAdapterUiStates, and the collector holds no
 * state beyond the fragment reference.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.core.ViewState

internal class HorizontalListEventCollector(private val fragment: WebinarHomeFragment) : kotlinx.coroutines.flow.FlowCollector<ViewState> {
    override suspend fun emit(value: ViewState) {
        when (value) {
            is HorizontalListAdapterViewStates.LoadMoreContent -> {
                // The section key, content type and current offset are passed through unchanged,
                // so only that section is asked for more content.
                fragment.viewModel.loadMoreContentForSection(value.sectionKey, value.contentType, value.currentOffset)
            }

            is WebinarListItemAdapterViewStates.OnMoreOptionsClicked -> {
                fragment.handleMoreOptionsClicked(value.entityCode, value.position, value.channelId)
            }
            is WebinarListItemAdapterViewStates.OnLikeClicked -> {
                // The event's current isLiked flag and position are forwarded as is, together with
                // both the entity code and the legacy id.
                fragment.viewModel.handleLikeAction(value.entityCode, value.isLiked, value.position, value.legacyId)
            }
            is WebinarListItemAdapterViewStates.OnLikeCountClicked -> {
                fragment.showLikeListBottomSheet(value)
            }
            is WebinarListItemAdapterViewStates.OnItemClicked -> {
                fragment.navigateToWebinarDetail(value.webinarCode, value.legacyId, value.webinarTitle, value.webinarStatus)
            }
            is WebinarListItemAdapterViewStates.OnCommentButtonClicked -> {
                // The comment button and the comment count lead to the same call with the same
                // three values.
                fragment.navigateToWebinarDetailWithComment(value.webinarCode, value.legacyId, value.webinarTitle)
            }
            is WebinarListItemAdapterViewStates.OnCommentCountClicked -> {
                fragment.navigateToWebinarDetailWithComment(value.webinarCode, value.legacyId, value.webinarTitle)
            }
            is WebinarListItemAdapterViewStates.OnShareButtonClicked -> {
                // Sharing runs only when the event carries an entity type, and a null entityType
                // drops the tap. The type's value itself is not used, because the product type is
                // fixed to WEBINAR.
                value.entityType?.let {
                    val clickAction = fragment.handleShareActionUseCase.get()
                    val productType = com.qualetro.data.composite.grandround.constants.GRProductType.WEBINAR
                    // Both screen-name fields of the analytics info get the same tab screen name.
                    val analytics = com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                        fragment.getScreenName(fragment.tabKey), fragment.getScreenName(fragment.tabKey),
                    )
                    // The flow is collected inside this emit, so later events wait until the share
                    // flow completes. Each result is handed to ShareResultCollector.
                    clickAction.execute(
                        com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase.Param(
                            fragment.requireActivity(), value.entityCode, productType,
                            false, value.productModel, analytics, value.webinarStatus, value.webinarCode,
                        ),
                    ).collect(ShareResultCollector)
                }
            }
            is WebinarListItemAdapterViewStates.OnRepostClicked -> {
                fragment.handleRepostClicked(value)
            }

            //  Handle ViewAll Webinar click
            is HorizontalListAdapterViewStates.ViewAllClicked -> {
                // A fresh use case instance is taken from the fragment on each view-all tap.
                val viewAllClickAction = fragment.horizontalListAdapterClickUseCase.get()
                // Sets the tab name as the first positional field, while the fallback branch sets
                // sourceScreenName instead.
                val analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                    fragment.getScreenName(fragment.tabKey),
                )

                val param = com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase.Param(
                    state = value,
                    analyticsUIInfo = analyticsUIInfo,
                )
                viewAllClickAction.execute(param)
            }
            //  Handle Mask button click for all webinar items
            is WebinarHorizontalItemAdapterViewStates.OnMaskButtonClicked -> {
                // Mask taps from horizontal cards and from list items are handled the same way,
                // and no event data is passed.
                fragment.handleMaskButtonClicked()
            }
            is WebinarListItemAdapterViewStates.OnMaskButtonClicked -> {
                fragment.handleMaskButtonClicked()
            }

            //  Handle Notify Me click from horizontal items
            is WebinarHorizontalItemAdapterViewStates.NotifyMeClicked -> {
                // Notify-me taps from either adapter pass the event's data unchanged to the same
                // fragment handler.
                fragment.handleNotifyMeClick(value.data)
            }

            //  Handle Notify Me click from list items
            is WebinarListItemAdapterViewStates.OnNotifyMeClicked -> {
                fragment.handleNotifyMeClick(value.data)
            }
            is com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalItemAdapterViewStates.CardClicked -> {
                // webinarId is turned into text with toString() so that cards use the same detail
                // navigation as list item clicks.
                fragment.navigateToWebinarDetail(value.webinarId.toString(), value.legacyId, value.webinarTitle, value.webinarStatus)
            }

            is com.qualetro.feature.composite.webinar.adapters.SpeakerItemAdapterViewStates.SpeakerCardClicked -> {
                // Fails if the fragment is no longer attached to an activity
                fragment.requireActivity()
                // Both the speaker card and its view-detail button open the speaker screen keyed
                // by spkCode.
                fragment.navigateToSpeakerDetail(value.spkCode)
            }
            is com.qualetro.feature.composite.webinar.adapters.SpeakerItemAdapterViewStates.SpeakerViewDetailClicked -> {
                // Fails if the fragment is no longer attached to an activity
                fragment.requireActivity()
                fragment.navigateToSpeakerDetail(value.spkCode)
            }
            is com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalItemAdapterViewStates.WatchNowClicked -> {
                // Watch-now opens the same detail screen as a card tap but passes null instead of
                // a title.
                fragment.navigateToWebinarDetail(value.webinarId.toString(), value.legacyId, null, value.webinarStatus)
            }

            //  Forward other events to the horizontal list click use case
            else -> {
                if (value is HorizontalListAdapterViewStates.ViewAllClicked) return
                // Every event not matched above fetches its own use case instance here.
                val listFilterClickAction = fragment.horizontalListAdapterClickUseCase.get()
                val analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                    sourceScreenName = fragment.getScreenName(
                        fragment.tabKey,
                    ),
                )


                val param = com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase.Param(
                    state = value,
                    analyticsUIInfo = analyticsUIInfo,
                )
                // The whole event is handed over as state, so the use case decides how to treat
                // each remaining event type.
                listFilterClickAction.execute(param)
            }
        }
    }
}

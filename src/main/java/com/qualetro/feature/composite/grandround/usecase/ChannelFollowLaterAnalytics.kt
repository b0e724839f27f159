/*
 * Sends a channel follow click to analytics as a follow-later event, using the screen extras from
 * the click parameters.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun sendChannelFollowLaterAnalytics(
    clicked: GRFeedAdapterViewState.OnChannelFollowClicked,
    useCase: GRFeedAdapterClickUseCase,
    param: GRFeedAdapterClickUseCase.Param,
) {
    // The copy keeps every other metadata field; only the event type changes.
    val metadata = clicked.metadata.copy(eventType = FeedEventType.CHANNEL_FOLLOW_LATER_CLICK)
    useCase.sendAnalytics(metadata, param.screenExtras)
}

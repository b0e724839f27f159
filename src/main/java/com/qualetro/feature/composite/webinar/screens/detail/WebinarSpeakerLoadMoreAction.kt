package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

/**
 * Same path as the view-all click: speakerCode is overwritten with speakerUuid, and the analytics module
 * is SPEAKER_DETAIL.
 */
internal suspend fun WebinarSpeakerFragment.handleLoadMore(loadMore: HorizontalListAdapterViewStates.LoadMoreContent) {
        horizontalListAdapterClickUseCase.get().execute(
            HorizontalListAdapterClickUseCase.Param(
                loadMore.copy(speakerCode = speakerUuid),
                AnalyticsUIInfo(analyticsScreenName = "SPEAKER_DETAIL")
            )
        )
    }

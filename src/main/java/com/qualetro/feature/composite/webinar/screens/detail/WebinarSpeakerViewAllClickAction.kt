package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

/**
 * Replaces the click's speakerCode with this fragment's speakerUuid before passing it on, and tags
 * analytics with the SPEAKER_DETAIL module.
 */
internal suspend fun WebinarSpeakerFragment.handleViewAllClick(click: HorizontalListAdapterViewStates.ViewAllClicked) {
        horizontalListAdapterClickUseCase.get().execute(
            HorizontalListAdapterClickUseCase.Param(
                click.copy(speakerCode = speakerUuid),
                AnalyticsUIInfo(analyticsScreenName = "SPEAKER_DETAIL")
            )
        )
    }

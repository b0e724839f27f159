/*
 * Sealed event type with one case: an item click that carries the whole webinar stats UI model
 * instead of a position.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarStatsUiModel
import com.qualetro.feature.core.ViewState

sealed class WebinarStatsAdapterViewState: ViewState {

    data class OnItemClicked(val webinarStatsModel: WebinarStatsUiModel): WebinarStatsAdapterViewState()

}

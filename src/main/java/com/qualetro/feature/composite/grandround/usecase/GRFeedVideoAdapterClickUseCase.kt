/*
 * Relays a video player view state from the feed adapter to whoever collects this handler. start
 * emits the Param's state into a shared flow, and collect exposes that flow read-only.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.player.FeedVideoPlayerViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GRFeedVideoAdapterClickUseCase
    @Inject constructor() : FlowHandler<Any?, ViewState?>() {
        data class Param(
            val state: FeedVideoPlayerViewState,
            val model: GRDataModel,
            val screenExtras: ScreenExtras,
            val analyticsExtraInfo: AnalyticsUIInfo? = null,
        )

        // With default replay 0 and no extra buffer, a state emitted while nobody collects is
        // lost, and with collectors present emit suspends until each has received it.
        private val uiStates = MutableSharedFlow<FeedVideoPlayerViewState>()

        override fun collect(): Flow<ViewState?> = uiStates.asSharedFlow()

        // The param must be a Param or the cast throws ClassCastException.
        override suspend fun start(param: Any?) {
            val paramData = param as Param
            uiStates.emit(paramData.state)
        }
    }

/*
 * Relays feed audio player view states to collectors. Each start call casts its input to Param and
 * emits only the carried state. The model, screen extras and analytics info in Param are not read
 * here.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GRFeedAudioAdapterClickUseCase @Inject constructor(): FlowHandler<Any?, ViewState>(){

    /**
     * This flow has no replay, so a state emitted while nothing collects is dropped rather than
     * kept for later collectors.
     */
    private val uiStates = MutableSharedFlow<FeedAudioPlayerViewState>()

    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

    override suspend fun start(input: Any?) {
        // Any input that is not a Param, including null, makes this cast throw before anything is
        // emitted.
        val inputData = input as Param
        uiStates.emit(inputData.state)
    }

    data class Param(
        val state: FeedAudioPlayerViewState,
        val model: GRDataModel,
        val screenExtra: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )
}

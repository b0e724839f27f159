/*
 * Passes a player view state from the caller to this handler's collectors. start casts its
 * argument to Param and emits that Param's state into a private shared flow, and collect exposes
 * the flow read-only. The model, screen extras and analytics info in Param are not read here.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.player.DocTalkVideoPlayerViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GRDocTalkVideoAdapterClickUseCase @Inject constructor(
) : FlowHandler<Any?, ViewState>() {

    data class Param(
        val state: DocTalkVideoPlayerViewState,
        val model: GRDocTalkDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo : AnalyticsUIInfo ?= null
    )

    /**
     * With no replay, a state emitted while nobody collects is dropped, and with collectors
     * present emit suspends until each one receives it.
     */
    private val uiStates = MutableSharedFlow<DocTalkVideoPlayerViewState>()

    override fun collect(): Flow<ViewState> {
        return uiStates
            .asSharedFlow()
    }

    override suspend fun start(s: Any?) {
        // A null or non-Param argument makes this cast throw.
        val param = s as Param
        uiStates.emit(param.state)
    }

}

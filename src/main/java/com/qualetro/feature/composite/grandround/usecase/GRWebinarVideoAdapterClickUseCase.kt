/*
 * Relays a webinar video player state from a click to whoever collects this handler: start takes
 * the state out of its parameter and emits it on a shared flow, and collect exposes that same
 * flow.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.player.WebinarVideoPlayerViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GRWebinarVideoAdapterClickUseCase @Inject constructor() : FlowHandler<Any?, ViewState>() {

    data class Param(
        val state: WebinarVideoPlayerViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
    )

    override suspend fun start(param: Any?) {
        /**
         * Only the first component, state, is used, so model, screenExtras and analyticsExtraInfo
         * are ignored; any argument that is not a Param throws ClassCastException.
         */
        val (state) = param as Param
        uiStates.emit(state)
    }

    /**
     * Has no replay and no buffer, so emit suspends until every current collector has taken the
     * state, and a state emitted while nothing collects is lost.
     */
    private val uiStates = MutableSharedFlow<WebinarVideoPlayerViewState>()
    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }
}

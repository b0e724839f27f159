/*
 * Turns clicks on a feed post-progress card into interactor calls, an analytics event and a view
 * state. A caller subscribes through collect and then passes a Param to start. handleStates
 * branches on the clicked adapter state, asks GRInteractor to retry or remove the pending post,
 * and emits the matching GRPostProgressViewState on a shared flow. Only the try-again click logs
 * an analytics event. Any other adapter state is ignored and emits nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.GRPostProgressViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedItemProgressAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One instance per activity scope, so every collector in that activity shares the same uiStates
 * flow.
 */
@ActivityScoped
class GRFeedItemPostProgressAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val grInteractor: GRInteractor,
) : FlowHandler<Any?, ViewState>() {

    data class Param(
        val state: GRFeedItemProgressAdapterViewState,
        val model: GRDataModel, val screenExtras: ScreenExtras, val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    /**
     * With no replay and no buffer, a state emitted while nobody collects is dropped, so collect
     * must be subscribed before start is called.
     */
    private val uiStates = MutableSharedFlow<ViewState>()

    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()

    /**
     * The unchecked cast throws for null or for any argument that is not a Param.
     */
    override suspend fun start(param: Any?) {
        handleStates(param as Param)
    }

    private suspend fun handleStates(param: Param) {
        when (val state = param.state) {
            is GRFeedItemProgressAdapterViewState.TryAgainPostProgressCardClick -> {
                // The event is logged before the interactor call, so the click is recorded even if
                // the retry suspends or throws.
                sendAnalyticsTryAgainClick(param.analyticsExtraInfo)
                grInteractor.tryAgainPostProgressButtonClick(state.tempId, state.feedLocalId)
                // Progress, failure flag and tryAgainClick are copied unchanged from the clicked
                // state, not from the interactor. For example, a card that failed at 40 is
                // re-emitted with 40 and the flag it arrived with.
                uiStates.emit(
                    GRPostProgressViewState.UpdatePostProgressCard(
                        tempId = state.tempId,
                        feedId = state.feedLocalId,
                        downloadProgress = state.progress,
                        isFailed = state.isFailed,
                        tryAgainClick = state.tryAgainClick
                    )
                )
            }

            is GRFeedItemProgressAdapterViewState.RemovePostProgressCardClick -> {
                // With a null local feed id the interactor removes nothing, yet the card removal
                // below is still emitted by tempId.
                state.feedLocalId?.let {
                    grInteractor.removePostProgressCard(it)
                }
                uiStates.emit(
                    GRPostProgressViewState.RemovePostProgressCard(
                        tempId = state.tempId
                    )
                )
            }

            else -> {}
        }
    }

    private fun sendAnalyticsTryAgainClick(analyticsExtraInfo: AnalyticsUIInfo?) {

        // The screen name falls back to an empty string when no extra info was passed.
        val analyticsParams = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
            .entityType(GRProductType.ADD_TO_POST.id)
            .actionType("CLICK")
            .actionOn("POST_TRYAGAIN").ctaType("BUTTON")


        // The event is flagged for sending to the server and tagged with this class name for
        // debugging.
        val analyticsBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analyticsParams)
            .debug(AnalyticsDebug(GRFeedItemPostProgressAdapterClickUseCase::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(analyticsBuilder, context)
    }
}

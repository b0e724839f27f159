/*
 * Routes a click on a feed layout item to one of two grand-round click handlers and exposes their
 * results as one stream. start casts its parameter to Param, wraps the main feed item and its
 * suggestions into a GRDataModel, and dispatches on the runtime type of the view state. collect
 * returns the merged outputs of both handlers, so callers see there the states that start
 * triggers. Nothing is dispatched when main is null or when the state matches neither handler
 * type.
 */
package com.qualetro.feature.composite.feed.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase
import com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import javax.inject.Inject

@ActivityScoped
class FeedLayoutClickUseCase @Inject constructor(
    private val feedAdapterClickUseCase: GRFeedAdapterClickUseCase,
    private val grRepostFeedAdapterClickUseCase: GRRepostFeedAdapterClickUseCase
) : FlowHandler<Any?, ViewState>() {

    /**
     * Input to start, where main is the tapped item and the suggestions follow it in the built
     * model. misc is passed only to the plain feed handler; the repost handler receives no misc.
     */
    data class Param(
        val state: ViewState,
        val main: GRFeedDataModel?,
        val suggestions: List<GRFeedDataModel>,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
        val misc: Any? = null,
    )

    /**
     * Built on first access and then reused, so every collect call returns the same merged Flow.
     * States from either handler arrive interleaved in the order they are emitted.
     */
    private val mergedStates: Flow<ViewState> by lazy {
        merge(
            feedAdapterClickUseCase.collect(),
            grRepostFeedAdapterClickUseCase.collect(),
        )
    }

    override fun collect(): Flow<ViewState> = mergedStates

    override suspend fun start(param: Any?) {
        // Any param that is not a Param makes this cast throw ClassCastException.
        val mainParam = param as Param
        val dataModel = buildGRDataModel(mainParam.main, mainParam.suggestions) ?: return
        when (mainParam.state) {
            is GRFeedAdapterViewState -> feedAdapterClickUseCase.execute(
                GRFeedAdapterClickUseCase.Param(
                    state = mainParam.state,
                    model = dataModel,
                    screenExtras = mainParam.screenExtras,
                    analyticsExtraInfo = mainParam.analyticsExtraInfo,
                    misc = mainParam.misc
                )
            )
            is GRRepostFeedAdapterViewState -> {
                grRepostFeedAdapterClickUseCase.execute(
                    GRRepostFeedAdapterClickUseCase.Param(
                        state = mainParam.state,
                        model = dataModel,
                        screenExtras = mainParam.screenExtras,
                        analyticsExtraInfo = mainParam.analyticsExtraInfo
                    )
                )
            }
        }
    }

    private fun buildGRDataModel(
        main: GRFeedDataModel?,
        suggestions: List<GRFeedDataModel>
    ): GRDataModel? {
        main ?: return null
        // The model lists main first, then one entry per suggestion, each wrapped alone in a
        // FEED-typed GRMixListDataModel. For main A and suggestions [B, C], the list is [A], [B],
        // [C], giving three entries.
        return GRDataModel(
            0,
            listOf(
                GRMixListDataModel(
                    null,
                    GRProductType.FEED.id,
                    listOf(main)
                )
            ) + suggestions.map {
                GRMixListDataModel(
                    null,
                    GRProductType.FEED.id,
                    listOf(it)
                )
            }
        )
    }

}

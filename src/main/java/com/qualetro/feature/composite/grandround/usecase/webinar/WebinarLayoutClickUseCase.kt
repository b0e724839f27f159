/*
 * Routes webinar click states from a list screen to the handler that matches them. Mask states go
 * to MaskHandlerUseCase, while legacy and V2 adapter states are first matched to a webinar item in
 * the given records model and then passed to their own click use case. start returns nothing, so
 * callers see results only by collecting the merged flow from collect, which holds output from
 * just the two adapter click use cases.
 */
package com.qualetro.feature.composite.grandround.usecase.webinar

import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.webinar.extensions.getIdAsString
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarRecordsDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.extensions.analyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.grandround.usecase.GRWebinarAdapterClickUseCase
import com.qualetro.feature.composite.grandround.usecase.GRWebinarAdapterClickUseCaseV2
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/**
 * Hilt's ActivityScoped gives one shared instance per activity component, so the lazily merged
 * flow below is shared too.
 */
@ActivityScoped
class WebinarLayoutClickUseCase @Inject constructor(private val grWebinarAdapterClickUseCase: GRWebinarAdapterClickUseCase,private val grWebinarAdapterClickUseCaseV2: GRWebinarAdapterClickUseCaseV2, private val maskHandlerUseCase: MaskHandlerUseCase) :
    FlowHandler<Any?, ViewState>() {

    /**
     * The merge is built on the first access only, and every later collect call returns the same
     * Flow object; each collector of that flow collects both inner flows.
     */
    private val mergedStates by lazy {
        merge(grWebinarAdapterClickUseCase.collect(),grWebinarAdapterClickUseCaseV2.collect())
    }

    override fun collect(): Flow<ViewState> = mergedStates

    override suspend fun start(input: Any?) {
        // The cast is unchecked against any other type, so a null or non-Param input throws here
        // before any dispatch.
        val param = input as Param
        // MaskState is tested first, so a state that is a MaskState never reaches handleStates,
        // whatever other type it also has.
        when(param.state){
            is MaskState -> maskHandlerUseCase.execute(MaskHandlerUseCase.Param(param.state))
            else -> handleStates(param.state, param.model,param.screenExtras)
        }
    }

    /**
     * A state that is neither a GRWebinarAdapterViewState nor a GRWebinarAdapterViewStateV2 falls
     * through both branches, and nothing is executed.
     */
    private suspend fun handleStates(state: ViewState, model: WebinarRecordsDataModel?, screenExtras: ScreenExtras){
        when (state) {
            is GRWebinarAdapterViewState -> {
                // Most subtypes carry the id in metaData, but channel-follow holds it directly.
                // Any other subtype yields -1, so the lookup then forwards the click only if an
                // item's id string equals "-1". For example, an id of 42 becomes "42", which is
                // compared to each item's getIdAsString().
                val productTypeId = when (state) {
                    is GRWebinarAdapterViewState.OnWebinarClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewState.OnCommentClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewState.OnLikeClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewState.OnRepostClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewState.OnShareClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewState.OnWebinarChannelFollowClicked -> {
                        state.productTypeId
                    }
                    is GRWebinarAdapterViewState.OnWebinarRegisterClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewState.OnWebinarChannelClicked -> {
                        state.metaData.productTypeId
                    }

                    else -> -1
                }.toString()

                // Look up the clicked item in the first record group by its id
                val webinar = (model?.list?.getOrNull(0)?.list?.asSequence()
                    ?.filter { it is GRWebinarDataModel }
                    ?.firstOrNull{ it.getIdAsString() ==  productTypeId } as GRWebinarDataModel?)

                // When the model is null, the first group is missing or empty, or no id matches,
                // webinar is null and the click is dropped. Otherwise the analytics screen name
                // comes from screenExtras.screenType.
                webinar?.let {
                    grWebinarAdapterClickUseCase.execute(
                        GRWebinarAdapterClickUseCase.Param(
                            state = state,
                            model = webinar,
                            screenExtras = screenExtras,
                            analyticsExtraInfo = AnalyticsUIInfo(analyticsScreenName = screenExtras.screenType.name, analyticsDreMeta = webinar.analyticsDreMetaOrNull())
                        )
                    )
                }
            }
            is GRWebinarAdapterViewStateV2 -> {
                // The V2 branch handles the same click kinds as the legacy branch, plus
                // ask-question, like-count and comment-count clicks, which the legacy branch never
                // sees.
                val productTypeId = when (state) {
                    is GRWebinarAdapterViewStateV2.OnWebinarClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnCommentClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnWebinarAskQuestionClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnLikeClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnLikeCountClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnCommentCountClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnRepostClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnShareClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnWebinarChannelFollowClicked -> {
                        state.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnWebinarRegisterClicked -> {
                        state.metaData.productTypeId
                    }
                    is GRWebinarAdapterViewStateV2.OnWebinarChannelClicked -> {
                        state.metaData.productTypeId
                    }

                    else -> -1
                }.toString()

                // Only the first record group is searched, and only WebinarContentItemDataModel
                // entries are considered. The first entry whose id string matches wins, so
                // duplicate ids resolve to the earliest one.
                val webinar = (model?.list?.getOrNull(0)?.list?.asSequence()
                    ?.filter { it is WebinarContentItemDataModel }
                    ?.firstOrNull { it.getIdAsString() ==  productTypeId } as WebinarContentItemDataModel?)

                // Unlike the legacy path, the analytics info here is built without a screen name,
                // carrying only the item's dre meta, which may be null.
                webinar?.let {
                    grWebinarAdapterClickUseCaseV2.execute(
                        GRWebinarAdapterClickUseCaseV2.Param(
                            state = state,
                            model = webinar,
                            screenExtras = screenExtras,
                            analyticsExtraInfo = AnalyticsUIInfo(analyticsDreMeta = webinar.analyticsDreMetaOrNull())
                        )
                    )
                }
            }
        }

    }


    /**
     * model is non-null here, yet handleStates accepts a nullable model and null-checks each step
     * of the lookup.
     */
    data class Param(
        val state: ViewState,
        val model: WebinarRecordsDataModel,
        val screenExtras: ScreenExtras
    )
}

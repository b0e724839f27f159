/*
 * Routes click, mask and video player view states from the doctalk layout to the use cases that
 * handle them. start expects a Param. Mask states go straight to the mask handler. Adapter and
 * video player states are first matched by id to an item in the first doctalk group of the model,
 * then passed with the screen extras to the adapter or video click use case. Only the adapter
 * click use case's output is exposed through collect.
 */
package com.qualetro.feature.composite.grandround.usecase.doctalk

import com.qualetro.domain.composite.doctalk.extensions.getIdAsString
import com.qualetro.domain.composite.doctalk.model.DoctalkListDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.states.player.DocTalkVideoPlayerViewState
import com.qualetro.feature.composite.grandround.usecase.GRDocTalkAdapterClickUseCase
import com.qualetro.feature.composite.grandround.usecase.GRDocTalkVideoAdapterClickUseCase
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

@ActivityScoped
class DoctalkLayoutClickUseCase @Inject constructor(private val grDocTalkAdapterClickUseCase: GRDocTalkAdapterClickUseCase,
                                                    private val maskHandlerUseCase: MaskHandlerUseCase,
                                                    private val docTalkVideoAdapterClickUseCase: GRDocTalkVideoAdapterClickUseCase) : FlowHandler<Any?, ViewState>() {

    /**
     * Built lazily on the first collect call; merge over a single flow emits exactly that flow's
     * states.
     */
    private val mergedStates: Flow<ViewState> by lazy {
        merge(grDocTalkAdapterClickUseCase.collect())
    }

    override fun collect(): Flow<ViewState>  = mergedStates

    override suspend fun start(data: Any?) {
        // Any input that is not a Param, including null, throws ClassCastException here.
        val param = data as Param
        // Mask states need no model item, so the id lookup below is skipped for them.
        if (param.state is MaskState) {
            val maskState = param.state as MaskState
            maskHandlerUseCase.execute(MaskHandlerUseCase.Param(maskState))
        } else
            handleStates(param.state, param.model, param.screenExtras)
    }

    /**
     * Only the first entry of doctalks is searched, and an empty doctalks list makes get(0) throw.
     * States outside the two handled families fall through the when and are ignored.
     */
    private suspend fun handleStates(state: ViewState, model: DoctalkListDataModel?, screenExtras: ScreenExtras) {
        when (state){
            is GRDocTalkAdapterViewState ->{
                // Id of the item the clicked state refers to, -1 when the state carries none
                val id = when (state) {
                    is GRDocTalkAdapterViewState.OnAutoCommentAdded -> state.id
                    is GRDocTalkAdapterViewState.OnChannelFollowClicked -> state.metaData.id
                    is GRDocTalkAdapterViewState.OnCommentClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnCommentLikeClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnCommentMoreMenuClicked -> state.id
                    is GRDocTalkAdapterViewState.OnCommentReplyClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnCommentTagUserClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnCommentUnLikeClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnCommentViewMoreClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnContentAutoSearchClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnRepostClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnShareClicked -> state.metaData.id
                    is GRDocTalkAdapterViewState.OnUserProfileClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnDocTalkClicked -> state.metaData?.id
                    is GRDocTalkAdapterViewState.OnLikeClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnCommentCountClicked -> state.metadata.id
                    else -> -1
                }
                // A nullable id turns into the text "null", and -1 into "-1". For example, an
                // OnLikeClicked with metadata id 42 is matched against items whose getIdAsString
                // returns "42".
                val filterString: String = id.toString()
                // This local shadows the model parameter. filterIsInstance skips list entries of
                // other types, and firstOrNull takes the earliest item when several share an id.
                val model: GRDocTalkDataModel? = model?.let {
                    it.doctalks?.get(0)?.list?.asSequence()?.filterIsInstance<GRDocTalkDataModel>()
                        ?.firstOrNull { item -> item.getIdAsString() == filterString }
                }
                // When no item matches, the click is dropped without calling the use case or
                // emitting anything.
                model?.let {
                    grDocTalkAdapterClickUseCase.execute(GRDocTalkAdapterClickUseCase.Param(state,it, screenExtras))
                }
            }
            is DocTalkVideoPlayerViewState ->{
                // These ids are already strings, so no conversion is needed. This when must cover
                // every subtype, so adding a player state requires a branch here.
                val filterString: String = when (state) {
                    is DocTalkVideoPlayerViewState.OnPlaybackStateChanged -> state.id
                    is DocTalkVideoPlayerViewState.Mute -> state.id

                }
                val model: GRDocTalkDataModel? = model?.let {
                    it.doctalks?.get(0)?.list?.asSequence()?.filterIsInstance<GRDocTalkDataModel>()
                        ?.firstOrNull { item -> item.getIdAsString() == filterString }
                }
                model?.let {
                    docTalkVideoAdapterClickUseCase.execute(GRDocTalkVideoAdapterClickUseCase.Param(state,it, screenExtras))
                }
            }

        }
    }

    /**
     * model is the full list model whose first doctalk group is searched, and screenExtras is
     * forwarded unchanged to the delegated use case.
     */
    data class Param(val state: ViewState, val model: DoctalkListDataModel, val screenExtras: ScreenExtras)
}

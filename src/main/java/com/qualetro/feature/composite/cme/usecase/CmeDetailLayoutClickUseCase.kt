/*
 * Routes a click on one item of the CME detail screen to the use case that handles that item's
 * view state type. start picks the handler from the runtime type of Param.state and passes along
 * the detail model and screen info. collect exposes the merged output flows of only three
 * handlers: parent module list, list adapter and media. Results from the other handlers do not
 * come out of this flow.
 */
package com.qualetro.feature.composite.cme.usecase

import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.getDreMetaOrNull
import com.qualetro.feature.composite.cme.states.adapter.CmeCertificateDetailsAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeModuleItemAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeParentModulesListItemAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeParentModulesListSingleItemAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.SpecialityAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.WebViewAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * Under Hilt, one instance is shared within an activity component, so every collector in that
 * activity receives the same lazily built merged flow.
 */
@ActivityScoped
class CmeDetailLayoutClickUseCase @Inject constructor(
    private val cmeParentModuleListClickUseCase: CmeParentModuleListClickUseCase,
    private val cmeModuleItemClickUseCase: CmeModuleItemClickUseCase,
    private val cmeParentModuleListSingleItemClickUseCase: CmeParentModuleListSingleItemClickUseCase,
    private val cmeCertificateDetailsAdapterClickUseCase: CmeCertificateDetailsAdapterClickUseCase,
    private val cmeListAdapterClickUseCase: CmeListAdapterClickUseCase,
    private val mediaAdapterClickUseCase: CmeDetailMediaAdapterClickUseCase,
    private val webViewAdapterClickUseCase:WebViewAdapterClickUseCase
) : FlowHandler<CmeDetailLayoutClickUseCase.Param, ViewState>() {

    /**
     * state is the clicked item's view state. model is the detail data handed to most handlers.
     * screenName is forwarded only to the module item and certificate handlers.
     */
    data class Param(val state: ViewState, val model: CmeDetailDataModel,
                     val screenName :String
    )

    /**
     * The flow is built on first access, so repeated collect calls return the same Flow object.
     */
    private val mergedStates by lazy {
        /**
         * merge emits from all three sources as each produces values. The media flow is narrowed
         * to ViewState to match the element type, which drops any emission that is not a
         * ViewState.
         */
        merge(
            cmeParentModuleListClickUseCase.collect(),
            cmeListAdapterClickUseCase.collect(),
            mediaAdapterClickUseCase.collect().filterIsInstance<ViewState>(),
        )
    }

    override fun collect(): Flow<ViewState> = mergedStates

    override suspend fun start(input: Param) {
        val param = input
        // Used as a statement, so the first matching branch wins. A state of any type not listed
        // here is ignored without error.
        when (param.state) {
            is CmeParentModulesListItemAdapterViewState -> {
                cmeParentModuleListClickUseCase.execute(
                    CmeParentModuleListClickUseCase.Param(param.state, param.model)
                )
            }
            is CmeModuleItemAdapterViewState -> {
                // Unlike the list and media branches, this handler gets the caller's screenName.
                cmeModuleItemClickUseCase.execute(
                    CmeModuleItemClickUseCase.Param(param.state, param.model,param.screenName)
                )
            }
            is CmeParentModulesListSingleItemAdapterViewState -> {
                cmeParentModuleListSingleItemClickUseCase.execute(
                    CmeParentModuleListSingleItemClickUseCase.Param(param.state, param.model,)
                )
            }
            is CmeCertificateDetailsAdapterViewState -> {
                cmeCertificateDetailsAdapterClickUseCase.execute(
                    CmeCertificateDetailsAdapterClickUseCase.Param(param.state, param.model,param.screenName)
                )
            }
            is CmeListAdapterViewState -> {
                // Analytics take the DRE meta from the state, or null if it has none. The screen
                // name is the fixed STANDALONE_CME_DETAIL rather than param.screenName.
                cmeListAdapterClickUseCase.execute(
                    CmeListAdapterClickUseCase.Param(
                        param.state,
                        AnalyticsUIInfo(
                            analyticsDreMeta = (param.state as? CmeListAdapterViewState)?.getDreMetaOrNull() ,
                            analyticsScreenName = "STANDALONE_CME_DETAIL"
                        ))
                )
            }
            is MediaPreviewViewState -> {
                // The screen name here is also fixed, regardless of param.screenName.
                mediaAdapterClickUseCase.execute(
                    CmeDetailMediaAdapterClickUseCase.Param(
                        param.state, param.model,
                        "STANDALONE_CME_DETAIL"
                    )
                )
            }
            is SpecialityAdapterViewState-> {
                // Speciality items have no click action here
            }
            is WebViewAdapterViewState -> {
                // Only the state is needed; the model and screen name are not passed.
                webViewAdapterClickUseCase.execute(
                    WebViewAdapterClickUseCase.Param(param.state)
                )
            }
        }
    }
}

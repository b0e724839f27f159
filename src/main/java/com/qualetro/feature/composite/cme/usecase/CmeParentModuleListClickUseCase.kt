/*
 * Handles clicks on CME parent module rows: `start` accepts only `ModuleItemClicked` states and
 * may log a click event. It then either fetches the module's detail or asks the list to toggle
 * that row's preview. Results leave through a shared flow that `collect` exposes, so the screen
 * should be collecting before clicks arrive. The `isProcessing` flag is shared between `start` and
 * the launched coroutines, and it makes later clicks be dropped until the current one settles. The
 * work runs in the activity's `lifecycleScope`, so it stops with that lifecycle.
 */
package com.qualetro.feature.composite.cme.usecase

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleDetailUseCase
import com.qualetro.feature.composite.cme.states.CmeParentModuleViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeParentModulesListItemAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class CmeParentModuleListClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val cmeParentModuleDetailUseCase: GetCmeParentModuleDetailUseCase
) : FlowHandler<CmeParentModuleListClickUseCase.Param, ViewState>() {

    @Volatile
    private var isProcessing: Boolean = false
    /**
     * There is no replay or buffer, so a state emitted while nobody collects is lost rather than
     * delivered later.
     */
    private val uiStates: MutableSharedFlow<ViewState> = MutableSharedFlow()
    /**
     * This is null when the injected context is not an `AppCompatActivity`, and then `scope` is
     * null too.
     */
    private val activity: AppCompatActivity? by lazy { context as? AppCompatActivity }
    private val scope by lazy { activity?.lifecycleScope }

    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

    private fun handleModuleItemClickedState(
        adapterPosition: Int,
        moduleListItemUiModel: List<DelegateAdapterItem>?,
        code: String,
        sectionCode:String
    ) {
        // When the clicked row has no child items, the detail is requested with `code` and
        // `sectionCode`. Otherwise the existing items are kept and only the preview is toggled.
        if(moduleListItemUiModel.isNullOrEmpty()){
            isProcessing = true
            // The flag is set before launching so a second click arriving during the fetch is
            // rejected by `start`.
            scope?.let { coroutineScope ->
                cmeParentModuleDetailUseCase.execute(
                    GetCmeParentModuleDetailUseCase.Param(
                        code,
                        sectionCode
                    )
                ).onEach {
                    // The clicked `adapterPosition` travels with the fetched model so the
                    // collector can update that one row.
                    if (it is Resource.Success) {
                        val model = it.data
                        // Cleared on Success or Error, and also when the flow ends, so other
                        // Resource results only block clicks while the fetch is still running.
                        isProcessing = false
                        uiStates.emit(
                            CmeParentModuleViewState.UpdatePreviewStateAndModuleDetail(
                                adapterPosition, model
                            )
                        )
                    }
                }.onEach {
                    if (it is Resource.Error) {
                        val error = it.error
                        isProcessing = false
                        // These `onEach` steps sit upstream of `flowOnIO`, so they run off the
                        // main thread, and the `Toast` has to be shown on Main.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                activity,
                                error.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }.onCompletion {
                    // Also runs on cancellation, for example when the lifecycle scope ends, so the
                    // flag is released in that case too.
                    isProcessing = false
                }.flowOnIO().launchIn(coroutineScope)
            }
        }else{
            isProcessing = true
            scope?.launch {
                try {
                    uiStates.emit(
                        CmeParentModuleViewState.TogglePreview(
                            adapterPosition
                        )
                    )
                } finally {
                    // The `finally` block clears the flag even if the emit is cancelled while
                    // suspended waiting for a collector.
                    isProcessing = false
                }
            }
        }

    }


    private fun sendClickAnalytics(
        code: String,
        analyticsInfo: AnalyticsUIInfo?,
        screenName: String
    ) {

        // When `analyticsInfo` or its `actionOn` is null, the fixed `"MODULE_{stepnumber}_EXPAND"`
        // value is sent instead.
        val properties = MiscHelpers.createEventBuilder(
            "CLICK",
            screenName
        ).entityType(GRProductType.CME.id)
            .entityCode(code)
            .actionType("CLICK")
            .actionOn(analyticsInfo?.actionOn ?: "MODULE_{stepnumber}_EXPAND").ctaType("BUTTON")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(properties)
            .debug(AnalyticsDebug(CmeParentModuleListClickUseCase::class.java.name))
            .build()
        // The built event is handed to the analytics manager together with the activity context;
        // nothing is returned.
        AnalyticsManagerPurple.logEvent(event, context)
    }

    override suspend fun start(param: Param) {
        val parameter = param
        // Any other state reaching this use case is ignored without emitting anything.
        when (val uiState = parameter.state) {
            is CmeParentModulesListItemAdapterViewState.ModuleItemClicked -> {
                // Ignore clicks while a previous click is still being handled.
                if (isProcessing) return
                // Preview clicks still fetch or toggle, but they log no analytics event.
                if(!uiState.preview) {
                    sendClickAnalytics(uiState.code, uiState.analyticsInfo, uiState.screenName)
                }
                handleModuleItemClickedState(
                    adapterPosition = uiState.adapterPosition,
                    moduleListItemUiModel = uiState.moduleListItemUiModel,
                    code = uiState.code,
                    sectionCode = uiState.entityCode
                )
            }

            else -> {

            }
        }
    }
    data class Param(val state: ViewState, val model: CmeDetailDataModel)
}

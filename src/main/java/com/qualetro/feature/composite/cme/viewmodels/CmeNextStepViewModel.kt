/*
 * Requests the next step of a CME module and publishes the outcome as replayed bottom sheet
 * states. Calling init starts the request. Loading and success results are emitted to the shared
 * flow, and when all steps are completed a localized toast is shown before the data is emitted.
 * Error, no-internet and the other failure results emit nothing, so the screen keeps its last
 * state.
 */
package com.qualetro.feature.composite.cme.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleNextStepUseCase
import com.qualetro.feature.composite.cme.states.CmeResultBottomSheetViewState
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CmeNextStepViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val getCmeParentModuleNextStepUseCase: GetCmeParentModuleNextStepUseCase,
    private val localizationManager: LocalizationManager,
) : BaseViewModel() {
    /**
     * The last state is replayed: the screen starts collecting once it is started, which can be
     * after its request (sent as its view is created) has answered.
     */
    private var _uiStates = MutableSharedFlow<CmeResultBottomSheetViewState>(replay = 1)
    val uiStates: SharedFlow<CmeResultBottomSheetViewState> = _uiStates.asSharedFlow()

    /**
     * Resolves the enum key to text in the current locale.
     */
    private fun getLocalKey(cmele: CMELocaleEnum): String = localizationManager.getLocaleString(cmele)

    private fun getNextStep(
        parentCode: String,
        code: String,
    ) {
        // The flow is collected in viewModelScope, so it stops when the view model is cleared.
        // Each call starts a separate collection.
        getCmeParentModuleNextStepUseCase
            .execute(
                GetCmeParentModuleNextStepUseCase.Param(
                    cmeCode = code,
                    parentModuleCode = parentCode,
                ),
            ).onEach {
                when (it) {
                    is Resource.Error -> Unit
                    is Resource.NoInternet, is Resource.ErrorInSuccess, is Resource.MagistrateError -> Unit
                    is Resource.Loading -> _uiStates.emit(CmeResultBottomSheetViewState.OnLoading)
                    is Resource.Success -> {
                        val data = it.data
                        // A null flag or null data counts as not completed, so no toast appears.
                        if (data?.allStepsCompleted == true) {
                            CustomToast.show(
                                applicationContext,
                                getLocalKey(CMELocaleEnum.CME_COURSE_COMPLETED),
                            )
                        }
                        // Null data emits nothing, which leaves the last replayed state as
                        // OnLoading.
                        data?.let { _uiStates.emit(CmeResultBottomSheetViewState.NextStepData(it)) }
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun init(
        cmeCode: String,
        sectionCode: String,
    ) {
        // The first argument becomes the parent module code, and sectionCode is sent as the use
        // case's cmeCode.
        getNextStep(cmeCode, sectionCode)
    }
}

package com.qualetro.feature.composite.cme.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.cme.network.model.request.QuestionItemRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeCertificateUseCase
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleNextStepUseCase
import com.qualetro.domain.composite.cme.usecases.SubmitCmeTestUseCase
import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase
import com.qualetro.feature.composite.cme.states.CmeResultBottomSheetViewState
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import kotlinx.coroutines.flow.firstOrNull
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The result sheet's view model: saves the answers given, submits the test for scoring and keeps the
 * scored result; for a CME inside a module it also asks for the module's next step.
 */
@HiltViewModel
class CmeResultBottomSheetViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val submitCmeTestUseCase: SubmitCmeTestUseCase,
    private val submitQuestionUseCase: SubmitQuestionUseCase,
    private val getKeeperMediaTypeUseCase: GetKeeperMediaTypeUseCase,
    private val getCmeParentModuleNextStepUseCase: GetCmeParentModuleNextStepUseCase,
    private val getCmeCertificateUseCase: GetCmeCertificateUseCase,
    private val localizationManager: LocalizationManager,
) : BaseViewModel() {

    private val _uiStates = MutableSharedFlow<CmeResultBottomSheetViewState>(replay = 1)
    val uiStates: SharedFlow<CmeResultBottomSheetViewState> = _uiStates.asSharedFlow()

    /** The scored result of the last submit. */
    var cmeResultDataModel: SubmitQuestionDataModel? = null

    /** Share of correct answers in percent, 0 before a result. */
    val correctAnswerPercentage: Int
        get() {
            val total = cmeResultDataModel?.totalQuestionCount ?: 0
            return if (total > 0) (cmeResultDataModel?.cag ?: 0) * 100 / total else 0
        }

    /** Correct answers out of all questions, e.g. "3/4". */
    val correctlyAnsweredTextUiModel: String
        get() = "${cmeResultDataModel?.cag ?: 0}/${cmeResultDataModel?.totalQuestionCount ?: 0}"

    /** Credit points the last result earned, 0 before a result. */
    val cpdScored: Double
        get() = cmeResultDataModel?.points ?: 0.0

    private suspend fun emitFailure(resource: Resource<*>): Boolean {
        when (resource) {
            is Resource.Error -> _uiStates.emit(
                CmeResultBottomSheetViewState.OnError(resource.error.message ?: "", resource.errorMsgCode ?: "")
            )
            is Resource.NoInternet -> _uiStates.emit(CmeResultBottomSheetViewState.NoInternet(false))
            else -> return false
        }
        return true
    }

    /** Saves the answers, then submits the test; the scored result comes as OnSubmittedStatusSuccess. */
    fun submitQuestion(cmeCode: String, questions: List<QuestionItemRequestParam>) {
        viewModelScope.launch {
            _uiStates.emit(CmeResultBottomSheetViewState.OnLoading)
            val saved = submitQuestionUseCase.execute(SubmitQuestionUseCase.Param(cmeCode, cmeCode, questions, false)).last()
            if (emitFailure(saved)) return@launch
            submitCmeTestUseCase.execute(SubmitCmeTestUseCase.Param(cmeCode)).collect { resource ->
                when {
                    resource is Resource.Success -> {
                        resource.data?.let { cmeResultDataModel = it }
                        _uiStates.emit(CmeResultBottomSheetViewState.OnSubmittedStatusSuccess(resource.data))
                    }
                    resource != null -> emitFailure(resource)
                }
            }
        }
    }

    /** Asks for the module's next step; a passed test asks the module to move on. */
    /** Looks up the certificate's media (its pre-signed URL) and hands it to [onResult]; nothing happens without a certificate code or media. */
    fun getCertificateMediaType(onResult: (KeeperMediaModel) -> Unit) {
        val certificateCode = cmeResultDataModel?.certificateCode?.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch {
            getKeeperMediaTypeUseCase.execute(GetKeeperMediaTypeUseCase.Param(certificateCode)).firstOrNull()?.let(onResult)
        }
    }

    fun getNextStep(moduleCode: String, cmeCode: String, isPassed: Boolean) {
        getCmeParentModuleNextStepUseCase.execute(GetCmeParentModuleNextStepUseCase.Param(cmeCode, moduleCode))
            .onEach { resource ->
                if (resource is Resource.Success) resource.data?.let {
                    _uiStates.emit(CmeResultBottomSheetViewState.NextStepData(it, isPassed))
                } else emitFailure(resource)
            }.let { flow -> viewModelScope.launch { flow.collect() } }
    }
}

package com.qualetro.feature.composite.webinar.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dc.framework.DQLiveCommentService
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleNextStepUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSectionUiModel
import com.qualetro.feature.composite.webinar.adapters.util.DQWebinarPollService
import com.qualetro.feature.composite.webinar.states.StepCompletionAction
import com.qualetro.feature.composite.webinar.states.StepType
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val getCmeParentModuleNextStepUseCase: GetCmeParentModuleNextStepUseCase,
    private val localizationManager: LocalizationManager,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(WebinarDetailUiState())

    private var currentPollStateResponded: Boolean = false
    private var hasPerformedInitialSeek: Boolean = false
    private var isCompletedToastShown: Boolean = false
    private var lastLiveVideoWatchEndTimeMs: Long? = null

    private val _stepCompletionActions = MutableSharedFlow<StepCompletionAction>()

    private var liveSocketService: DQLiveCommentService? = null
    private var pollSocketService: DQWebinarPollService? = null

    var webinarData: WebinarDetailDataModel? = null
        private set
    private var webinarEntityCode: String? = null
    private val moduleStepUiState: StateFlow<ModuleStepUiState> = _moduleStepUiState.asStateFlow()

    private fun disconnectAllSockets() {
        // Disconnect before dropping the references, so no socket stays open without an owner.
        pollSocketService?.disconnectSocket()
        liveSocketService?.disconnectSocket()
        pollSocketService = null
        liveSocketService = null
    }

    private fun emitAction(action: StepCompletionAction) {
        // Emitting suspends, so it runs in a coroutine. With no collector subscribed, the action
        // is dropped.
        viewModelScope.launch {
            _stepCompletionActions.emit(action)
        }
    }

    private fun fetchSuggestionsForSection(
        sectionKey: String,
        sectionData: WebinarSectionUiModel,
        onComplete: (WebinarContentDataModel) -> Unit,
    ) {
        sectionData.pageSize
        viewModelScope.launch {
        }
    }

    private fun formatCountText(count: Int, singular: String, plural: String): TextUiModel {
        // A zero count shows the bare singular label
        val text = when (count) {
            0 -> singular
            1 -> "1 $singular"
            else -> "$count $plural"
        }
        return TextUiModel(text)
    }

    /** Formats an epoch given in seconds; falls back to the raw string or a placeholder. */
    private fun formatEpochToDateTime(epochString: String?): String {
        return try {
            // The epoch is in seconds, so it is scaled to milliseconds, e.g. "90" becomes 90000
            // ms. A non-numeric string is returned as is, and null gives the placeholder.
            epochString?.toLongOrNull()?.let { epochSeconds ->
                SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH).format(Date(epochSeconds * 1000))
            } ?: epochString ?: "Live Date Time"
        } catch (e: Exception) {
            epochString ?: "Live Date Time"
        }
    }

    private fun formatRepostCountTitle(count: Int): TextUiModel {
        // Zero or negative counts render as empty text.
        if (count <= 0) {
            return TextUiModel("")
        }
        // The singular key is used only for exactly one.
        val label = localizationManager.getString(if (count == 1) "K1865" else "K1866")
        return TextUiModel("$count $label")
    }

    fun getNextStepWithJoin(parentCode: String, code: String, c: (CmeParentModuleNextStepDataModel?) -> Unit) {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared.
        getCmeParentModuleNextStepUseCase.execute(GetCmeParentModuleNextStepUseCase.Param(parentCode, code))
            .onEach { result ->
                when (result) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // The flag is set before the toast, so the completion toast shows at most
                        // once per ViewModel, however many successful results arrive.
                        if (result.data?.allStepsCompleted == true && !isCompletedToastShown) {
                            isCompletedToastShown = true
                            CustomToast.show(
                                applicationContext,
                                getLocalKey(WebinarLocalEnums.GREAT_JOB_COMPLETED_COURSE)
                            )
                        }
                        c.invoke(result.data)
                    }
                    is Resource.Error -> {
                        // Errors and no-internet both report null, so the caller cannot tell them
                        // apart.
                        c.invoke(null)
                    }
                    is Resource.NoInternet -> {
                        c.invoke(null)
                    }
                }
            }.launchIn(viewModelScope)
    }

    internal fun handleError(
        message: String,
        errorType: WebinarErrorType?,
        moduleCode: String = "",
    ) {
        // Any error also ends the loading state.
        _uiState.update {
            it.copy(
                isLoading = false,
                moduleCode = moduleCode,
                error = message,
                errorType = errorType,
            )
        }
    }

    internal fun handleNextStepByEntityType(nextStep: StepInfo?) {
        // The state is read once here, so every click callback below copies this snapshot rather
        // than the state at click time.
        val currentState = moduleStepUiState.value
        // Uppercasing with Locale.ROOT makes matching case-insensitive and independent of the
        // device locale.
        when (nextStep?.entityType?.uppercase(Locale.ROOT)) {
            "SURVEY" -> handleUnlockableStep(
                StepType.SURVEY,
                nextStep,
                getLocalKey(WebinarLocalEnums.WELLDONE_NEXT_STEP_UNLOCKED),
                getLocalKey(WebinarLocalEnums.NEXT_STEP)
            ) { code ->
                updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                emitAction(StepCompletionAction.ShowSurvey(code))
            }
            "CME" -> handleUnlockableStep(
                StepType.CME,
                nextStep,
                getLocalKey(WebinarLocalEnums.WELLDONE_NEXT_STEP_UNLOCKED),
                getLocalKey(WebinarLocalEnums.NEXT_STEP)
            ) { code ->
                updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                emitAction(StepCompletionAction.ShowCmeQuestions(code))
            }
            "WEBINAR" -> handleSimpleStep(
                StepType.WEBINAR,
                nextStep,
                getLocalKey(WebinarLocalEnums.WELLDONE_NEXT_STEP_UNLOCKED),
                getLocalKey(WebinarLocalEnums.NEXT_STEP)
            ) { code ->
                updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                emitAction(StepCompletionAction.ShowWebinar(code))
            }
            // Reached when the next step or its entity type is null.
            null -> {
                // Without a next step, the course-completed nudge shows once every step is done
                if (currentState.nextStepData?.allStepsCompleted == true) {
                    showStepCompletionNudge(
                        StepType.COMPLETED,
                        getLocalKey(WebinarLocalEnums.COURSE_COMPLETED),
                        "",
                        getLocalKey(WebinarLocalEnums.VIEW_DETAILS),
                        R.drawable.cme_success_pass_icon_2_0
                    ) {
                        updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                        // An empty module code is sent when no module data is present.
                        val moduleCode = webinarData?.mdlDataModel?.mc ?: ""
                        emitAction(StepCompletionAction.MoveToBack(moduleCode))
                    }
                }
            }
            else -> showStepCompletionNudge(
                StepType.CERTIFICATE,
                "${getLocalKey(WebinarLocalEnums.CONGRATS)} ${getLocalKey(WebinarLocalEnums.EARNED_CREDITS_AND_CERTIFICATE)} ",
                "",
                getLocalKey(WebinarLocalEnums.VIEW)
            ) {
                updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                emitAction(StepCompletionAction.ShowCertificate(webinarEntityCode ?: ""))
            }
        }
    }

    private fun handlePollEndedForNudge(pollId: Int?) {
        // Null, zero or negative poll ids are ignored, so no nudge is dismissed for them.
        pollId?.takeIf { it > 0 }?.toString()?.let { id ->
            dismissPollNudge(PollNudgeDismissReason.POLL_ENDED, id, false)
        }
    }

    private fun handlePollStartedForNudge(pollData: DQWebinarLivePollModel) {
        // Only polls with a positive id update the nudge.
        pollData.pollId?.takeIf { it > 0 }?.toString()?.let { id ->
            updatePollNudgePayload(
                id,
                localizationManager.getLocaleString(WebinarLocalEnums.POLL),
                pollData.title
            )
        }
    }

    private fun handleSimpleStep(
        stepType: StepType,
        nextStep: StepInfo?,
        title: String,
        defaultCta: String,
        onClick: (String) -> Unit,
    ) {
        // A missing step shows no nudge at all.
        if (nextStep == null) {
            return
        }
        // A blank CTA falls back to the default label.
        val cta = nextStep.cta?.takeIf { it.isNotBlank() }
        showStepCompletionNudge(
            stepType,
            title,
            "",
            cta ?: defaultCta,
            R.drawable.credit_2_0_icon
        ) {
            // A step without a code makes the click do nothing.
            nextStep.code?.let { code -> onClick(code) }
        }
    }

    private fun handleStepComplete() {
        // A module model routes to the module flow; without one, the reward flow runs.
        webinarData?.mdlDataModel?.let {
            handleStepCompleteForModule("")
        } ?: handleStepCompleteForReward()
    }

    private fun handleStepCompleteForReward() {
        showStepCompletionNudge(
            StepType.CERTIFICATE,
            "Certificate Available",
            "Download your certificate",
            "View Certificate"
        ) {
            getWebinarCertificate()
        }
    }

    private fun hasUserRespondedToLivePoll(): Boolean {
        // Without a poll service the cached flag decides; with one, an empty poll list counts as
        // not responded, and every live poll needs a selected option above zero.
        val livePolls = pollSocketService?.livePolls ?: return currentPollStateResponded
        if (livePolls.isEmpty()) return false
        return livePolls.all { it.userSelectedOption > 0 }
    }

    internal fun initVideoLogging(entityCode: String?) {
        webinarEntityCode = entityCode
        // Reset so the next video load performs its initial seek again.
        hasPerformedInitialSeek = false
        // Only a live webinar starts the watch-end clock now; other statuses leave it unset.
        lastLiveVideoWatchEndTimeMs = if (webinarData?.status == WebinarStatus.LIVE) {
            System.currentTimeMillis()
        } else {
            null
        }
        sendVideoWatchLogsGet()
    }

}

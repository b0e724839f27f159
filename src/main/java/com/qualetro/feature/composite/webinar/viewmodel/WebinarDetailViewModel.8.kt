package com.qualetro.feature.composite.webinar.viewmodel

import android.app.Activity
import android.os.SystemClock
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.domain.composite.webinar.usecase.GetWebinarCertificateUseCase
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailInfoTopicCoveredUiModel
import com.qualetro.feature.composite.webinar.extensions.toShareModel
import com.qualetro.feature.composite.webinar.managers.WebinarNudgeManager
import com.qualetro.feature.composite.webinar.states.StepCompletionAction
import com.qualetro.feature.composite.webinar.states.StepType
import com.qualetro.feature.composite.webinar.states.WebinarNudgeInput
import com.qualetro.feature.composite.webinar.states.WebinarVideoViewState
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@StabilityInferred(parameters = 0)
@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    private val getWebinarCertificateUseCase: GetWebinarCertificateUseCase,
    private val shareClickUseCase: HandleShareActionUseCase,
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val nudgeManager: WebinarNudgeManager
) : ViewModel() {

    val uiState: StateFlow<WebinarDetailUiState>
    val uiListItemState: StateFlow<WebinarListItemUiState>
    val viewModelUiState: StateFlow<WebinarDetailViewModelState>
    val suggestionsContentState: StateFlow<WebinarSuggestionsContentState>
    internal val _videoStates: MutableSharedFlow<WebinarVideoViewState>
    val videoStates: SharedFlow<WebinarVideoViewState>
    private val currentNudge: StateFlow<WebinarNudgeInput?>
    val stepCompletionActions: SharedFlow<StepCompletionAction>

    val videoUiState: StateFlow<WebinarVideoUiState>

    var webinarData: WebinarDetailDataModel? = null

    var webinarEntityCode: String? = null

    /** Elapsed time when LIVE playback started. Non-null only when playback is active for a LIVE webinar. */
    var livePlaybackStartElapsedMs: Long? = null
        private set

    var isVideoLoaded: Boolean = false
    var isPaginationApiInProgress = false

    /** True once step completion has been handled; later calls only refresh the current nudge. */
    private var hasHandledStepCompletion: Boolean = false

    /** True while playback of a LIVE webinar is active. */
    var livePlaybackActive: Boolean = false
        private set

    /** Per-section pagination state for suggestions. */
    private val _suggestionsPaginationState = MutableStateFlow<Map<String, SectionPaginationState>>(emptyMap())
    val suggestionsPaginationState: StateFlow<Map<String, SectionPaginationState>>

    /** Pagination events for the suggestions carousel. */
    val suggestionsPaginationEvents: SharedFlow<PaginationEvent>

    var suggestionList: MutableList<WebinarContentItemDataModel>
    private var webinarTopics: WebinarDetailInfoTopicCoveredUiModel? = null
    val webinarTopicsUiModel get() = webinarTopics

    /**
     * Each call starts a new collection in viewModelScope, and it lives until the ViewModel is
     * cleared.
     */
    fun getSpecialityList() {
        getSpecialityListUseCase.execute(Unit)
            .onEach { setSpecialityData(it.toMutableList()) }
            .launchIn(viewModelScope)
    }

    fun getWebinarCertificate() {
        val webinarModel = webinarData
        if (webinarModel?.status == WebinarStatus.UPCOMING) {
            // Do not call getWebinarCertificate if the webinar is upcoming.
            return
        }
        // Without an entity code, no certificate request is made.
        val code = webinarEntityCode ?: return
        val param = GetWebinarCertificateUseCase.Param(entityCode = code)
        getWebinarCertificateUseCase.execute(param)
            .onEach {
                if (it is Resource.Loading) {
                    // Do nothing on loading state
                } else if (it is Resource.Success) {
                    val certificateCode = it.data?.lc?.certificateCode
                    val message = it.data?.m
                    // A Success without a certificate code emits nothing.
                    if (certificateCode != null) {
                        _videoStates.emit(WebinarVideoViewState.CertificateCode(certificateCode))
                    }
                } else if (it is Resource.Error) {
                    val error = it.error.message
                    // The UI always gets this fixed message, whatever the underlying error was.
                    _videoStates.emit(WebinarVideoViewState.Error("Failed to get certificate"))
                }
            }.flowOnIO().launchIn(viewModelScope)
    }

    fun handleLikeAction(entityCode: String, isLiked: Boolean, legacyId: Int) {
        // Dispatched synchronously, so listeners see the like before likeActionBody runs in the
        // coroutine.
        EventDispatcher.dispatch(LikeActionEvent(legacyId, isLiked))
        viewModelScope.launch {
            likeActionBody(entityCode, isLiked, legacyId)
        }
    }


    fun handleShareAction(activity: Activity) {
        val (entityCode, productType) = this.entityData
        val webinarModel = webinarData

        val model = webinarModel?.toShareModel()

        val param = HandleShareActionUseCase.Param(
            activity = activity,
            entityCode = entityCode,
            productType = GRProductType.valueOf(productType),
            isSocialNewsFeed = false,
            webinarModel = model,
            analyticsUIInfo = AnalyticsUIInfo(
                screenName = "WEBINAR_DETAIL",
                screenSource = "WEBINAR_DETAIL"
            ),
            status = webinarModel?.status,
            slug = webinarModel?.code
        )

        viewModelScope.launch {
            shareClickUseCase.execute(
                param
            ).onEach {
            }
                .flowOnIO()
                .launchIn(viewModelScope)
        }
    }

    fun handleStepCompleteForModule(screenName: String, isFromTimer: Boolean) {
        // After the first handling, later calls only re-push the current nudge. The next-step API
        // is not called again.
        if (hasHandledStepCompletion) {
            currentNudge.value?.let { nudgeManager.updateNudge(it) }
            return
        }
        // Analytics for the timer path fire only on the first handling, because later calls return
        // above.
        if (isFromTimer) {
            fireAnalyticsForNudgeFullyUnlocked(screenName)
        }
        viewModelScope.launch {
            val moduleState = moduleStepUiState.value
            val currentStep = moduleState.currentStepData
            val nextNStep = moduleState.nextStepData
            // Set before callNextStepApi, so calls made after this point take the early-return
            // branch above.
            hasHandledStepCompletion = true
            callNextStepApi { response ->
                showStepCompletionNudge(
                    stepType = StepType.MODULE,
                    title = nextNStep?.name ?: currentStep?.name ?: "Module Completed",
                    subtitle = response.status,
                    buttonText = "Next Step",
                    prefixImage = R.drawable.credit_2_0_icon,
                    isButtonEnabled = false,
                    action = {
                        nextNStep?.onClick?.invoke()
                    }
                )
            }
        }
    }

    fun handleStepCompleteIfNeeded(screenName: String, isFromTimer: Boolean) {
        handleStepCompleteForModule(screenName, isFromTimer)
    }

    fun handleUnlockableStep(
        stepType: StepType,
        nextStep: StepInfo?,
        unlockedTitle: String,
        defaultCta: String,
        onClick: (String?) -> Unit
    ) {
        // Without a next step, no nudge is shown.
        if (nextStep == null) return
        // A null limit flag counts as not full.
        val isSlotsFull = nextStep.maxRespondentLimitReached == true
        if (isSlotsFull) {
            showStepCompletionNudge(
                stepType = stepType,
                title = getLocalKey(WebinarLocalEnums.SLOTS_FULL),
                subtitle = "",
                buttonText = "",
                prefixImage = R.drawable.credit_2_0_icon,
                isButtonEnabled = false,
                action = {},
            )
            return
        }
        // A null or blank cta falls back to defaultCta for the button label. onClick still
        // receives the raw nextStep.cta, which may be null or blank.
        val cta = nextStep.cta?.takeIf { it.isNotBlank() } ?: defaultCta
        showStepCompletionNudge(
            stepType = stepType,
            title = unlockedTitle,
            subtitle = "",
            buttonText = cta,
            prefixImage = R.drawable.credit_2_0_icon,
            action = { onClick(nextStep.cta) }
        )
    }

    fun initWebinar(webinarId: String?, legacyId: Int?) {
        // The previous webinar is cleared synchronously, before the new load is launched.
        clearPreviousWebinar()
        viewModelScope.launch {
            initWebinarBody(webinarId, legacyId)
        }
    }

    fun isCreditButtonEnabled(): Boolean {
        // Read-only users never get an enabled credit button.
        if (checkUserIsReadOnly()) return false
        val type = creditType
        // Assured credit disables the button even before the certificate check.
        if (type is CreditType.Assured) return false
        return type.isCertificate()
    }

    /**
     * Load more items for the suggestions carousel (pagination only).
     */
    fun loadMoreSuggestionsForSection(sectionKey: String, currentOffset: Int) {
        isPaginationApiInProgress = true
        val currentMap = _suggestionsPaginationState.value

        val existingState = currentMap[sectionKey]
        updateSuggestionsPaginationState(
            sectionKey,
            existingState?.copy(isLoading = true)
        )


        val webinarModel = webinarData
        val allSections = webinarModel?.sections
        val sectionModel = allSections?.sections?.firstOrNull { it.key == sectionKey }
        // For an unknown section key, the loading flag is cleared and nothing is fetched.
        if (sectionModel == null) {
            updateSuggestionsPaginationState(
                sectionKey,
                existingState?.copy(isLoading = false)
            )
            return
        }

        val sectionPaginationData: Any? = sectionModel.label

        viewModelScope.launch {
            loadMoreSuggestionsBody(sectionModel, currentOffset, sectionKey, existingState)
        }
    }


    /**
     * Has effect only for a LIVE webinar; for other statuses, neither field changes.
     */
    fun markLivePlaybackActive() {
        val webinarModel = webinarData
        if (webinarModel?.status == WebinarStatus.LIVE) {
            livePlaybackActive = true

            // Keeps the first start time, so repeated calls while already playing do not restart
            // the count. elapsedRealtime is monotonic, so wall-clock changes do not affect the
            // measured duration.
            livePlaybackStartElapsedMs = livePlaybackStartElapsedMs ?: SystemClock.elapsedRealtime()
        }
    }

    fun markLivePlaybackInactive() {
        val webinarModel = webinarData
        // Resets only while the webinar is LIVE. For any other status, both livePlaybackActive and
        // the start time keep their current values.
        if (webinarModel?.status == WebinarStatus.LIVE) {
            livePlaybackActive = false
            livePlaybackStartElapsedMs = null
        }
    }
}

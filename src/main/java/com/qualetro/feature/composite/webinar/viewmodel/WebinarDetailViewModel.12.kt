package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.domain.composite.webinar.model.WebinarUserRewardDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUserRewardUiModel
import com.qualetro.feature.composite.webinar.states.StepCompletionAction
import com.qualetro.feature.composite.webinar.states.StepType
import com.qualetro.feature.composite.webinar.views.WebinarCreditsView
import com.qualetro.media.player.states.PlaybackState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    private val getWebinarUseCase: GetWebinarUseCase,
    private val getLocalDefaultUseCase: GetLocalDefaultUseCase,
    private val trackWebinarUseCase: TrackWebinarUseCase,
    private val getPaywallUseCase: GetPaywallUseCase,
    private val likeWebinarUseCase: LikeWebinarUseCase,
    private val bookmarkWebinarUseCase: BookmarkWebinarUseCase,
    private val shareWebinarUseCase: ShareWebinarUseCase,
    private val getDialogUseCase: GetDialogUseCase,
    private val managePollStateUseCase: ManagePollStateUseCase,
    private val dismissPollNudgeUseCase: DismissPollNudgeUseCase,
    private val refreshGamificationUseCase: RefreshGamificationUseCase,
    private val webinarConfigUseCase: WebinarConfigUseCase,
    private val manageVideoPlaybackStateUseCase: ManageVideoPlaybackStateUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(WebinarDetailUiState())

    private var webinarData: WebinarDetailDataModel? = null
    /**
     * Starts as an empty string, so reward models built before a certificate is known carry an
     * empty ID.
     */
    private var certificateID : String?= ""

    private var currentPollState: Boolean = false
    private var currentPollStateResponded: Boolean = false

    private var videoUiModel: GRMediaVideoUiModel? = null

    // Shows the CME nudge after a failed attempt or when the response limits are reached.
    fun updateNudgeForCmeFailedOrMaxRespReached(
        code: String,
        submitModel: SubmitQuestionDataModel?,
        maxRespondantReached: Boolean,
        maxLimitReached: Boolean
    ) {
        // The checks run in a fixed order: a reached respondent limit unlocks the step, a reached
        // attempt limit shows the exhausted nudge, and only then are the remaining retakes read.
        // Reordering them changes which nudge wins when several flags are set.
        if (maxRespondantReached) {
            handleUnlockableStep(
                StepType.CME,
                StepInfo("CME", code, null, true),
                getLocalKey(WebinarLocalEnums.CME_TEST_UNLOCK),
                getLocalKey(WebinarLocalEnums.START_CME)
            ) {
                emitAction(StepCompletionAction.ShowCmeQuestions(code))
            }
            return
        }
        if (maxLimitReached) {
            showStepCompletionNudge(
                StepType.CME,
                getLocalKey(WebinarLocalEnums.EXHAUSTED_ATTEMPT),
                "",
                "",
                R.drawable.credit_2_0_icon,
                false
            ) {
                emitAction(StepCompletionAction.ShowCmeQuestions(code))
            }
            return
        }
        // With no submit model or no retakes count, no nudge is shown at all.
        val retakesLeft = submitModel?.retakesLeft ?: return
        val type = StepType.CME
        when (val attemptsLeft = retakesLeft.toInt()) {
            // With no attempts left, the nudge has no subtitle and no button text, and its flag is
            // false.
            0 -> {
                showStepCompletionNudge(
                    type,
                    getLocalKey(WebinarLocalEnums.EXHAUSTED_ATTEMPT),
                    "",
                    "",
                    R.drawable.credit_2_0_icon,
                    false
                ) {
                    emitAction(StepCompletionAction.ShowCmeQuestions(code))
                }
            }
            1 -> {
                showStepCompletionNudge(
                    type,
                    getLocalKey(WebinarLocalEnums.GIVE_IT_ANOTHER_TRY),
                    getLocalKey(WebinarLocalEnums.ONE_ATTEMPT_LEFT),
                    getLocalKey(WebinarLocalEnums.REATTEMPT_CME),
                    R.drawable.credit_2_0_icon,
                    true
                ) {
                    emitAction(StepCompletionAction.ShowCmeQuestions(code))
                }
            }
            else -> {
                // The attempts left are only shown when there are at most ten
                val subtitle = if (attemptsLeft > 10) {
                    ""
                } else {
                    "$attemptsLeft ${getLocalKey(WebinarLocalEnums.ATTEMPTS_LEFT)}"
                }
                // For example, three attempts left gives a subtitle of "3" followed by the
                // localized attempts-left text.
                showStepCompletionNudge(
                    type,
                    getLocalKey(WebinarLocalEnums.GIVE_IT_ANOTHER_TRY),
                    subtitle,
                    getLocalKey(WebinarLocalEnums.REATTEMPT_CME),
                    R.drawable.credit_2_0_icon,
                    true
                ) {
                    emitAction(StepCompletionAction.ShowCmeQuestions(code))
                }
            }
        }
    }

    // Unlocks the survey step when the current step is a survey.
    fun updateNudgeForSurveyMaxResp() {
        val currentStepData = moduleStepUiState?.value?.currentStepData
        val entityType = moduleStepUiState?.value?.currentStepData?.entityType
        // A null entity type becomes the text "null" here, so the step is unlocked only when the
        // current step's type text equals the survey value.
        if (DQProductType.SURVEY.stringVal == entityType.toString()) {
            handleUnlockableStep(
                StepType.SURVEY,
                StepInfo("SURVEY", currentStepData?.entityCode, null, true),
                getLocalKey(WebinarLocalEnums.CME_TEST_UNLOCK),
                getLocalKey(WebinarLocalEnums.START_CME)
            ) {
                // If the step has no entity code, nothing is emitted when the step is unlocked.
                currentStepData?.entityCode?.let { entityCode ->
                    emitAction(StepCompletionAction.ShowCmeQuestions(entityCode))
                }
            }
        }
    }

    fun updatePlaybackState(playbackState: PlaybackState, currentPosition: Long) {
        // Until a video model exists, playback updates are dropped.
        videoUiModel = videoUiModel?.copy(
            playback = playbackState,
            positionMs = currentPosition
        )
    }

    fun updateRewardExpiredStatus() {
        // The reward is cleared both in the cached webinar and in every list item, so later copies
        // of the cached data do not bring it back.
        webinarData = webinarData?.copy(reward = null)
        _uiState.update { state ->
            val updatedItems = state.webinarItems.map { item ->
                when (item) {
                    is WebinarUiModel -> item.copy(reward = null)
                    else -> item
                }
            }
            state.copy(
                webinarItems = updatedItems,
                stateChange = WebinarDetailChange.ListUpdated("reward_status")
            )
        }
    }

    fun updateRewardStatus() {
        // A reward status of exactly "PENDING" maps to PENDING. Any other status, including a
        // missing reward, is treated as CREDITED, and missing points become 0.0.
        webinarData = webinarData?.let { currentWebinar ->
            val reward = currentWebinar.reward

            val achievedStatus = if (reward?.status == "PENDING") {
                WebinarCreditsView.API_SYSTEM_REWARD_ACHIEVED.PENDING
            } else {
                WebinarCreditsView.API_SYSTEM_REWARD_ACHIEVED.CREDITED
            }

            currentWebinar.copy(
                userReward = WebinarUserRewardDataModel(
                    certificateID ?: "",
                    0L,
                    null,
                    0.0,
                    reward?.points ?: 0.0,
                    achievedStatus.name
                )
            )
        }

        // Each list item uses its own reward, not the cached webinar's, to build the same user
        // reward shape.
        _uiState.update { state ->
            val updatedItems = state.webinarItems.map { item ->
                when (item) {
                    is WebinarUiModel -> {
                        val reward = item.reward

                        val achievedStatus = if (reward?.status == "PENDING") {
                            WebinarCreditsView.API_SYSTEM_REWARD_ACHIEVED.PENDING
                        } else {
                            WebinarCreditsView.API_SYSTEM_REWARD_ACHIEVED.CREDITED
                        }

                        item.copy(
                            userReward = WebinarUserRewardUiModel(
                                certificateID ?: "",
                                0L,
                                null,
                                0.0,
                                reward?.points ?: 0.0,
                                achievedStatus.name
                            )
                        )
                    }
                    else -> item
                }
            }
            state.copy(
                webinarItems = updatedItems,
                stateChange = WebinarDetailChange.ListUpdated("reward_status")
            )
        }
    }

    fun updateWebinarInfoCounts(entityCode: String, isLiked: Boolean?, likeCountVal: Int?, commentCountVal: Int?) {
        // A blank code is ignored, so no item or cached webinar is touched.
        if(entityCode.isBlank()){
            return
        }
        // Only the webinar whose code matches is changed, and a null count keeps the value it
        // already has.
        webinarData = webinarData?.let { currentWebinar ->
            if (currentWebinar.code == entityCode) {
                currentWebinar.copy(
                    actions = isLiked?.let { currentWebinar.actions.copy(
                        isBookmarked = it
                    ) } ?: currentWebinar.actions,
                    counts = currentWebinar.counts.copy(
                        likes = likeCountVal ?: currentWebinar.counts.likes,
                        comments = commentCountVal ?: currentWebinar.counts.comments,
                    )
                )
            } else currentWebinar
        }

        _uiState.update { state ->
            val updatedItems = state.webinarItems.map { item ->
                if (item !is WebinarUiModel || item.entityCode != entityCode) return@map item
                item.copy(
                    actionUiModel = isLiked?.let { item.actionUiModel?.copy(
                        isBookmarked = it
                    ) } ?: item.actionUiModel,
                    countUiModel = item.countUiModel?.let {
                        // The numeric counts fall back to 0 when they are neither passed nor
                        // stored. The display text is reformatted only when a new count is passed.
                        val updatedLikes = likeCountVal ?: it.likeCountVal ?: 0
                        val updatedComments = commentCountVal ?: it.commentCountVal ?: 0
                        it.copy(
                            likeCount = likeCountVal?.let { c -> formatCountText(c, getLocalKey(WebinarLocalEnums.LIKE), getLocalKey(WebinarLocalEnums.LIKES)) } ?: it.likeCount,
                            commentCount = commentCountVal?.let { c -> formatCountText(c, getLocalKey(WebinarLocalEnums.COMMENT), getLocalKey(WebinarLocalEnums.COMMENTS)) } ?: it.commentCount,
                            commentCountVal = updatedComments,
                            likeCountVal = updatedLikes
                        )
                    }
                )
            }
            state.copy(
                webinarItems = updatedItems,
                stateChange = WebinarDetailChange.CountsUpdated(entityCode)
            )
        }
    }

    fun updatePollState(hasLivePolls: Boolean, responded: Boolean?) {
        currentPollState = hasLivePolls
        // An explicit responded value wins. Otherwise the stored response is looked up only while
        // live polls exist.
        val userHasResponded = responded ?: if (hasLivePolls) {
            hasUserRespondedToLivePoll()
        } else {
            false // Assume not responded if polls look unavailable
        }
        currentPollStateResponded = userHasResponded
        val shouldShowNudge = hasLivePolls && !userHasResponded

        // Runs in viewModelScope, so the update is cancelled if the view model is cleared.
        viewModelScope.launch {
            managePollStateUseCase.updatePollState(
                hasLivePolls = hasLivePolls,
                userHasResponded = userHasResponded,
                viewModel = this@WebinarDetailViewModel
            )
        }

        // When live polls go away, the nudge is dismissed straight away with a state-change
        // reason.
        if (!hasLivePolls) {
            dismissPollNudge(PollNudgeDismissReason.STATE_CHANGE)
        }
    }

    fun updateUiState(newUiState: WebinarDetailUiState) {
        // The current state is discarded and replaced as a whole.
        _uiState.update { currentState -> newUiState }
    }

    /**
     * Stays null until a module step state is set. Until then, survey unlocking does nothing.
     */
    private val _moduleStepUiState = MutableStateFlow<ModuleStepUiState?>(null)

    private val moduleStepUiState = _moduleStepUiState.asStateFlow()
}

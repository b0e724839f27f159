package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import com.qualetro.feature.composite.webinar.adapters.model.PollEndData
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.managers.WebinarNudgeManager
import com.qualetro.feature.composite.webinar.states.CmeModuleNudgeInput
import com.qualetro.feature.composite.webinar.states.CmeType
import com.qualetro.feature.composite.webinar.states.PollNudgeInput
import com.qualetro.feature.composite.webinar.states.StepType
import com.qualetro.feature.composite.webinar.states.SurveyNudgeInput
import com.qualetro.feature.composite.webinar.states.TimerNudgeInput
import com.qualetro.feature.composite.webinar.states.UpcomingVideoNudgeInput
import com.qualetro.feature.composite.webinar.states.WatchTimeNudgeInput
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.util.core.isEmptyOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel

// This file holds one section of WebinarDetailViewModel: the setters for its poll,
// speciality and video state, the nudge display calls, consent submission, and
// publisher follow-state syncing. It uses these members declared in other sections:
//   fun setupPollServiceCallback()
//   private fun showStepCompletionNudge(stepType: StepType, title: String, subtitle: String, buttonText: String, prefixImage: Int?, isButtonEnabled: Boolean, action: () -> Unit)
//   private fun updatePollNudgePayload(pollId: String, pollTitle: String, pollMessage: String?)
//   fun getLocalKey(enums: WebinarLocalEnums): String
//   fun getWebinarData(): WebinarDetailDataModel?
@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    private val getShowDetailUseCase: GetShowDetailUseCase,
    private val getWebinarUseCase: GetWebinarUseCase,
    private val getQuizUseCase: GetQuizUseCase,
    private val getRatingReviewUseCase: GetRatingReviewUseCase,
    private val getQuestionUseCase: GetQuestionUseCase,
    private val postQuestionUseCase: PostQuestionUseCase,
    private val bookmarkChannelUseCase: BookmarkChannelUseCase,
    private val svExportFileUseCase: SvExportFileUseCase,
    private val submitCMERespondentUseCase: SubmitCMERespondentUseCase,
    private val joinDiscussionUseCase: JoinDiscussionUseCase,
    private val leaveDiscussionUseCase: LeaveDiscussionUseCase,
    private val reactionUseCase: ReactionUseCase,
    private val reactionOnThreadUseCase: ReactionOnThreadUseCase,
    private val deleteThreadUseCase: DeleteThreadUseCase,
    private val editThreadUseCase: EditThreadUseCase,
    private val commentReplyUseCase: CommentReplyUseCase,
    private val incrementQuizViewCountUseCase: IncrementQuizViewCountUseCase,
    private val voicePostUseCase: VoicePostUseCase,
    private val getChannelUseCase: GetChannelUseCase,
    private val submitWebinarAttendanceUseCase: SubmitWebinarAttendanceUseCase,
    private val postWebinarPollUseCase: PostWebinarPollUseCase,
    private val getWebinarListByCategoryUseCase: GetWebinarListByCategoryUseCase,
    private val threadListUseCase: ThreadListUseCase,
    private val getHabitatStatusUseCase: GetHabitatStatusUseCase,
    private val useCaseBookMark: AddItemUseCase,
    private val removeItemUseCase: RemoveItemUseCase,
    private val webinarTrackingUseCase: WebinarTrackingUseCase,
    private val drProfileUseCase: DrProfileUseCase,
    private val getwebinarDetailUseCase1: GetWebinarDetailUseCase,
    private val getSpecialityDataUseCase: SpecialityDataUseCase,
    private val moduleListDataUseCase: ModuleListDataUseCase,
    private val getFeaturedDataUseCase: GetFeaturedUseCase,
    private val getCmeListDataUseCase: GetCMEListUseCase,
    private val pollListDataUseCase: PollUseCase,
    private val getSurveyUseCase: GetSurveyUseCase,
    private val removeCacheUseCase: RemoveCacheUseCase,
    private val strationActiveStateUseCase: PrefStoreUseCase,
    private val registrationUseCase: RegistrationUseCase,
    private val liveWebinarUseCase: LiveWebinarUseCase,
    private val webinarSaveCmeMarkAsReadUseCase: WebinarSaveCmeMarkAsReadUseCase,
    private val webinarSubmitTranscriptUseCase: WebinarSubmitTranscriptUseCase,
    private val addTranscriptFeedbackUseCase: AddTranscriptFeedbackUseCase,
    private val checkIfEntityListedUseCase: CheckIfEntityListedUseCase,
    private val followPublisherUseCase: FollowPublisherUseCase,
    private val unfollowPublisherUseCase: UnfollowPublisherUseCase,
    private val onBoard:OnBoardJourneyUseCase,
    val dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
    private val playerController: PlayerController
) : ViewModel() {
    private val _uiState = MutableStateFlow(WebinarDetailUiState())
    fun setPollActionChipActive(pollId: String, isActive: Boolean) {
        // A blank id returns before any state update, so no change marker is emitted.
        if (pollId.isBlank()) return
        // The marker is emitted even when no linked product matches pollId.
        val changedValue = WebinarDetailChange.ListUpdated("poll_chip")
        _uiState.update { state ->
            state.copy(
                webinarItems = state.webinarItems.map { item ->
                    if (item is WebinarUiModel) {
                        item.copy(
                            linkedProducts = item.linkedProducts.orEmpty().map { product ->
                                if (product.entityType == "POLL" && product.entityCode == pollId) {
                                    product.copy(isActive = isActive)
                                } else {
                                    product
                                }
                            }
                        )
                    } else {
                        item
                    }
                },
                changedValue = changedValue
            )
        }
    }
        private var webinarData: WebinarDetailDataModel? = null
        var specialityData : List<SpecialityDataModel> = mutableListOf()
        private var mediaItem: PlayerMediaItem? = null
        private var videoUiModel: GRMediaVideoUiModel?=null

    fun setWebinarData(data: WebinarDetailDataModel) {
        // This replaces the stored webinar outright. Follow syncing later edits this copy.
        webinarData = data
    }

    // Every show...Nudge call dereferences this, so it must be initialised first or the call
    // throws UninitializedPropertyAccessException.
    private lateinit var nudgeManager: WebinarNudgeManager

    private var isVideoLoaded: Boolean = false
    fun setVideoLoaded(isVideoLoaded:Boolean) {
        this.isVideoLoaded= isVideoLoaded
    }
    fun setupVideoMedia(keeperMediaModel: KeeperMediaModel) {
        val mediaUrl = keeperMediaModel.preSignedUrl
        // Both the UI model and the media item use the fixed id "test". Playback starts Idle with
        // the two positional values set to 0L and 0.
        videoUiModel = GRMediaVideoUiModel(
            id = "test",
            videoUrl = mediaUrl,
            defaultImage = BackgroundUiModel(image = com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0),
            soundImage = BackgroundUiModel(image = com.qualetro.feature.composite.R.drawable.ic_unmute_1_0),
            state = PlaybackState.Idle,
            0L,
            0
        )

        mediaItem = PlayerMediaItem(
            id = "test",
            url = keeperMediaModel.preSignedUrl,
            mediaType = PlayerMediaType.VIDEO
        )

    // With no policy, the plain media item is fetched. Otherwise the URL is fetched together with
    // its policy, signature and key pair id.
    if (keeperMediaModel.policy.isEmptyOrNull()) {

        playerController.fetch(
            mediaItem
        )}
        else{
        playerController.fetch(
            url = mediaItem?.url.toString(),
            policy = keeperMediaModel.policy ,
            signature = keeperMediaModel.signature ,
            keyPairId = keeperMediaModel.keyPairId,
        )
        }
    }

    private var onPollStateChangedCallback: ((Boolean) -> Unit)? = null
    fun setOnPollStateChangedCallback(callback: (Boolean) -> Unit) {
        onPollStateChangedCallback = callback
        // Each setter re-runs setupPollServiceCallback so the callback just stored is the one that
        // gets wired. The last setter called decides the final wiring.
        setupPollServiceCallback()
    }
    private var onPollStartCallback: ((DQWebinarLivePollModel) -> Unit)? = null
    fun setOnPollStartCallback(callback: (DQWebinarLivePollModel) -> Unit) {
        onPollStartCallback = callback
        setupPollServiceCallback()
    }
    private var onPollEndCallback: ((PollEndData) -> Unit)? = null
    fun setOnPollEndCallback(callback: (PollEndData) -> Unit) {
        onPollEndCallback = callback
        setupPollServiceCallback()
    }

    private var onWatchCountUpdateCallback: ((String) -> Unit)? = null
    fun setOnWatchCountUpdateCallback(callback: (String) -> Unit) {
        onWatchCountUpdateCallback = callback
        setupPollServiceCallback()
    }
    private var onWebinarStatusUpdateReloadCallback: ((String) -> Unit)? = null
    // Unlike the other callback setters, this one does not call setupPollServiceCallback.
    fun setOnWebinarStatusUpdateReloadCallback(callback: (String) -> Unit) {
        onWebinarStatusUpdateReloadCallback = callback
    }


    // attemptCount is passed on as the nudge's cmePoint, and the CME callback does nothing.
    fun showCmeModuleNudge(
        cmeType: CmeType,
        title: String,
        subtitle: String?,
        buttonText: String,
        attemptCount: Int?,
        action: () -> Unit
    ) {
        val data = CmeModuleNudgeInput(
            clickCallBack = action,
            cmeCallback = { _, _ -> },
            cmeType = cmeType,
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            cmePoint = attemptCount
        )
        nudgeManager.updateNudge(data)
    }
    // The payload is refreshed before the guard below, so it stays current even when the poll
    // nudge itself is not shown.
    fun showPollNudge(pollId: String, pollTitle: String, pollQuestion: String?) {
        updatePollNudgePayload(pollId, pollTitle, pollQuestion)

        // Another timer, poll or survey nudge is already on screen
        val currentNudge = nudgeManager.getCurrentNudgeType()
        // Only these three types block the poll nudge. Any other current nudge, such as a CME or
        // watch time one, is replaced.
        if (currentNudge == TimerNudgeInput::class.java ||
            currentNudge == PollNudgeInput::class.java ||
            currentNudge == SurveyNudgeInput::class.java
        ) {
            return
        }

        val data = PollNudgeInput(
            clickCallBack = {},
            cmeCallback = {},
            pollId = pollId,
            title = pollTitle,
            question = pollQuestion
        )
        // The poll nudge carries no-op click and CME callbacks.
        nudgeManager.updateNudge(data)
    }
    /**
     * Emits a survey nudge to user
     *
     * @param surveyId The survey identifier
     * @param surveyTitle Survey name
     * @param surveyMessage Survey description/message
     */
    fun showSurveyNudge(surveyId: String, surveyTitle: String, surveyMessage: String?) {
        // There is no guard here, so a survey nudge always replaces whatever nudge is showing,
        // including a poll or timer nudge.
        val data = SurveyNudgeInput(
            clickCallBack = {},
            cmeCallback = {},
            surveyId = surveyId,
            title = surveyTitle,
            message = surveyMessage
        )
        // clickCallBack and cmeCallback are no-ops, so this nudge carries no click handling of its
        // own.
        nudgeManager.updateNudge(data)
    }

    /**
     * Emits an upcoming video nudge to user
     *
     * @param videoTitle Thumbnail/video title
     * @param videoThumbnail Thumbnail image URL
     * @param videoCode Video code for playback
     * @param action Callback for play button click
     */
    fun showUpcomingVideoNudge(
        videoTitle: String,
        videoThumbnail: String?,
        videoCode: String,
        action: () -> Unit
    ) {
        val data = UpcomingVideoNudgeInput(
            clickCallBack = action,
            cmeCallback = {},
            title = videoTitle,
            thumbnailUrl = videoThumbnail,
            videoCode = videoCode
        )
        // Only the play action is wired. The CME callback does nothing.
        nudgeManager.updateNudge(data)
    }

    fun showMaxRespondentReachedNudge() {
        // This reuses the step-completion nudge with SURVEY type, empty subtitle and button text,
        // and a disabled button whose action does nothing.
        showStepCompletionNudge(
            stepType = StepType.SURVEY,
            title = getLocalKey(WebinarLocalEnums.REACHED_MAX_LIMIT),
            subtitle = "",
            buttonText = "",
            prefixImage = com.qualetro.feature.composite.R.drawable.credit_2_0_icon,
            isButtonEnabled = false,
            action = {}
        )
    }

    /**
     * Emits watch time nudge to user
     *
     * @param isUnlocked Whether watch time reward is unlocked
     * @param creditsEarned Credits earned
     * @param progressText Progress text (e.g., "5 minutes of 10 minutes")
     * @param action Callback for claim button click
     */
    fun showWatchTimeNudge(
        isUnlocked: Boolean,
        creditsEarned: Int?,
        progressText: String,
        action: () -> Unit
    ) {
        val data = WatchTimeNudgeInput(
            clickCallBack = action,
            cmeCallback = {},
            isUnlocked = isUnlocked,
            creditsEarned = creditsEarned,
            progressText = progressText
        )
        // creditsEarned may be null and is passed on unchanged.
        nudgeManager.updateNudge(data)
    }

    // Returns without calling onSuccess or onFailure when there is no webinar data or no status,
    // so the caller gets no signal in that case.
    fun submitConsent(consentStatus: String,onSuccess:() -> Unit,onFailure:() -> Unit) {
        val data = getWebinarData() ?: return
        val state = data.status ?: return
        val param = WebinarConsentSubmitRequestParam(
            category = consentStatus,
            entityStatus = state.value,
            screenName = "WEBINAR_DETAIL",
            entityType = "WEBINAR",
            entityCode = data.code,
            afterClickActionList = emptyList()
        )
        viewModelScope.launch {
            onBoard.submitWebinarConsent(param)
                .collectLatest { apiState ->
                    when (apiState) {
                        is ApiResultState.Loading -> {
                            // The loading state also shows a toast with its message.
                            toast(apiState.message)
                        }

                        is ApiResultState.Success -> {
                            onSuccess.invoke()
                        }

                        is ApiResultState.UnAuthenticated -> Unit
                        is ApiResultState.Error -> {
                            // onFailure runs before the error toast is shown.
                            onFailure.invoke()
                            toast(apiState.message)
                        }
                    }
                }
        }
    }

    /**
     * Sync follow state for all local representations of a publisher/channel.
     */
    fun syncChannelFollowState(channelId: Int, isFollowed: Boolean) {
        // Ids of zero or below are ignored, and no state or change marker is emitted.
        if (channelId <= 0) return

        // Only a webinar whose publisher id equals channelId is changed. A null webinar or a null
        // publisher is left as it is.
        webinarData = webinarData?.let { existing ->
            val currentPublisher = existing.publisher
            if (currentPublisher == null || currentPublisher.publisherId != channelId) {
                existing
            } else {
                // The count moves by one on every call, whatever isFollowed was before, so two
                // calls with true add two; callers should send only real follow or unfollow
                // changes. Unfollow is floored at zero, so 0 stays 0 and 5 becomes 4.
                val updatedFollowers = if (isFollowed) {
                    currentPublisher.followers + 1
                } else {
                    (currentPublisher.followers - 1).coerceAtLeast(0)
                }
                existing.copy(
                    publisher = currentPublisher.copy(
                        isFollowed = isFollowed,
                        followers = updatedFollowers
                    )
                )
            }
        }

        // The "follow" change marker is emitted on every call, even when no item matched
        // channelId.
        _uiState.update { state ->
            state.copy(
                webinarItems = state.webinarItems.map { item ->
                    when (item) {
                        is WebinarUiModel -> {
                            if (item.publisherUiModel?.publisherId == channelId) {
                                // A null count counts as 0, so following gives 1 and unfollowing
                                // stays 0.
                                val currentFollowers = item.publisherUiModel?.followerCountValue ?: 0
                                val updatedPublisher = item.publisherUiModel?.copy(
                                    isFollowed = isFollowed,
                                    followerCountValue = (currentFollowers + if (isFollowed) 1 else -1).coerceAtLeast(0)
                                )
                                item.copy(publisherUiModel = updatedPublisher)
                            } else {
                                item
                            }
                        }

                        is WebinarListItemUiModel -> {
                            // A row matches on either its publisherId or its channelId.
                            if (
                                item.publisherId == channelId ||
                                item.channelId == channelId
                            ) {
                                item.copy(
                                    isFollow = isFollowed,
                                    publisherFollowersCountValue = (
                                        (item.publisherFollowersCountValue ?: 0) + if (isFollowed) 1 else -1
                                    ).coerceAtLeast(0)
                                )
                            } else {
                                item
                            }
                        }

                        is WebinarHorizontalListUiModel -> {
                            val updatedList = item.webinarUiModelList
                                ?.map { child ->
                                    if (
                                        child.publisherId == channelId ||
                                        child.channelId == channelId
                                    ) {
                                        // Horizontal list children only flip isFollow. Their
                                        // follower counts are left as they are.
                                        child.copy(isFollow = isFollowed)
                                    } else {
                                        child
                                    }
                                }
                                ?.toMutableList()

                            // A null child list is kept as null rather than becoming an empty
                            // list.
                            if (updatedList != null) {
                                item.copy(webinarUiModelList = updatedList)
                            } else {
                                item
                            }
                        }

                        else -> item
                    }
                },
                changedValue = WebinarDetailChange.ListUpdated("follow")
            )
        }
    }

}

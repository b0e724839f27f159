package com.qualetro.feature.composite.webinar.screens.detail;

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.Player
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentWebinarDetailBinding
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarDetailAdapterManager
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment
import com.qualetro.feature.composite.webinar.services.WebinarNudgeMessageService
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.composite.webinar.viewmodel.PollNudgeViewState
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailViewModel
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.TimerNudgeState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.DfsRepoContract
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.states.PlayerState
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.webinar.states.CmeModuleNudgeInput
import com.qualetro.feature.composite.webinar.states.PollNudgeInput
import com.qualetro.feature.composite.webinar.states.StepCompletionNudgeInput
import com.qualetro.feature.composite.webinar.states.SurveyNudgeInput
import com.qualetro.feature.composite.webinar.states.TimerNudgeInput
import com.qualetro.feature.composite.webinar.states.UpcomingVideoNudgeInput
import com.qualetro.feature.composite.webinar.states.WatchTimeNudgeInput
import com.qualetro.feature.composite.webinar.states.WebinarNudgeInput
import com.qualetro.feature.composite.webinar.views.UnlockedMessage
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.utils.setNotifyButtonEnabled
import java.util.Objects
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.feature.composite.webinar.viewmodel.CreditType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CallbackHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Icon
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BtmSheetAlertData
import com.qualetro.feature.composite.webinar.screens.consent.FormResultStatus
import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentClickType
import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentDialog
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentData
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.MediaActionHelper
import com.qualetro.obfuscated.PlatformCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.flow.Flow
import com.qualetro.feature.composite.webinar.adapters.NotifyViewStateData
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import com.qualetro.feature.composite.webinar.adapters.model.PollEndData
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.composite.webinar.extensions.toShareModel
import com.qualetro.feature.composite.webinar.extensions.toWebinarContentItemDataModel
import com.qualetro.feature.composite.webinar.states.StepCompletionAction
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailChange
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailUiState
import android.os.Build
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.qualetro.obfuscated.WindowInsetsHelper
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.qualetro.feature.composite.webinar.viewmodel.PollNudgeDismissReason
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.webinar.model.WebinarDetailConsentDataModel
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.util.core.toBoolean
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.obfuscated.EntityEventBuilderFactory
import com.qualetro.obfuscated.EventBuilderFactory
import android.os.SystemClock
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel
import com.google.android.exoplayer2.C
import com.qualetro.atomdesign.component.extensions.makeInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.qualetro.feature.composite.webinar.UserListType
import com.qualetro.feature.composite.webinar.WebinarEnums
import com.qualetro.feature.composite.webinar.adapters.TopicCoveredAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.model.ActionChip
import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment
import com.qualetro.feature.composite.webinar.states.WebinarDetailCommentsViewState
import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.util.core.coroutines.flow.flowOnMain
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.flow.filter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeSurveyCallback
import com.qualetro.feature.composite.webinar.viewmodel.WebinarErrorType
import com.qualetro.feature.composite.webinar.viewmodel.PollNudgePayload
import android.view.WindowInsets
import android.widget.Toast
import android.os.Bundle
import com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment
import com.qualetro.feature.composite.webinar.model.WebinarDetailBottomSheetData
import com.qualetro.feature.core.navigation.CmeVideoCallBackViewStates
import com.qualetro.util.core.isNotNull
import src.dcapputils.utilities.DCGlobalDataHolder
import android.view.animation.DecelerateInterpolator
import com.qualetro.media.player.extensions.switchPlayerView
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.onError
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Dispatchers
import android.app.PictureInPictureParams
import android.util.Rational
import androidx.annotation.RequiresApi
import kotlinx.coroutines.flow.first
import com.google.android.exoplayer2.ui.TimeBar
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoItemDelegateAdapter
import com.qualetro.obfuscated.PurpleEventBuilderFactory
import com.qualetro.obfuscated.TaggedRunnable
import src.dcapputils.utilities.DCSharedPrefUtils
import com.qualetro.util.core.isNotNullOrZero
import com.google.android.exoplayer2.Timeline
import com.qualetro.feature.composite.webinar.screens.activity.SpeakerActivity
import androidx.core.os.BundleCompat
import com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.view.OrientationEventListener
import com.qualetro.domain.composite.webinar.model.WebinarPublisherDataModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import android.provider.Settings
import android.view.Surface

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {


    /**
     * Has one method per picture-in-picture control, and each matches one of the ACTION_ strings
     * declared in the companion.
     */
    interface PipActionCallback {
        fun onPlayPause()
        fun onRewind()
        fun onForward()
        fun onClose()
        fun onFullscreen()
        fun onLiveIndicator()
    }

    private var pipActionCallback: PipActionCallback? = null

    @Inject
    lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    @Inject
    lateinit var channelSubscribeUseCase: ChannelSubscribeUseCase

    @Inject
    lateinit var webViewContract: WebViewFragmentContract

    @Inject
    lateinit var dfsRepoContract: DfsRepoContract

    /**
     * A Provider can hand out a new ImageLoader on each get() when the binding is unscoped, while
     * the Lazy fields below create their object on the first get() and then return that same
     * instance.
     */
    @Inject
    internal lateinit var imageLoader: Provider<ImageLoader>

    @Inject
    lateinit var playerController: PlayerController

    @Inject
    lateinit var navigation: NavigationManager

    /**
     * The LocalizationManager is not created until the first get() call, which happens when
     * nudgeMessageService is first used.
     */
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    lateinit var textCountFormatCountUseCase:

            FormatCountUseCase

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    @Inject
    lateinit var grInteractor: Lazy<GRInteractor>

    @Inject
    internal lateinit var compositeAdapterManager: Lazy<WebinarDetailAdapterManager>

    @Inject
    lateinit var horizontalListAdapterClickUseCase: Lazy<HorizontalListAdapterClickUseCase>

    @Inject
    lateinit var webinarNotifyMeClickUseCase: Lazy<WebinarNotifyMeClickUseCase>

    @Inject
    lateinit var handleShareActionUseCase: Lazy<HandleShareActionUseCase>

    var webinarId: String? = null

    /**
     * The view model is scoped to this fragment and survives configuration changes. Reading it
     * before the fragment is attached throws IllegalStateException.
     */
    internal val viewModel: WebinarDetailViewModel by viewModels()

    private var lastSelectedVideoQuality: String? = "Auto" // Track last selected video quality

    private var _binding: FragmentWebinarDetailBinding? = null

    private var isCreditExpired = false

    internal var currentWebinarDetailFragment: Fragment? = null

    internal var pendingSeekMs: Long? = null

    private var lastPlaybackPosition: Long = 0L

    private var lastSubmittedItemsRef: List<DelegateAdapterItem>? = null // Keep track of last submitted list

    internal var lastKnownRemainingSecs: Int? = null

    internal var lastKnownMinWatchSecs: Int? = null

    private var currentNudgeState: TimerNudgeState? = null

    private var hasAppliedResumeOffset: Boolean = false

    private var watchTimeUpdateJob: Job? = null

    internal var periodicLogJob: Job? = null

    private var notifyMeLayout: ViewGroup? = null

    private var legacyId: Int? = null

    private var isPlayerReleased = false

    private var isUserScrubbing = false

    private var scrubStartPositionMs: Long = 0L

    private var hasDispatchedDocumentVerificationEvent = false

    private var autoNavigateJob: kotlinx.coroutines.Job? = null

    internal var isVideoReady = false

    private var analyticsUIInfo: AnalyticsUIInfo? = null

    private var analyticsUIInfoErrorState: AnalyticsUIInfo? = null

    private var analyticsUIInfoPIP: AnalyticsUIInfo? = null

    private var autoplayOverlay: View? = null

    private var autoplayOverlayLandscape: View? = null

    private var channelTncDialog: AlertDialog? = null

    private var countdownTimer: CountDownTimer? = null

    private var currentCertificateFragment: Fragment? = null

    private var currentCommentFragment: Fragment? = null

    private var currentCommentFragmentIsLive = false

    internal var currentMoreOptionsBottomSheet: WebinarMoreOptionBottomSheetFragment? = null

    private var currentPollFragment: PollBottomSheetFragment? = null

    private var currentReportFragment: ReportBottomSheetFragment? = null

    private var currentSuggestionFragment: WebinarSuggestionBottomSheetFragment? = null

    private var detailEntryStartTime: String? = null

    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null

    private var hadFrameLayoutFragmentBeforeFullscreen = false

    private var hasContent = false

    var isCertificateFetched = false

    private var isEmbeddedWebViewVideoActive = false

    private var isFullscreen = false

    private var isLandscapeScrubListenerAttached = false

    private var isNextStepApiTriggered = false

    private var isNudgeContainerTranslated = false

    private var isPipMode = false

    private var isPlayerEndBannerVisible = false

    private var isPlayerInitialized = false

    private var isPlayerPausedForNavigation = false

    private var isPlayerStateObserverAttached = false

    private var isPollNudgeCurrentlyVisible = false

    private var isPortraitScrubListenerAttached = false

    private var isUserClickedRetry = false

    private var isUserRewardsUpdated = false

    internal var isVideoPaused = false

    private var isVideoPlaying = false

    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null

    private var landscapeNudgeContainer: View? = null

    private var landscapeNudgeManager: LandscapeNudgeManager? = null

    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

    private var lastBackgroundedElapsedMs: Long? = null

    private var lastLoggedElapsedMs: Long? = null

    var lastLoggedPositionMs: Long = 0L

    private var nudgeContainer: View? = null

    private var nudgeUnlockedPreviewShown = false

    private var openedFromBookmarkListForRefresh = false

    private var pipExitUiRestoreGeneration = 0

    private var pipPlayerListener: Player.Listener? = null

    private var playWhenReadyBeforePip = false

    private var playerBackgroundImg: ImageView? = null

    private var playerBackgroundImgLandscape: ImageView? = null

    private var playerInitiated = false

    private var pollNudgeLandscape: PollNudgeLandscapeView? = null

    private var pollNudgePortrait: PollNudgePortraitView? = null

    private var portraitControlsBinding: ExoPlayerControlsBinding? = null

    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

    private var replayOverlay: View? = null

    private var replayOverlayLandscape: View? = null

    private var savedCurrentMediaItem: String? = null

    private var savedCurrentPosition: Long = 0L

    private var savedPlayWhenReady = false

    private var savedPlayerState: PlayerState? = null

    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null

    private var shouldResumePlayerAfterEmbeddedVideo = false

    private var shouldShowCommentAfterOrientationChange = false

    private var showCommentBottomSheet = false

    private var sourceScreen: String? = null

    var status: WebinarStatus? = null

    private var surveyNudgeLandscape: SurveyNudgeLandscapeView? = null

    private var surveyNudgePortrait: SurveyNudgePortraitView? = null

    private var surveyNudgePortraitShown = false

    private var surveyNudgeShown = false

    private var timerNudgeLandscape: TimerNudgeLandscapeView? = null

    private var timerNudgeShown = false

    private var wasChannelTncDialogShowingBeforePip = false

    private var wasConsentBottomSheetShowingBeforePip = false

    private var wasPlayingBeforeNavigation = false

    private var wasPlayingBeforePip = false

    private var watchAccumulatedMs: Long = 0L

    private var watchSessionStartElapsedMs: Long? = null

    private var watchTimeSeconds = 0

    /**
     * The adapter is built only once, on first access. The screen name and the id from
     * getWebinarEffectiveId() are captured at that moment, so later changes to webinarId do not
     * reach it. The value 27 and the "WEBINAR_DETAIL" source are passed through unchanged.
     */
    internal val detailAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter(
            AnalyticsUIInfo(
                getCurrentScreenName(),
                getCurrentScreenName(),
                false,
                null,
                getWebinarEffectiveId(),
                27,
            )
        )
    }


    /**
     * The flow is created once per fragment instance, so every collector of this property gets the
     * same flow object.
     */
    private val mergedUiStatesFlow: kotlinx.coroutines.flow.Flow<com.qualetro.feature.core.ViewState> by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    /**
     * 60_000 ms is one minute.
     */
    private val inactivityReloadThresholdMs = 60_000L

    /**
     * This resolves viewModel and localizationManager the first time it is used, so it must not be
     * touched before the fragment is attached and injected.
     */
    private val nudgeMessageService by lazy {
        WebinarNudgeMessageService(viewModel, localizationManager.get())
    }

    private val playerOrientationController by lazy { PlayerOrientationController() }

    private var latestPollNudgeState: PollNudgeViewState = PollNudgeViewState()

    /**
     * The listener is kept in a field so that removing it passes the same instance that was added.
     * A fresh lambda would not match and would stay registered.
     */
    private val backStackChangeListener = FragmentManager.OnBackStackChangedListener {
        handleBackStackChanged()
    }

    /** Hides the child container once no child fragment sits in it, e.g. after Back pops the last one. */
    private fun handleBackStackChanged() {
        if (childFragmentManager.findFragmentById(R.id.frame_layout) == null) {
            binding?.frameLayout?.makeGone()
        }
    }

    // Failures while adding the chip are ignored
    internal fun addCertificateActionChip(certificateCode: String?) {
        // Only Exception subclasses are swallowed here. An Error thrown by the view model still
        // propagates to the caller.
        try {
            viewModel.addCertificateActionChipToUi(certificateCode.orEmpty())
        } catch (e: Exception) {
        }
    }

    enum class VideoControlButtonType {
        POLL,
        SURVEY,
        CERTIFICATE,
        WEBSITE_REDIRECTION
    }

    /**
     * Add a nudge to the UI, dispatching on the type of the nudge input
     */
    private fun addNudge(nudgeInput: WebinarNudgeInput) {
        // Any other nudge input type matches no branch and is dropped without being shown.
        if (nudgeInput is TimerNudgeInput) {
            addTimerNudge(nudgeInput)
        } else if (nudgeInput is PollNudgeInput) {
            addPollNudge(nudgeInput)
        } else if (nudgeInput is SurveyNudgeInput) {
            addSurveyNudge(nudgeInput)
        } else if (nudgeInput is StepCompletionNudgeInput) {
            addStepCompletionNudge(nudgeInput)
        } else if (nudgeInput is CmeModuleNudgeInput) {
            addCmeModuleNudge(nudgeInput)
        } else if (nudgeInput is WatchTimeNudgeInput) {
            addWatchTimeNudge(nudgeInput)
        } else if (nudgeInput is UpcomingVideoNudgeInput) {
            addUpcomingVideoNudge(nudgeInput)
        }
    }

    private fun addPollNudge(pollInput: PollNudgeInput) {
        // Orientation is read at call time. In landscape nothing is shown while pollNudgeLandscape
        // is null.
        val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            pollNudgeLandscape?.let { pollNudge ->
                // Show landscape toast notification
                pollNudge.setPollTitle(getLocalKey(WebinarLocalEnums.POLL))
                pollNudge.setPollText(pollInput.pollQuestion ?: "New poll available - Tap to participate")

                pollNudge.setOnPollClickListener {
                    // Send analytics
                    sendLandscapeNudgeClickAnalytics("Poll")
                    pollInput.action?.invoke()
                }

                pollNudge.setOnCloseClickListener {
                    sendLandscapeNudgeCloseClickAnalytics("Poll")
                    pollInput.dismissAction?.invoke()
                }

                // Register with manager
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.POLL)

                // Show the toast
                pollNudge.showNudge()
            }
        } else {
            // Portrait mode
            binding?.nudgeView?.let { nudgeView ->
                nudgeView.showUnlocked(
                    congratsMessage = "Poll",
                    subText = pollInput.pollQuestion ?: "New poll available - Tap to participate",
                    buttonText = "Participate"
                )

                // The portrait poll sets no close listener and sends no click analytics, unlike
                // the landscape toast.
                nudgeView.setOnButtonClickListener { pollInput.action?.invoke() }

                nudgeView.makeVisible()
            }
            // Called even when binding or nudgeView is null, so the container state is refreshed
            // either way.
            updateNudgeContainerVisibility()
        }
    }

    private fun addTimerNudge(timerInput: TimerNudgeInput) {
        val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            timerNudgeLandscape?.let { timerNudge ->
                if (timerInput.isUnlocked) {
                    val (title, subtitle) = getTimerNudgeContent(viewModel.getNextStepData())

                    val entityType = viewModel.getNextStepData()?.nextStep?.entityType?.uppercase()
                    // Uppercasing makes the match case-insensitive. A null nextStepData or
                    // entityType is not well known and takes the unlocked-message branch.
                    val isWellKnownNudge = entityType == "CME" || entityType == "SURVEY" || entityType == "WEBINAR"

                    if (isWellKnownNudge) {
                        timerNudge.showUnlocked(title, subtitle)
                    } else {
                        val nudgeMessageService = WebinarNudgeMessageService(viewModel, localizationManager.get())
                        val unlockedMessage = nudgeMessageService.getUnlockedWebinarMessage()
                        // The first argument is true only until the callback has stored true, so
                        // the transition plays at most once per fragment instance, not on every
                        // unlocked nudge.
                        timerNudge.showSuccessWithTransition(
                            !nudgeUnlockedPreviewShown,
                            unlockedMessage,
                            subtitle,
                            buttonEnabled = viewModel.isCreditButtonEnabled()
                        ) { nudgeUnlockedPreviewShown = it }
                    }
                    timerNudge.setOnButtonClickListener {
                        // Wrapped so that an analytics failure cannot stop the input's action and
                        // the finish handling below from running.
                        runCatching {
                            sendViewCertificateAnalytics()
                        }
                        timerInput.action?.invoke()
                        // Runs after the input's own action, on every button tap.
                        handleTimerFinishAction()
                    }
                } else {
                    // Handle locked state
                    val timeRemainingFormatted = "${timerInput.remainingTime / 60}m"
                    timerNudge.showLocked(timeRemainingFormatted, "Keep watching to unlock certificate")
                }

                // Register with manager
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)

                // Show the toast
                timerNudge.showNudge()
            }
        } else {
            // Portrait mode
            binding?.nudgeView?.let { nudgeView ->
                if (timerInput.isUnlocked) {
                    val (title, subtitle) = getTimerNudgeContent(viewModel.getNextStepData())

                    val entityType = viewModel.getNextStepData()?.nextStep?.entityType?.uppercase()
                    // Same rule as the landscape path. Keep both lists identical or the two
                    // orientations will show different content for the same step.
                    val isWellKnownNudge = entityType == "CME" || entityType == "SURVEY" || entityType == "WEBINAR"

                    if (isWellKnownNudge) {
                        nudgeView.showUnlocked(title, subtitle)
                    } else {
                        val nudgeMessageService = WebinarNudgeMessageService(viewModel, localizationManager.get())
                        val unlockedMessage = nudgeMessageService.getUnlockedWebinarMessage()
                        // Shares nudgeUnlockedPreviewShown with the landscape path, so a preview
                        // already shown in one orientation is not replayed after rotation in this
                        // instance.
                        nudgeView.showUnlockPreviewWithTransition(
                            !nudgeUnlockedPreviewShown,
                            unlockedMessage,
                            subtitle,
                            buttonEnabled = viewModel.isCreditButtonEnabled()
                        ) { nudgeUnlockedPreviewShown = it }
                    }

                    nudgeView.setOnButtonClickListener {
                        runCatching {
                            sendViewCertificateAnalytics()
                        }
                        timerInput.action?.invoke()
                        handleTimerFinishAction()
                    }
                } else {
                    // Same truncation as in landscape: 119 gives "1m", and a value under 60 gives
                    // "0m".
                    val timeRemainingFormatted = "${timerInput.remainingTime / 60}m"
                    nudgeView.showLocked(timeRemainingFormatted, "Keep watching to unlock certificate")
                }
                nudgeView.makeVisible()
            }
            updateNudgeContainerVisibility()
        }
    }

    private fun addSurveyNudge(surveyInput: SurveyNudgeInput) {
        val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            surveyNudgeLandscape?.let { surveyNudge ->
                surveyNudge.setSurveyTitle(surveyInput.surveyTitle)
                surveyNudge.setSurveyText(surveyInput.surveyMessage ?: "Share your feedback")

                surveyNudge.setOnSurveyClickListener {
                    sendLandscapeNudgeClickAnalytics("Survey")
                    sendStartSurveyAnalytics()
                    surveyInput.action?.invoke()
                }

                surveyNudge.setOnCloseClickListener {
                    sendLandscapeNudgeCloseClickAnalytics("Survey")
                    surveyInput.dismissAction?.invoke()
                }
                // The nudge is registered with the manager before it is shown, the same order as
                // the other landscape nudges.
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.SURVEY)
                surveyNudge.showNudge()
                // Fires only after the landscape view exists and was shown.
                sendSurveyNudgeTriggeredAnalytics()
            }
        } else {
            binding?.nudgeView?.let { nudgeView ->
                nudgeView.showUnlocked(
                    congratsMessage = surveyInput.surveyTitle,
                    subText = surveyInput.surveyMessage ?: "Share your feedback",
                    buttonText = "Take Survey"
                )
                nudgeView.setOnButtonClickListener {
                    sendStartSurveyAnalytics()
                    surveyInput.action?.invoke()
                }
                nudgeView.makeVisible()
                // Fires only when nudgeView exists. updateNudgeContainerVisibility below still
                // runs when the binding is null.
                sendSurveyNudgeTriggeredAnalytics()
            }
            updateNudgeContainerVisibility()
        }
    }

    private fun addStepCompletionNudge(stepNudgeInput: StepCompletionNudgeInput) {
        val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
        val stepType = stepNudgeInput.stepType

        val detailStep=stepNudgeInput.title
        val detailEnd=stepNudgeInput.subtitle
        val detaileKey= stepType
        val detailFull="STEP_COMPLETION_NUDGE Level 1: $detaileKey , $detailStep , $detailEnd"

        if (isLandscape) {
            // Step completion reuses the timer landscape view and its TIMER priority slot, so it
            // replaces whatever timer nudge is showing there.
            timerNudgeLandscape?.let { nudge ->
                // Show success state
                nudge.showSuccessWithTransition(
                    willShowPreView = false,
                    unlockedMesaage = UnlockedMessage(null, stepNudgeInput.title, stepNudgeInput.subtitle),
                    buttonText = stepNudgeInput.buttonText,
                    delayMillis = 10000L, // Auto-hide after 10 seconds
                    img = stepNudgeInput.prefixImage,
                    buttonEnabled = stepNudgeInput.isButtonEnabled
                ) { nudgeUnlockedPreviewShown = true }
                // Set here right away, not only in the callback, so a timer nudge arriving before
                // the callback fires already skips the preview transition.
                nudgeUnlockedPreviewShown = true
                nudge.setOnButtonClickListener { stepNudgeInput.action?.invoke() }
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                nudge.showNudge()
            }
        } else {
            val detailStep=stepNudgeInput.title
            val detailEnd=stepNudgeInput.subtitle

            binding?.nudgeView?.let { nudgeView ->
                nudgeView.showUnlocked(
                    congratsMessage = stepNudgeInput.title,
                    subText = stepNudgeInput.subtitle,
                    buttonText = stepNudgeInput.buttonText,
                    img = stepNudgeInput.prefixImage,
                    buttonEnabled = stepNudgeInput.isButtonEnabled
                )
                nudgeView.setOnButtonClickListener { stepNudgeInput.action?.invoke() }
                nudgeView.makeVisible()
            }
            updateNudgeContainerVisibility()
        }
    }

    private fun addCmeModuleNudge(cmeModuleInput: CmeModuleNudgeInput) {
        val isLandscape =
            resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            // CME module nudges also reuse the timer view and the TIMER slot.
            timerNudgeLandscape?.let { nudge ->
                nudge.showUnlocked(cmeModuleInput.title, cmeModuleInput.buttonText)
                nudge.setOnButtonClickListener { cmeModuleInput.action?.invoke() }
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                nudge.showNudge()
            }
        } else {
            binding?.nudgeView?.let { nudgeView ->
                nudgeView.showUnlocked(cmeModuleInput.title, cmeModuleInput.buttonText)
                nudgeView.setOnButtonClickListener { cmeModuleInput.action?.invoke() }
                nudgeView.makeVisible()
            }
            updateNudgeContainerVisibility()
        }
    }

    /**
     * Add poll action chip to UI
     */
    private fun addPollActionChip(pollObject: String) {
        // If adding the chip throws, the POLL control button is not shown and the error is
        // swallowed.
        try {
            viewModel.addPollActionChipToUi(pollObject)
            showVideoControlButton(VideoControlButtonType.POLL)
        } catch (e: Exception) {
            // Failures while adding the chip are ignored
        }
    }


    /**
     * Each view is looked up only while its field is still null, so a found view is cached. If a
     * stub is not bound yet, the field stays null and the lookup runs again on the next call.
     */
    private fun bindPlayerBackgroundImages() {
        if (playerBackgroundImg == null) {
            playerBackgroundImg =
                portraitVideoPlayerViewStub?.playerView?.findViewById(R.id.player_img_background)
        }
        if (playerBackgroundImgLandscape == null) {
            playerBackgroundImgLandscape =
                landscapeVideoPlayerViewStub?.playerView?.findViewById(R.id.player_img_background)
        }
    }

    private fun bindPlayerOverlayViews() {
        if (autoplayOverlay == null) {
            autoplayOverlay = portraitVideoPlayerViewStub?.playerView?.findViewById(R.id.autoplay_overlay)
        }
        if (autoplayOverlayLandscape == null) {
            autoplayOverlayLandscape = landscapeVideoPlayerViewStub?.playerView?.findViewById(R.id.autoplay_overlay)
        }
        if (replayOverlay == null) {
            replayOverlay = portraitVideoPlayerViewStub?.playerView?.findViewById(R.id.replay_overlay)
        }
        if (replayOverlayLandscape == null) {
            replayOverlayLandscape = landscapeVideoPlayerViewStub?.playerView?.findViewById(R.id.replay_overlay)
        }
    }

    private fun applyPlayerEndBannerState() {
        val isVisible = isPlayerEndBannerVisible
        playerBackgroundImg?.toggleVisibility(isVisible)
        playerBackgroundImgLandscape?.toggleVisibility(isVisible)

        // While the end banner is visible, touches no longer hide the controller, so the controls
        // stay up over the background image.
        val shouldHideController = !isVisible
        portraitVideoPlayerViewStub?.playerView?.setControllerHideOnTouch(shouldHideController)
        landscapeVideoPlayerViewStub?.playerView?.setControllerHideOnTouch(shouldHideController)
    }

    private fun addUpcomingVideoNudge(nudgeData: UpcomingVideoNudgeInput) {
        // In landscape only the landscape timer nudge is used. It is shown through the priority
        // manager, and the method returns before the portrait nudge view or container visibility
        // is touched.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            timerNudgeLandscape?.let {
                it.showUnlocked("Next: ${nudgeData.videoTitle}", "Watch")
                it.setOnButtonClickListener {
                }
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                it.showNudge()
            }
            return
        }

        binding?.nudgeView?.apply {

            showUnlocked("Next: ${nudgeData.videoTitle}", "Watch")
            setOnButtonClickListener {
            }
            makeVisible()
        }
        updateNudgeContainerVisibility()
    }

    private fun addWatchTimeNudge(nudgeData: WatchTimeNudgeInput) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            timerNudgeLandscape?.let {
                // A locked nudge gets no button listener. Only the unlocked state can open the
                // certificate.
                if (nudgeData.isUnlocked) {
                    it.showUnlocked(nudgeData.progressText, getLocalKey(WebinarLocalEnums.VIEW_CERTIFICATE))
                    it.setOnButtonClickListener {
                        // Analytics runs inside runCatching so that a failure there never blocks
                        // the certificate action.
                        runCatching { sendViewCertificateAnalytics() }
                        nudgeData.action?.invoke()
                    }
                } else {
                    it.showLocked("", nudgeData.progressText)
                }
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                it.showNudge()
            }
            return
        }

        binding?.nudgeView?.apply {

            if (nudgeData.isUnlocked) {
                showUnlocked(nudgeData.progressText, getLocalKey(WebinarLocalEnums.VIEW_CERTIFICATE))
            } else {
                showLocked("", nudgeData.progressText, null)
            }
            setOnButtonClickListener {
                // The listener is set for both states, so the unlock state is checked again when
                // the button is clicked.
                if (nudgeData.isUnlocked)//Unlocked state
                {
                    runCatching { sendViewCertificateAnalytics() }
                    nudgeData.action?.let { it() }
                }
            }
            makeVisible()
        }
        updateNudgeContainerVisibility()
    }

    /**
     * Any listener left by an earlier call is removed first, so calling this again never stacks
     * duplicate callbacks on the same player. Every callback below returns at once unless the
     * screen is in PIP mode.
     */
    private fun attachPipPlayerListener(player: ExoPlayer) {
        try {
            pipPlayerListener?.let { oldListener ->
                player.removeListener(oldListener)
            }

            val listener = object : Player.Listener {

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (!isInPipMode) {
                        return
                    }
                    updatePipActions(isPlaying)
                    // Ensure controller remains hidden in PIP mode
                    portraitVideoPlayerViewStub?.playerView?.apply {
                        useController = false
                        hideController()
                    }
                    landscapeVideoPlayerViewStub?.playerView?.apply {
                        useController = false
                        hideController()
                    }
                    // These flags record the state at the moment of this change, so they always
                    // reflect the latest PIP event.
                    wasPlayingBeforePip = isPlaying
                    playWhenReadyBeforePip = player.playWhenReady
                    // Save current position for PIP tracking
                    val pos = player.currentPosition
                    lastPlaybackPosition = pos
                    savedCurrentPosition = pos
                }

                // Only position discontinuities, such as seeks or item transitions, refresh the
                // saved position here. Ordinary playback progress does not pass this check.
                override fun onEvents(player: Player, events: Player.Events) {
                    if (!isInPipMode) {
                        return
                    }
                    if (!events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
                        return
                    }
                    // Save current position for PIP tracking
                    val newPosition = player.currentPosition
                    lastPlaybackPosition = newPosition
                    savedCurrentPosition = newPosition
                    // The logged position is never negative. For example, a reported -40 ms is
                    // stored as 0.
                    lastLoggedPositionMs = newPosition.coerceAtLeast(0L)
                }

                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    if (!isInPipMode) {
                        return
                    }
                    updatePipActions(player.isPlaying)
                    // Ensure controller remains hidden in PIP mode
                    portraitVideoPlayerViewStub?.playerView?.apply {
                        useController = false
                        hideController()
                    }
                    landscapeVideoPlayerViewStub?.playerView?.apply {
                        useController = false
                        hideController()
                    }
                    // This mirrors onIsPlayingChanged, but it takes playWhenReady from the
                    // callback argument instead of reading it from the player.
                    playWhenReadyBeforePip = playWhenReady
                    wasPlayingBeforePip = player.isPlaying
                    // Save current position for PIP tracking
                    val pos = player.currentPosition
                    lastPlaybackPosition = pos
                    savedCurrentPosition = pos
                }
            }

            pipPlayerListener = listener
            player.addListener(listener)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Brings the WebinarDetailActivity out of PIP mode by launching the activity.
     */
    private fun bringActivityOutOfPip() {
        // This returns without effect when the fragment is detached or the activity is not in PIP.
        val activity = activity ?: return

        // Check if activity is in PIP mode
        if (!activity.isInPictureInPictureMode) {
            return
        }

        try {
            // Bring the activity to the front by launching it
            val intent = Intent(requireContext(), WebinarDetailActivity::class.java).apply {
                // REORDER_TO_FRONT together with SINGLE_TOP brings an existing activity instance
                // forward rather than stacking a new one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun bindNotifyMeData(model: NotifyMeUiModel) {
        notifyMeLayout?.let { container ->
            runCatching {
                val binding = NotifyMeLayoutViewStubBinding.bind(container)
                binding.apply {

                    Objects.toString(binding)
                    root.setBackgroundResource(R.drawable.bg_webinar_detail_notify_v2)

                    // Bind title1 (e.g., "Goes Live On")
                    tvGoesLiveOn.text = model.label1.title

                    // Bind title2 (e.g., "10:30AM, 16 Sep")
                    tvLiveDateTime.text = model.label2.title
                    tvNotify.text = model.labelBox?.title
                    // Bind info text visibility and text
                    tvInfo.text = model.infoText?.title
                    tvInfo.toggleVisibility(model.isNotified)

                    // The button is disabled only when the user is already notified and comments
                    // are off. In every other case it stays enabled.
                    if (model.isNotified && !isCommentEnabled()) {
                        binding.setNotifyButtonEnabled(binding.root.context,false)
                    } else {
                        binding.setNotifyButtonEnabled(binding.root.context,true)
                    }
                    // Setting a click listener makes the container clickable, so taps on its empty
                    // area are consumed there.
                    notifyMeLayout?.setOnClickListener { }
                    // Handle click events
                    btnNotifyMe.setOnClickListener { v ->
                        bindNotifyMeDataClick(model, this@WebinarDetailFragment, v)
                    }

                    // Once notified, the same button switches to the ask-question icon, matching
                    // the branch taken in bindNotifyMeDataClick.
                    notifyIcon.setImageResource(if (model.isNotified) {
                        R.drawable.ic_ask_question_v2
                    } else {
                        R.drawable.ic_notify_me_v2
                    })
                    Log.d("WebinarDetailFragment", "Data binding completed successfully")
                }
            }
        }
    }

    /**
     * The branch follows the model captured at bind time. A change in notify state needs a rebind
     * to switch actions.
     */
    private fun bindNotifyMeDataClick(model: NotifyMeUiModel, fragment: WebinarDetailFragment, v: View) {
        if (!model.isNotified) {
            fragment.sendRegistrationEvent("NOTIFY_ME")
            fragment.handleRegisterClick()
        } else {
            fragment.sendRegistrationEvent("ASK_QUESTION")
            fragment.handleCommentButtonClick()
        }
    }

    private fun bookmarkToast(status: Boolean) {
        // This returns before requireContext, so a detached fragment skips the toast instead of
        // throwing.
        context ?: return
        if (status) {
            CustomToast.show(
                requireContext(),
                getLocalCmeKey(CMELocaleEnum.BOOKMARK_REMOVED)
            )
        } else {
            CustomToast.show(
                requireContext(),
                getLocalCmeKey(CMELocaleEnum.BOOKMARK_ADDED)
            )
        }
    }


    private fun backStackChangeListener(fragment: WebinarDetailFragment) {
        fragment.currentCertificateFragment?.let { certFragment ->
            // Check if certificate fragment is still in back stack
            val stillInStack = fragment.childFragmentManager.fragments.any { it == certFragment }
            if (!stillInStack) {
                // Certificate fragment was popped, reset state
                fragment.currentCertificateFragment = null
            }
        }
    }


    private fun channelClickAnalytics(screenName: String) {
        // The entity code comes from getWebinarEffectiveId(), and the screen name is passed in by
        // the caller.
        val builder = CallbackHelper.eventBuilder(27, "CLICK")
            .entityCode(getWebinarEffectiveId())
            .screenName(screenName)
            .actionOn("CHANNEL")
            .actionType("CLICK")
            .ctaType("TEXT")
        // The event is sent to the server, with the session meta attached through
        // detailPurpleWithSessionDre.
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder.detailPurpleWithSessionDre())
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build(), requireContext())
    }

    private fun checkAndAutoHideCompletionNudge() {
        val mdl = viewModel.webinarData?.mdlDataModel
        val credit = viewModel.getCreditType()
        // The nudge applies only when there is no mdl data model and the credit is Assured, or
        // Defined or NoCredits without a certificate. Any other credit type skips it.
        val isNudgeApplicable = (mdl == null) && when (credit) {
            is CreditType.Assured -> true 
            is CreditType.Defined -> !credit.isCertificate
            is CreditType.NoCredits -> !credit.isCertificate
            else -> false
        }

        if (!isNudgeApplicable) return

        // A null owner means no view exists, so nothing is scheduled. Using the view's lifecycle
        // scope cancels the pending hide if the view is destroyed before the delay ends.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        owner.lifecycleScope.launch {
            // Hide the completion nudge after 30 seconds
            delay(30000) 
            // The nudge is hidden in all three places it can appear: the landscape view, the
            // landscape manager and the portrait nudgeView.
            timerNudgeLandscape?.hideNudge()
            landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
            binding?.nudgeView?.makeGone()
        }
    }

    private fun checkAndShowCommentBottomSheet() {
        val args = arguments ?: return
        val shouldShowComment = args.getBoolean("showCommentBottomSheet", false)
        
        if (shouldShowComment && webinarId != null) {
            val webinarData = viewModel.webinarData
            val hasComments = webinarData?.properties?.allowComments == true || webinarData?.properties?.liveCommentEnabled == true
            
            if (webinarData != null && hasComments) {
                val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

                val isLiveStreaming = isWebinarLive()
                // Landscape shows comments in the side panel and portrait shows them as a bottom
                // sheet. Both get the live state.
                if (isLandscape) {
                    showCommentInSidePanel(isLiveStreaming)
                } else {
                    showCommentAsBottomSheet(isLiveStreaming)
                }
                // The flag is cleared only after the comment UI was opened. An earlier call made
                // before webinar data loads leaves it set, so a later call can still act on it.
                args.putBoolean("showCommentBottomSheet", false)
            }
        }
    }

    private fun clearAndSetPlayerView(mediaPlayerView: PlayerView?) {
        if (mediaPlayerView != null) {
            val player = playerController.player
            if (player is ExoPlayer) {
                // Rebinding is skipped when the view already holds this player. Players that are
                // not ExoPlayer leave the view untouched.
                if (mediaPlayerView.player != player) {
                    playerController.clearPlayerView(mediaPlayerView)
                    playerController.setPlayerView(mediaPlayerView)
                    mediaPlayerView.player = player
                }
            }
        }
    }

    /**
     * Resets every per-webinar field to its default before another webinar loads. resetPlayer =
     * false keeps the current player. isToSendAnalytics = false skips the exit event and leaves
     * the session meta as it is.
     */
    private fun clearFragmentStateForNewWebinar(resetPlayer: Boolean = true, isToSendAnalytics: Boolean = true) {
        exitPipIfActive("loading new webinar")

        if (isToSendAnalytics) {
            // The exit event is sent while the session meta is still set. Both copies are nulled
            // only afterwards.
            sendDetailExitPageAnalytics()
            sessionEntryAnalyticsDreMeta = null
            compositeAdapterManager.get()
                .setDetailSessionAnalyticsDreMeta(null)
        }

        try {
            currentMoreOptionsBottomSheet?.dismiss()
            currentMoreOptionsBottomSheet = null
            currentCommentFragment = null
            currentCommentFragmentIsLive = false
            currentPollFragment = null
            currentSuggestionFragment = null
            currentReportFragment = null
            currentCertificateFragment = null
            currentWebinarDetailFragment = null
            val tagsToClear = listOf(
                "CommentBottomSheetFragment",
                "WebinarMoreOption",
                "LikeListFragment",
                "RevokeBottomSheetFragment",
                "MandatoryConsentDialog",
                "ConsentBottomSheet",
                "RevokeConsentBottomSheet",
                "PollBottomSheetFragment",
                "WebinarDetailBottomSheet",
                "WebinarSuggestionBottomSheet",
                "VideoQualityBottomSheet"
            )

            // Only fragments that are DialogFragment instances are dismissed. Anything else under
            // these tags is left attached. State loss is allowed because this can run after state
            // is saved.
            tagsToClear.forEach { tag ->
                (childFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)
                    ?.dismissAllowingStateLoss()
            }

            clearFrameLayoutFragments()
            clearRecommendationsPanel()

        } catch (e: Exception) {
            // Failures while dismissing are swallowed, so the timer, player and flag resets below
            // still run.
            e.message
        }

        // Timers and the auto-navigate job are stopped before the player reset, so none of them
        // fire against the webinar being cleared.
        countdownTimer?.cancel()
        countdownTimer = null

        stopWatchTimeTimer("clear_fragment_state")
        autoNavigateJob?.cancel()
        autoNavigateJob = null

        if (resetPlayer) {
            hardResetPlayerForWebinarSwitch("clearFragmentStateForNewWebinar")
        }

        resetWatchTime()
        stopPeriodicLogging()
        
        lastLoggedPositionMs = 0L
        lastLoggedElapsedMs = null
        hasAppliedResumeOffset = false
        pendingSeekMs = null

        isVideoPlaying = false
        isVideoPaused = false
        isVideoReady = false

        isUserScrubbing = false
        scrubStartPositionMs = 0L
        isPortraitScrubListenerAttached = false
        isLandscapeScrubListenerAttached = false

        isPlayerPausedForNavigation = false
        wasPlayingBeforeNavigation = false

        isEmbeddedWebViewVideoActive = false
        shouldResumePlayerAfterEmbeddedVideo = false

        // Quality goes back to "Auto", not null, for the next webinar.
        lastSelectedVideoQuality = "Auto"

        playerInitiated = false
        isPlayerEndBannerVisible = false
        isFullscreen = false
        isPipMode = false
        isPlayerReleased = false
        isPlayerInitialized = false
        isPlayerStateObserverAttached = false
        hadFrameLayoutFragmentBeforeFullscreen = false
        lastPlaybackPosition = 0L
        wasPlayingBeforePip = false
        playWhenReadyBeforePip = false
        pipPlayerListener = null

        // A failure clearing view-model nudges is ignored, so the nudge views below are still
        // hidden.
        try {
            viewModel.clearAllNudges()
        } catch (_: Exception) {
        }

        binding?.nudgeView?.makeGone()
        hidePollNudgePortrait()
        hidePollNudgeLandscape()
        hideSurveyNudgePortrait()
        hideSurveyNudgeLandscape()
        // Container visibility is recomputed after each nudge is hidden.
        updateNudgeContainerVisibility()

        nudgeUnlockedPreviewShown = false
        isNextStepApiTriggered = false
        lastKnownMinWatchSecs = null
        lastKnownRemainingSecs = null
        timerNudgeShown = false
        surveyNudgeShown = false
        isPollNudgeCurrentlyVisible = false
        surveyNudgePortraitShown = false
        isNudgeContainerTranslated = false
        currentNudgeState = null
        latestPollNudgeState = PollNudgeViewState()
        analyticsUIInfoPIP = null

        clearSavedPlayerState()

        showCommentBottomSheet = false
        shouldShowCommentAfterOrientationChange = false

        detailEntryStartTime = null
        isUserClickedRetry = false
        isUserRewardsUpdated = false
        isCertificateFetched = false
        isCreditExpired = false
        hasDispatchedDocumentVerificationEvent = false

        // The progress bar stays up until new content arrives. The adapter is detached while the
        // list is emptied, reattached, and then scrolled to the top.
        binding?.pbMain?.makeVisible()
        binding?.recyclerView?.adapter = null

        submitWebinarItemsFull(emptyList())
        binding?.recyclerView?.adapter = detailAdapter
        binding?.recyclerView?.scrollToPosition(0)
        hideReplayOverlay()
        showPlayerEndBanner(false)

        // hasContent is cleared last, after the list has been emptied.
        hasContent = false
    }

    private fun clearFrameLayoutFragments() {
        try {
            val existingFragment =
                childFragmentManager.findFragmentById(R.id.frame_layout)
            // The fragment in frame_layout is found by container id. The ones in frameLayoutL are
            // matched by their view's parent instead.
            if (existingFragment != null) {
                // Commits allow state loss because removal can happen after the state is saved.
                childFragmentManager.beginTransaction()
                    .remove(existingFragment)
                    .commitAllowingStateLoss()
            }
            
            binding?.frameLayoutL?.let { frameLayoutL ->
                childFragmentManager.fragments.forEach { fragment ->
                    val fragmentView = fragment.view
                    if (fragmentView?.parent == frameLayoutL) {
                        childFragmentManager.beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns every saved playback field to its empty default, so no earlier position or media
     * item carries over.
     */
    private fun clearSavedPlayerState() {
        savedPlayerState = null
        savedCurrentPosition = 0L
        savedPlayWhenReady = false
        savedCurrentMediaItem = null
    }

    private fun clickThirdPartyURL(url: String) {
        // The response text embeds the webinar title and the clicked URL in one string.
        val r = "{Webinar title: ${getWebinarTitle()}, third party url: $url }"
        val screenName = getCurrentScreenName()
        // requireContext throws when the fragment is detached. Together with any builder failure,
        // that is caught, so a failed analytics call never breaks the click.
        try {
            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .screenName(screenName)
                .entityType(27)
                .ctaType("BUTTON")
                .actionOn("EXTRA_BUTTON")
                .extra(mapOf("RESPONSE_TYPE" to r))

            AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build(), requireContext())
        } catch (_: Exception) {
        }
    }


    // Finishes the webinar screen and opens the CME detail page of the webinar's module.
    private fun closeWebinarAndGoToModulePage() {
        // The context is captured before navigating because the activity is finished inside the
        // block. If the fragment is already detached, nothing happens.
        val hostContext = context
        if (hostContext != null) {
            navigation.navigate {
                // mc may be null. It is used as both the routing module code and the deeplink
                // identifier.
                val mc = viewModel.webinarData?.mdlDataModel?.mc
                val model = CmeRoutingModel(
                    code = mc,
                )
                // Playback is paused before the activity is finished, so it stops before the
                // screen closes.
                pausePlayerForNavigationIfNeeded("module page navigation")
                // Finishing here keeps the webinar screen from staying under the CME page. The
                // destination is built from hostContext rather than the fragment's context.
                activity?.finish()
                Destination.DeepLink(
                    hostContext,
                    DeeplinkType.INTENT_CME_DETAIL_2_0,
                    DeeplinkConfig(
                        model = model,
                        entityCode = mc,
                    )
                )
            }
        }
    }

    internal fun createConsentBottomSheet(
        consentData: WebinarConsentData,
        onConsentCloseClick: (FormResultStatus) -> Unit
    ): WebinarConsentBottomSheetFragment {
        return WebinarConsentBottomSheetFragment
            .newInstance(
                consentData,
                onConsentCloseClick
            )
    }

    internal fun createMandatoryReviewDialog(
        onButtonClick:
            (MandatoryConsentClickType) -> Unit
    ): MandatoryConsentDialog {
        return MandatoryConsentDialog.newInstance(onButtonClick)
    }

    internal fun createRevokeConsentBottomSheet(
        primaryBtnClicked: (BasicUiBtmSheetAlertFragment) -> Unit,
        secondaryBtnClicked: (BasicUiBtmSheetAlertFragment) -> Unit,
        onCrossBtnClicked: (BasicUiBtmSheetAlertFragment) -> Unit
    ): BasicUiBtmSheetAlertFragment {

        // Falls back to a fixed English prompt when the consent carries no revoke message.
        val message = viewModel.webinarData?.consent?.revokeMessage
            ?: "Do you want to revoke the consent"

        // May be null. It is passed unchanged as the positive button label.
        val possessiveText = viewModel.webinarData?.consent?.revokeButtonText
        val negativeText = getLocalKey(WebinarLocalEnums.CANCEL)

        val data = BtmSheetAlertData(
            title = message,
            primaryButtonText = possessiveText,
            secondaryButtonText = negativeText,
        )

        return BasicUiBtmSheetAlertFragment.newInstance(
            data,
            primaryBtnClicked,
            secondaryBtnClicked,
            onCrossBtnClicked
        )
    }

    /**
     * Standard (non-live) comment sheet returned as a plain Fragment. Unlike
     * createStandardCommentBottomSheet, it wires a dismiss callback, passes no title or webinar
     * status, and lets construction exceptions propagate.
     */
    private fun createStandardCommentFragment(): androidx.fragment.app.Fragment {
        // When webinar data is missing, entityId becomes 0 and entityCode becomes "".
        return WebinarCommentBottomSheetFragment.newInstance(
            parentEntityInfo = com.qualetro.feature.composite.webinar.adapters.model.EntityInfo(
                productId = viewModel.webinarData?.uid ?: 0,
                rawProductType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.numVal,
                rawEntitySubtype = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal,
                entityId = viewModel.webinarData?.code ?: ""
            ),
            parentEntityName = null,
            sourceName = null,
            analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                analyticsScreenName = getCurrentScreenName(),
                sourceScreenName = getCurrentScreenName(),
                entityCode = webinarId,
                entityType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.numVal,
                analyticsDreMeta = sessionEntryAnalyticsDreMeta
            )
        ).apply {
            // Dismissing the sheet closes the recommendations panel.
            setOnDismissCallback(object :
                WebinarCommentBottomSheetFragment.OnDismissCallback {
                override fun onDismiss() {
                    closeRecommendationsPanel()
                }
            })
            setOnCommentPostedCallback(object :
                WebinarCommentBottomSheetFragment.OnCommentPostedCallback {
                override fun onCommentPosted(newComment: WebinarCommentUiModel) {
                    // Update local adapter immediately
                    updateCommentInDetailAdapter(newComment)

                    // Propagate the new comment
                    val flutterEntityCode = this@WebinarDetailFragment.viewModel.webinarData?.code ?: ""
                    val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                    dispatchCommentPosted(
                        flutterEntityCode,
                        entitySubType, null,
                        newComment
                    )
                }
            })
            setOnCommentDeletedCallback(object :
                WebinarCommentBottomSheetFragment.OnCommentDeletedCallback {
                override fun onCommentDeleted(commentId: String) {
                    // Remove from local adapter immediately
                    removeCommentFromDetailAdapter(commentId)

                    // Propagate the deletion
                    val flutterEntityCode = this@WebinarDetailFragment.viewModel.webinarData?.code ?: ""
                    val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                    dispatchCommentDeleted(
                        commentId,
                        flutterEntityCode,
                        entitySubType,
                        null
                    )
                }
            })
            setOnCommentEditedCallback(object :
                WebinarCommentBottomSheetFragment.OnCommentEditedCallback {
                override fun onCommentEdited(commentId: String, newText: String) {
                    // Update local adapter immediately
                    updateCommentInDetailAdapter(commentId, newText)

                    // Propagate the edit
                    val flutterEntityCode = this@WebinarDetailFragment.viewModel.webinarData?.code ?: ""
                    val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                    dispatchCommentEdited(
                        flutterEntityCode,
                        entitySubType,
                        null,
                        commentId,
                        newText
                    )
                }
            })
        }
    }

    /**
     * Creates the [WebinarCommentBottomSheetFragment] used for **standard** (non-live) comment
     * posting.
     *
     * @return A fully-wired [WebinarCommentBottomSheetFragment], or null on exception.
     */
    private fun createStandardCommentBottomSheet(): WebinarCommentBottomSheetFragment? {
        // Any exception while building or wiring the sheet yields null, so callers must handle a
        // missing sheet. No dismiss callback is set here.
        return try {
            WebinarCommentBottomSheetFragment.newInstance(
                parentEntityInfo = com.qualetro.feature.composite.webinar.adapters.model.EntityInfo(
                    productId = viewModel.webinarData?.uid ?: 0,
                    rawProductType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.numVal,
                    rawEntitySubtype = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal,
                    entityId = viewModel.webinarData?.code ?: ""
                ),
                parentEntityName = viewModel.webinarData?.title,
                webinarStatus = status,
                sourceName = null,
                analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                    analyticsScreenName = getCurrentScreenName(),
                    sourceScreenName = getCurrentScreenName(),
                    entityCode = webinarId,
                    entityType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.numVal,
                    analyticsDreMeta = sessionEntryAnalyticsDreMeta
                )
            ).apply {
                setOnCommentPostedCallback(object :
                    WebinarCommentBottomSheetFragment.OnCommentPostedCallback {
                    override fun onCommentPosted(newComment: WebinarCommentUiModel) {
                        // Update local adapter immediately
                        updateCommentInDetailAdapter(newComment)

                        // Propagate the new comment
                        val flutterEntityCode = this@WebinarDetailFragment.viewModel.webinarData?.code ?: ""
                        val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                        dispatchCommentPosted(
                            flutterEntityCode,
                            entitySubType, null,
                            newComment
                        )
                    }
                })
                setOnCommentDeletedCallback(object :
                    WebinarCommentBottomSheetFragment.OnCommentDeletedCallback {
                    override fun onCommentDeleted(commentId: String) {
                        // Remove from local adapter immediately
                        removeCommentFromDetailAdapter(commentId)

                        // Propagate the deletion
                        val flutterEntityCode = this@WebinarDetailFragment.viewModel.webinarData?.code ?: ""
                        val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                        dispatchCommentDeleted(
                            commentId,
                            flutterEntityCode,
                            entitySubType,
                            null
                        )
                    }
                })
                setOnCommentEditedCallback(object :
                    WebinarCommentBottomSheetFragment.OnCommentEditedCallback {
                    override fun onCommentEdited(commentId: String, newText: String) {
                        // Update local adapter immediately
                        updateCommentInDetailAdapter(commentId, newText)

                        // Propagate the edit
                        val flutterEntityCode = this@WebinarDetailFragment.viewModel.webinarData?.code ?: ""
                        val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                        dispatchCommentEdited(
                            flutterEntityCode,
                            entitySubType,
                            null,
                            commentId,
                            newText
                        )
                    }
                })
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Creates the [WebinarLiveCommentBottomSheetFragment] used for **live** webinar comment posting.
     *
     * @return A fully-wired [WebinarLiveCommentBottomSheetFragment], or null on exception.
     */
    private fun createLiveCommentBottomSheet(): WebinarLiveCommentBottomSheetFragment? {
        return try {
            // A missing webinarId becomes "" and a missing legacyId becomes 0, instead of failing.
            val fragment = WebinarLiveCommentBottomSheetFragment.newInstance(
                parentEntityId = webinarId ?: "",
                parentEntityName = viewModel.webinarData?.title,
                webinarStatus = status,
                null,
                27,
                webinarLegacyId = legacyId ?: 0,
                analyticsUIInfo = getLiveCommentAnalyticsInfo()
            )

            // Set shared service reference
            fragment.sharedLiveCommentService = viewModel.liveCommentService

            fragment
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same construction as createLiveCommentBottomSheet, but it is not wrapped in try and it adds
     * a dismiss callback.
     */
    private fun createLiveCommentFragment(): androidx.fragment.app.Fragment {
        return WebinarLiveCommentBottomSheetFragment.newInstance(
            parentEntityId = webinarId ?: "",
            parentEntityName = viewModel.webinarData?.title,
            webinarStatus = status,
            null,
            27,
            webinarLegacyId = legacyId ?: 0,
            analyticsUIInfo = getLiveCommentAnalyticsInfo()
        ).apply {
            // Share service instance from ViewModel
            sharedLiveCommentService = this@WebinarDetailFragment.viewModel.liveCommentService
            setOnDismissCallback(object :
                WebinarLiveCommentBottomSheetFragment.OnDismissCallback {
                override fun onDismiss() {
                    closeRecommendationsPanel()
                }
            })
        }
    }

    /**
     * Builds the PiP actions in the order rewind, play/pause, forward. For live webinars it
     * returns an empty list, never null.
     */
    private fun createPipActions(isPlaying: Boolean): ArrayList<RemoteAction> {
        val actions = ArrayList<RemoteAction>()

        // No PiP actions are offered for live webinars
        if (isWebinarLive()) return actions

        val backwardIcon =
            Icon.createWithResource(requireContext(), R.drawable.ic_webinar_player_backward)
        // Each broadcast has its own action and request code (101 rewind, 100 play/pause, 102
        // forward), so the three PendingIntents never replace one another. FLAG_UPDATE_CURRENT
        // reuses an existing PendingIntent with the same code. FLAG_IMMUTABLE is required when
        // targeting Android 12 and above.
        actions.add(
            MediaActionHelper.createRewindAction(
                backwardIcon,
                PendingIntent.getBroadcast(
                    requireContext(), 101,
                    Intent("com.qualetro.action.REWIND").apply {
                        // Restricting the intent to this app's package keeps the broadcast from
                        // reaching other apps.
                        setPackage(requireContext().packageName)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        )

        // The icon and labels reflect the state passed in: while playing the action offers Pause,
        // otherwise Play. The list must be rebuilt whenever the playback state changes.
        val playPauseIcon = if (isPlaying) {
            Icon.createWithResource(requireContext(), R.drawable.pip_pause_icon_2_0)
        } else {
            Icon.createWithResource(requireContext(), R.drawable.pip_play_icon_2_0)
        }
        actions.add(
            MediaActionHelper.createRemoteAction(
                playPauseIcon,
                if (isPlaying) "Pause" else "Play",
                if (isPlaying) "Pause video" else "Play video",
                PendingIntent.getBroadcast(
                    requireContext(), 100,
                    Intent("com.qualetro.action.PLAY_PAUSE").apply {
                        setPackage(requireContext().packageName)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        )

        val forwardIcon = Icon.createWithResource(requireContext(), R.drawable.ic_webinar_player_forward)
        actions.add(
            PlatformCompat.createForwardAction(
                forwardIcon,
                PendingIntent.getBroadcast(
                    requireContext(), 102,
                    Intent("com.qualetro.action.FORWARD").apply {
                        setPackage(requireContext().packageName)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        )

        return actions
    }

    /**
     * Draws a red dot with a white border at runtime and returns it as an Icon.
     */
    private fun createRedDotIcon(): Icon {
        return try {
            val radius = 16f
            val borderSize = 2f

            // For a radius of 16 the bitmap is 40x40 (2 * 16 + 8). This leaves a 4px margin on
            // each side so anti-aliased edges are not clipped.
            val bitmapSize = (2 * radius + 8).toInt()
            val bitmap = Bitmap.createBitmap(
                bitmapSize,
                bitmapSize,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)

            val redPaint = Paint().apply {
                color = Color.RED
                isAntiAlias = true
            }
            val whiteBorderPaint = Paint().apply {
                color = Color.WHITE
                isAntiAlias = true
            }

            // For the 40px bitmap the centre is (20, 20).
            val centerX = bitmapSize / 2f
            val centerY = bitmapSize / 2f

            // The white circle is drawn first at radius 16. The red circle drawn over it at radius
            // 14 leaves a 2px white ring. Reversing the order would hide the border.
            canvas.drawCircle(
                centerX,
                centerY,
                radius,
                whiteBorderPaint
            )

            canvas.drawCircle(
                centerX,
                centerY,
                radius - borderSize,
                redPaint
            )

            Icon.createWithBitmap(bitmap)
        } catch (e: Exception) {
            // On any failure while building the bitmap, the packaged red dot drawable is used, so
            // callers always get an Icon.
            Icon.createWithResource(requireContext(), R.drawable.red_dot_live)
        }
    }


    // Detaches the portrait and landscape player views from the shared player.
    private fun detachPlayerViews() {
        // Each view is cleared through the controller before its own player reference is dropped.
        // Either stub may be absent, and then it is skipped.
        portraitVideoPlayerViewStub?.playerView?.let { playerView ->
            playerController.clearPlayerView(playerView)
            playerView.player = null
        }
        landscapeVideoPlayerViewStub?.playerView?.let { playerView ->
            playerController.clearPlayerView(playerView)
            playerView.player = null
        }
    }

    // Applies the session entry DRE meta to the builder when available, otherwise returns it unchanged.
    private fun EventPurple.Builder.detailPurpleWithSessionDre(): EventPurple.Builder {
        val meta = sessionEntryAnalyticsDreMeta
        // A null meta or one that counts as empty leaves the builder unchanged, so no empty DRE
        // fields are attached to the event.
        if (meta == null || meta.isEffectivelyEmpty()) return this
        return dreMeta(meta.algo, meta.type, meta.refKey)
    }


    // Purpose:
    // Safely dismisses all hosted fragments and releases visual surfaces
    // related to webinar detail UI without touching the player itself.
    private fun dismissAllHostedFragments() {
        // Any exception stops the remaining steps of this sequence and is then swallowed.
        try {
            // 1) More options sheet
            currentMoreOptionsBottomSheet?.dismiss()
            currentMoreOptionsBottomSheet = null

            // 2) Certificate sheet
            currentCertificateFragment = null

            // 3) Webinar detail sheet
            currentWebinarDetailFragment = null

            // ---- Dismiss child-hosted fragments safely ----
            val childTags = listOf(
                "CommentBottomSheetFragment",
                "WebinarMoreOption",
                "LikeListFragment",
                "RevokeBottomSheetFragment",
                "MandatoryConsentDialog",
                "ConsentBottomSheet",
                "RevokeConsentBottomSheet",
                "PollBottomSheetFragment",
                "WebinarDetailBottomSheet",
                "WebinarSuggestionBottomSheet",
                "VideoQualityBottomSheet"
            )

            childTags.forEach { tag ->
                childFragmentManager.findFragmentByTag(tag)?.let {
                    // Only DialogFragment instances are dismissed. Other fragments found under
                    // these tags stay attached.
                    if (it is DialogFragment) {
                        // State loss is allowed so this still works after the fragment manager has
                        // saved its state, for example during teardown.
                        it.dismissAllowingStateLoss()
                    }
                }
            }

            clearFrameLayoutFragments()
            clearRecommendationsPanel()

            // ---- Stop timers ----

            countdownTimer?.cancel()
            countdownTimer = null
            stopWatchTimeTimer("dismiss_all_hosted_fragments")

            // Reset nudge state explicitly
            try {
                // A failure while clearing nudge state is ignored, so the nudge views below are
                // still hidden.
                viewModel.clearAllNudges()
            } catch (_: Exception) {
            }

            binding?.nudgeView?.makeGone()

            // Hide inline nudge containers
            hidePollNudgePortrait()
            hidePollNudgeLandscape()
            hideSurveyNudgePortrait()
            hideSurveyNudgeLandscape()

            // This runs after every inline nudge is hidden, so the container's visibility reflects
            // the now-empty state.
            updateNudgeContainerVisibility()

            // ---- Clear saved player state (not the player) ----

            clearSavedPlayerState()

        } catch (e: Exception) {
            e.message
        }
    }

    private fun dismissBottomSheetChain() {
        try {
            // These sheets are looked up in the activity's manager, not the child manager.
            // requireActivity throws when detached, and the catch below absorbs that.
            val activity = requireActivity()

            activity.supportFragmentManager
                .findFragmentByTag("WebinarSpeakerBottomSheet")
                ?.let { (it as? WebinarSpeakerBottomSheetFragment)?.dismiss() }

            activity.supportFragmentManager
                .findFragmentByTag("WebinarSpeakerListBottomSheet")
                ?.let { (it as? WebinarSpeakerListBottomSheetFragment)?.dismiss() }

            activity.supportFragmentManager
                .findFragmentByTag("WebinarDetailBottomSheet")
                ?.let { (it as? WebinarDetailBottomSheetFragment)?.dismiss() }

        } catch (_: Exception) {
        }
    }

    private fun dismissOverlaysForPip() {
        try {
            hideAutoplayOverlay()
            hideReplayOverlay()
            currentMoreOptionsBottomSheet?.dismissAllowingStateLoss()
            fun BottomSheetDialogFragment.dismissSafely() {
                // Records that the consent sheet was on screen so the state can be known after
                // leaving PiP. This check must run before the dismissal below.
                if (this is WebinarConsentBottomSheetFragment && isAdded && isVisible) {
                    wasConsentBottomSheetShowingBeforePip = true
                }
                // A sheet that is no longer added is skipped.
                if (isAdded) dismissAllowingStateLoss()
            }
            fun FragmentManager?.dismissAllNestedBottomSheets() {
                this?.fragments?.forEach { fragment ->
                    if (fragment is BottomSheetDialogFragment) {
                        fragment.dismissSafely()
                    }
                }
            }

            // All three managers are swept because bottom sheets may be hosted by the child, the
            // parent or the activity. A null activity manager is a no-op.
            childFragmentManager.dismissAllNestedBottomSheets()
            parentFragmentManager.dismissAllNestedBottomSheets()
            activity?.supportFragmentManager.dismissAllNestedBottomSheets()
            // The flag is set only if the dialog was actually showing.
            channelTncDialog?.let { dialog ->
                if (dialog.isShowing) {
                    wasChannelTncDialogShowingBeforePip = true
                    dialog.dismiss()
                }
            }
            // The reference is cleared whether or not the dialog was showing.
            channelTncDialog = null
        } catch (e: Exception) {
            e.message
        }
    }

    internal val binding: FragmentWebinarDetailBinding?
        get() = _binding




    private fun dispatchCommentPosted(
        entityCode: String,
        entityType: String?,
        parentEntitySubType: String?,
        newComment: WebinarCommentUiModel
    ) {
        com.qualetro.feature.core.event.impl.EventDispatcher.dispatch(
            { Event.CommentPosted(entityCode, entityType, parentEntitySubType, newComment) }
        )
    }

    private fun dispatchCommentEdited(
        entityCode: String,
        entityType: String?,
        parentEntitySubType: String?,
        commentId: String,
        newText: String
    ) {
        EventDispatcher.dispatch(
            { Event.CommentEdited(entityCode, entityType, parentEntitySubType, commentId, newText) }
        )
    }

    private fun dispatchCommentDeleted(
        commentId: String,
        entityCode: String,
        entityType: String?,
        parentEntitySubType: String?
    ) {
        EventDispatcher.dispatch(
            { Event.CommentDeleted(commentId, entityCode = entityCode, entityType = entityType, parentEntitySubType = parentEntitySubType) }
        )
    }

    // Brings the activity out of PiP when needed before a reload
    // and makes sure the PiP window is closed.
    private fun ensurePipClosedForReload(reason: String) {
        // Both the local flag and the activity's own PiP state are checked, so a stale flag in
        // either direction still triggers the exit.
        if (isPipMode || activity?.isInPictureInPictureMode == true) {
            bringActivityOutOfPip()
            exitPipIfActive(reason)
        }
        // This runs even when no PiP was detected, so the PiP manager is always told to close.
        WebinarPipManager.ensureClosed(
            reason,
            activity as? WebinarDetailActivity
        )
    }

    // Purpose: Add the poll action chip and mark it active
    private fun ensurePollActionChipIsActive(pollId: String?) {
        // A null or blank poll id returns without adding a chip or changing state.
        val targetId = pollId?.takeIf { it.isNotBlank() } ?: return

        // 1. Add Chip immediately
        addPollActionChip(targetId)

        // 2. Set Local State Immediately.
        viewModel.setPollActionChipActive(targetId, true)
    }

    private fun exitPipIfActive(reason: String) {
        if (isPipMode || activity?.isInPictureInPictureMode == true) {
            (playerController.player as? ExoPlayer)?.let { player ->
                runCatching {
                    player.pause()
                    player.playWhenReady = false
                }
            }
            onExitPipMode()
        }
    }

    private fun exploreOtherWebinarAnalytics() {
        // Analytics failures, including requireContext throwing when detached, are swallowed so
        // they never affect the screen.
        try {
            val screenName = getCurrentScreenName()
            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(getWebinarEffectiveId())
                .screenName(screenName)
                .actionOn("EXPLORE_WEBINARS")
                .actionType("CLICK")
                .ctaType("BUTTON")
                .transactionType("WEBINAR_RESTRICTED_SCREEN")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (_: Exception) {
        }
    }

    private fun findVisiblePollFragment(): PollBottomSheetFragment? {
        // The cached poll fragment is preferred when it is added and has a view. The tag lookup is
        // only a fallback and additionally requires visibility.
        currentPollFragment
            ?.takeIf { it.isAdded && it.view != null }
            ?.let { return it }

        val candidate = childFragmentManager.findFragmentByTag("PollBottomSheetFragment")

        return (candidate as? PollBottomSheetFragment)
            ?.takeIf { it.isAdded && it.isVisible }
    }

    // Formats seconds as HH:MM:SS, or MM:SS when under an hour.
    private fun formatWatchTime(seconds: Int): String {
        // For example, 3725 gives 01:02:05 and 125 gives 02:05. Minutes are taken modulo the hour,
        // so 3725 gives 2 minutes, not 62.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val remainingSeconds = seconds % 60
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        }
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    // Purpose:
    // Ensures the live comment callback is attached while the detail screen is active.
    // Inputs: none.
    // Outputs: none (side-effect only).
    private fun ensureSocketConnectionPersistence() {
        // Does nothing for sessions that are not live. When live, each call replaces the previous
        // comment callback rather than adding another.
        try {
            // Step 1: Only attempt socket re-attach for LIVE sessions
            if (!isWebinarLive()) return

            // Step 2: Access underlying live socket service
            viewModel.liveCommentService
            // Step 3: Re-attach comment callback (safe overwrite)
            viewModel.setOnLiveCommentReceivedCallback { newComment ->
                newComment.commentText

                // Step 4: Use existing UI update handler
                updateCommentInDetailAdapter(newComment)
            }

        } catch (e: Exception) {
            // Intentionally swallowed.
        }
    }

    private fun extractHeightFromLabel(label: String): Int {
        // Matches patterns like 720p, 1080p, 360p, 1440p etc.
        val regex = Regex("(\\d+)p", RegexOption.IGNORE_CASE)
        // Only the first match counts. For example, "HD 720p" gives 720 and "1080p60" gives 1080.
        // With no match, or digits too large for an Int, the result is 0.
        val match = regex.find(label)
        return match?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    private fun getConsentData(
        consent: ConsentAdapterViewState.OnConsentClick,
        consentUiModel: ConsentUiModel
    ): WebinarConsentData? {
        // Returns null when webinar data has not loaded yet. A missing uid, code or terms value
        // falls back to 0 or an empty string.
        val webinarData = viewModel.webinarData ?: return null
        val status = webinarData.status
        val consentVisibility = consentUiModel.consentVisibilty
        val consentCode = consentUiModel.consentCode
        val uid = webinarData.uid ?: 0
        val code = webinarData.code ?: ""
        val mandatory = consentUiModel.isMandatory
        val termsAndConditions = webinarData.publisher?.termsAndConditions ?: ""
        val info = AnalyticsUIInfo(
            getCurrentScreenName(),
            getCurrentScreenName(),
            analyticsDreMeta = sessionEntryAnalyticsDreMeta
        )
        // Arguments are positional, so this order must match the WebinarConsentData constructor.
        return WebinarConsentData(
            consentVisibility,
            consentCode,
            uid,
            27,
            code,
            "WEBINAR",
            mandatory,
            "explicit_consent",
            termsAndConditions,
            status,
            true,
            info
        )
    }


    private fun getLiveCommentAnalyticsInfo(): AnalyticsUIInfo {
        val screenName = getCurrentScreenName()

        val analyticsInfo = analyticsUIInfo
        return if (analyticsInfo != null) {
            // Values already set win, and the fallbacks fill only nulls. entityCode and entityType
            // are always overwritten with this webinar.
            analyticsInfo.copy(
                analyticsDreMeta = analyticsInfo.analyticsDreMeta ?: sessionEntryAnalyticsDreMeta,
                entityCode = webinarId,
                entityType = DQProductType.WEBINAR.numVal,
                analyticsScreenName = analyticsInfo.analyticsScreenName ?: screenName,
                sourceScreenName = analyticsInfo.sourceScreenName ?: screenName
            )
        } else {
            AnalyticsUIInfo(
                analyticsDreMeta = sessionEntryAnalyticsDreMeta,
                entityCode = webinarId,
                entityType = DQProductType.WEBINAR.numVal,
                analyticsScreenName = screenName,
                sourceScreenName = screenName
            )
        }
    }

    private fun handleCommentButtonClick() {
        try {
            // 2 is Configuration.ORIENTATION_LANDSCAPE. The comment check comes after this, so a
            // disabled comment button does nothing in either orientation.
            val isLandscape = resources.configuration.orientation == 2
            val isLive = isWebinarLive()
            if (!isCommentEnabled()) {
                return
            }
            // The unread comment count is cleared only for a live webinar, before the comment view
            // opens.
            if (isLive) {
                compositeAdapterManager.get().commentsItemDelegateAdapter.resetCommentCount()
            }
            ensureSocketConnectionPersistence()
            when {
                // A recorded webinar never shows comments in the landscape side panel. It switches
                // to portrait first.
                isLandscape && !isLive -> switchToPortraitAndShowComment()
                isLandscape -> {
                    runCatching { sendLandscapeCommentIconAnalytics() }
                    // In landscape the button toggles: a second tap while the comment panel is
                    // open closes the panel.
                    if (currentCommentFragment != null) {
                        closeRecommendationsPanel()
                    } else {
                        showCommentInSidePanel(isLive)
                    }
                }
                else -> showCommentAsBottomSheet(isLive)
            }
        } catch (_: Exception) {}
    }

    private fun getLocalKey(key: WebinarLocalEnums): String =

        localizationManager.get().getLocaleString(key)

    private fun getLocalCmeKey(key: CMELocaleEnum): String =

        localizationManager.get().getLocaleString(key)

    private fun getTimerNudgeContent(nextStepData: CmeParentModuleNextStepDataModel?): Pair<String, String> {
        val entityType = nextStepData?.nextStep?.entityType
        if (entityType == null) {
            return "Congrats! You have completed the module" to "View Certificate"
        }

        // The entity type is matched case-insensitively. Unknown types get the credits message,
        // and a null type gets the module-complete message.
        return when (entityType.uppercase()) {
            "CME" -> "Congrats! You have completed this step. Next: CME Questions" to "Start CME"
            "WEBINAR" -> "Congrats! You have completed this step. Next: Webinar" to "Continue"
            "SURVEY" -> "Congrats! You have completed this step. Next: Survey" to "Take Survey"
            else -> "Congrats! You have earned CME credits and a certificate" to "View Certificate"
        }
    }

    internal fun handleCertificateButtonClick() {
        try {
            val isLandscape = resources.configuration.orientation == 2
            // A failed dismissal still lets the nudge view be hidden and the certificate button
            // shown.
            try {
                viewModel.dismissCurrentNudge()
            } catch (_: Exception) {}

            binding?.nudgeView?.makeGone()
            showVideoControlButton(VideoControlButtonType.CERTIFICATE)

            // The certificate ID from the view model wins over the webinar's reward certificate.
            // If both are null or empty, nothing opens, but the nudge is already hidden.
            val certificateCode = viewModel.certificateID
                ?: viewModel.webinarData?.userReward?.certificate

            certificateCode
                .takeIf { !it.isNullOrEmpty() }
                ?.let { code ->
                    if (isLandscape) {
                        // In landscape the certificate button toggles the side panel.
                        if (currentCertificateFragment != null) {
                            closeRecommendationsPanel()
                        } else {
                            showCertificateInSidePanel(code)
                        }
                    } else {
                        showCertificateBottomSheet(code)
                    }
                }
        } catch (_: Exception) {}
    }

    private fun handleChannelDetailsClick(channelName: String?) {
        switchToPortrait {
            viewModel.webinarData?.code
            val publisherCode = viewModel.webinarData?.publisher?.code
            val publisherId = viewModel.webinarData?.publisher?.publisherId
            val publisherType = viewModel.webinarData?.publisher?.type
            try {
                pausePlayerForNavigationIfNeeded("channel/community detail navigation")
                if (publisherType == "COMMUNITY") {
                    grInteractor.get()
                        .openCommunityDetail(requireActivity(), publisherId.toString(), publisherCode)
                    return@switchToPortrait
                }
                // A channel needs a publisherId. Any publisher type other than community or
                // channel opens nothing.
                if (publisherType == "CHANNEL" && publisherId != null) {
                    grInteractor.get()
                        .openChannelDetail(requireActivity(), publisherId, channelName ?: "")
                }
            } catch (_: Exception) {}
        }
    }

    private fun handleConsentAfterChannelAlert(isChannelSubscribed: Boolean) {
        // With no consent, the method returns and the player is not resumed. Non-static consent
        // hands off to its own flow, which also skips the resume below.
        val consent = viewModel.webinarData?.consent ?: return
        if (consent.type != "STATIC") {
            proceedWithConsentFlow()
            return
        }
        if (isChannelSubscribed) {
            // A subscribed user has static consent applied as accepted. If no ConsentUiModel
            // exists, the method returns before resuming playback.
            val consentModel = viewModel.uiState.value.webinarItems
                .filterIsInstance<ConsentUiModel>()
                .firstOrNull() ?: return
            handleStaticConsent(
                ConsentAdapterViewState.OnConsentClick(true, consent.mandatory, consent.type),
                consentModel
            )
        }
        playerController.player?.play()
    }

    private fun handleCountsUpdated(entityCode: String, items: List<DelegateAdapterItem>) {
        if (entityCode.isBlank()) {
            return
        }
        val index = items.indexOfFirst { it is WebinarUiModel && it.entityCode == entityCode }
        if (index == -1) {
            return
        }
        // Refresh only the counts of the matching item once the new list is applied
        detailAdapter.submitList(items) {
            binding?.recyclerView?.post {
                detailAdapter.notifyItemChanged(index, WebinarUiModel.PayloadCountsOnly)
            }
        }
        // The reference is stored at once, before the commit callback runs. Returns above leave it
        // unchanged.
        lastSubmittedItemsRef = items
    }

    private fun getWebinarTitle(): String {
        return "Live Webinar"
    }

    private fun handleExoLikeClick() {
        try {
            if (!isInternetAvailable()) {
                showToast(getLocalKey(WebinarLocalEnums.CONTENT_NO_INTERNET))
                return
            }
            val webinarData = viewModel.webinarData
            // The code comes from the webinar data, then webinarId. If both are missing, the like
            // is ignored.
            val code = webinarData?.code ?: webinarId ?: ""
            if (code.isEmpty()) {
                return
            }
            val model = viewModel.uiState.value.webinarItems
                .filterIsInstance<WebinarUiModel>()
                .firstOrNull { it.entityCode == code }

            // The list item's state comes before the raw webinar data. A missing value counts as
            // unliked with zero likes.
            val currentLikeState = model?.actionUiModel?.isLiked
                ?: webinarData?.actions?.isLiked
                ?: false
            val likeCount = model?.countUiModel?.likeCountVal
                ?: webinarData?.counts?.likes
                ?: 0
            val newState = !currentLikeState
            // For example, liking at 5 gives 6 and unliking at 5 gives 4. Unliking at 0 stays at
            // 0.
            val updatedLikeCount = if (!currentLikeState) {
                likeCount + 1
            } else {
                (likeCount - 1).coerceAtLeast(0)
            }

            updateExoLikeIcon(newState)
            sendLikeAnalytics(code, newState, updatedLikeCount)
            // If no matching list item exists, uid 0 is passed.
            viewModel.handleLikeAction(code, newState, model?.uid ?: 0)
        } catch (_: Exception) {}
    }

    private fun handleFormFlowForDynamicConsent(
        consent: ConsentAdapterViewState.OnConsentClick,
        consentUiModel: ConsentUiModel,
        onConsentResult: ((FormResultStatus) -> Unit)?
    ) {
        // If no consent data is found, no form is launched and onConsentResult is never called.
        val consentData = getConsentData(consent, consentUiModel) ?: return
        // The form flow can restart itself, so it keeps a reference to its own launcher
        lateinit var launchForm: () -> Unit
        launchForm = {
            val ref = kotlin.jvm.internal.Ref.ObjectRef<(() -> Unit)?>(); ref.element = { launchForm() }; ShowConsentFormFlow(consent, consentData, this@WebinarDetailFragment, onConsentResult, ref).invoke()
        }
        launchForm()
    }

    private fun handleLandscapeVideoControls() {
        val data = viewModel.webinarData
        val properties = data?.properties
        // Nothing is toggled until the landscape controls binding and the webinar data both exist.
        if (landscapeControlsBinding == null || data == null) return
        // An exception in one toggle skips the toggles after it and is swallowed, so the remaining
        // buttons keep their previous visibility.
        try {
            landscapeControlsBinding?.exoLike?.toggleVisibility(properties?.allowLikes ?: false)?.let {
                // The like icon is refreshed only when likes are allowed; a missing isLiked value
                // counts as not liked.
                if (properties?.allowLikes == true) {
                    updateExoLikeIcon(data.actions?.isLiked ?: false)
                }
            }
            landscapeControlsBinding?.exoComment?.toggleVisibility(properties?.allowComments ?: false)
            landscapeControlsBinding?.exoRepost?.toggleVisibility(properties?.allowRepost ?: false)
            landscapeControlsBinding?.exoShare?.toggleVisibility(properties?.allowShare ?: false)
        } catch (_: Exception) { }
    }

    private fun handleMaskButtonClicked() {
        GlobalEventHelper.userVerificationEvent()
    }

    private fun handleMicrositeClick(url: String) {
        // The third-party click is recorded before the switch to portrait, so it happens whichever
        // route opens the URL.
        clickThirdPartyURL(url)
        switchToPortrait {
            if (AnalyticsUtil.isBranchDeeplink(url)) {
                // Deep link navigation needs an attached context; without one the player is not
                // paused and nothing opens.
                context?.let { ctx ->
                    pausePlayerForNavigationIfNeeded("microsite deep link navigation")
                    navigation.navigate(MicrositeDeeplinkProvider(ctx, url))
                }
            } else {
                showWebViewFromBridge(url)
            }
        }
    }

    /**
     * A stale position or a row of another model type yields null, and no sheet is shown.
     */
    private fun handleMoreOptionsClicked(action: WebinarListItemAdapterViewStates.OnMoreOptionsClicked) {
        (detailAdapter.currentList.getOrNull(action.position) as? WebinarListItemUiModel)?.let { item ->
            val moreOptionsBottomSheet = WebinarMoreOptionBottomSheetFragment.newInstance(
                item.code, item.legacyId, null, item.status, item.isBookmarked,
                item.isLiked, item.isNotified,
                true, true, true, false,
                channelId = action.channelId,
                publisherType = item.publisherType,
                analyticsUIInfo = webinarDetailMoreOptionsAnalyticsUiInfo(item.code),
            ) {
                when (it) {
                    WebinarMoreOptionItem.SAVED -> {
                        viewModel.bookmarkWebinar(item.code, item.isBookmarked)
                    }

                    WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                        // Nothing to do for channel details here
                    }

                    WebinarMoreOptionItem.NOT_INTERESTED -> {
                        context?.let { ctxt ->
                            viewModel.notInterested(
                                code = item.code,
                                type = item.type ?: "WEBINAR",
                                context = ctxt
                            )
                        }
                    }

                    WebinarMoreOptionItem.REPORT -> {
                        showReportBottomSheet(item.code, item.title?.title)
                    }

                    else -> { }
                }
            }
            // The sheet is kept in a field so it can be reached after show() returns.
            currentMoreOptionsBottomSheet = moreOptionsBottomSheet
            moreOptionsBottomSheet.show(childFragmentManager, "WebinarMoreOption")
        }
    }

    /**
     * Called when the Next Steps API call state changes.
     * Resets timer nudge tracking, or refreshes timer nudges once the API has been called.
     */
    fun handleNextStepApiCallState(isCalled: Boolean) {
        // A false value resets tracking without clearing isNextStepApiTriggered, which this method
        // only ever sets to true.
        if (!isCalled) {
            resetTimerNudgeTracking()
            return
        }
        isNextStepApiTriggered = true
        refreshTimerNudgeUsingLatestProgress()
    }

    private suspend fun handleNotifyMeClick(
        notifyViewStateData: NotifyViewStateData,
        isReminderToggleRequest: Boolean
    ) {
        webinarNotifyMeClickUseCase.get().execute(
            param = WebinarNotifyMeClickUseCase.Param(
                "",
                isCommentEnabled = notifyViewStateData.commentEnabled,
                consentStatus  = notifyViewStateData.consentStatus,
                webinarId      = notifyViewStateData.webinarId,
                webinarTitle   = notifyViewStateData.webinarTitle,
                webinarStatus  = notifyViewStateData.webinarStatus ?: WebinarStatus.UPCOMING,
                isNotified     = notifyViewStateData.isNotified,
                consentType    = notifyViewStateData.consentType,
                isMandatory    = notifyViewStateData.isMandatory,
                consentCode    = notifyViewStateData.consentCode,
                productId      = notifyViewStateData.productId,
                productType    = notifyViewStateData.productType,
                termsAndConditions = notifyViewStateData.termsAndConditions,
                fragmentManager  = activity?.supportFragmentManager,
                isFromDetail     = isReminderToggleRequest,
                analyticsUIInfo  = AnalyticsUIInfo(
                    analyticsScreenName = getCurrentScreenName(),
                    sourceScreenName = getCurrentScreenName(),
                    entityCode = notifyViewStateData.webinarId,
                    entityType = DQProductType.WEBINAR.numVal,
                    analyticsDreMeta = sessionEntryAnalyticsDreMeta,
                ),
                onSuccess = {
                    viewModel.updateNotifyMeUi(notifyViewStateData.webinarId ?: "", true)
                    EventDispatcher.dispatch(NotifyMeEventProvider(notifyViewStateData))
                },
                onError = { },
            )
        )
    }

    /**
     * Replaces the current nudge with `nudgeInput`, or removes it when `nudgeInput` is null.
     */
    fun handleNudgeUpdate(nudgeInput: WebinarNudgeInput?) {
        if (nudgeInput == null) {
            removeCurrentNudge(null)
            return
        }

        // The new nudge is added only from the removal callback, so the old nudge is gone before
        // the new one is attached.
        removeCurrentNudge {
            addNudge(nudgeInput)
        }
    }

    /**
     * Handles player orientation changes.
     */
    private fun handleOrientationChange(newOrientation: Int) {
        when (newOrientation) {
            // 1 equals Configuration.ORIENTATION_PORTRAIT; every other orientation leaves the side
            // panel as it is.
            1 -> { // Portrait mode
                try {
                    closeRecommendationsPanel()
                } catch (e: Exception) { }
            }
        }
    }

    /**
     * Moves the nudge container up or down as the player controls show or hide.
     */
    private fun handlePlayerControlsVisibilityChange(customControlsVisible: Boolean) {
       // Each translation runs only when the flag shows the container in the opposite position, so
       // repeated visibility callbacks don't stack moves.
       if (customControlsVisible && !isNudgeContainerTranslated) {
            translateNudgeContainerUp()
        } else if (!customControlsVisible && isNudgeContainerTranslated) {
            translateNudgeContainerDown()
        }
    }

    /**
     * Updates the replay, autoplay and end banner overlays for the given playback state.
     */
    private fun handlePlayerStateChange(playbackState: Int) {
        // A blank banner becomes null here, so hasEndBanner is true only for text with non-space
        // content, e.g. "   " gives false.
        val nudgeBanner = viewModel.webinarData?.endBanner?.takeIf { s -> s.isNotBlank() }
        val hasEndBanner = !nudgeBanner.isNullOrBlank()

        if(playbackState==4){

            // Playback ended
            when(status){
                // On-demand endings leave the replay and autoplay overlays in whatever state they
                // already had.
                WebinarStatus.RECORDED ->{
                    showPlayerEndBanner(hasEndBanner)
                }
                WebinarStatus.PAST->{
                    // Show the replay button
                  hideAutoplayOverlay()
                  showReplayOverlay()
                  showPlayerEndBanner(hasEndBanner)
                }
                else ->{
                    hideReplayOverlay()
                    hideAutoplayOverlay()
                    showPlayerEndBanner(hasEndBanner)
                }
            }
        }else{
            // All other states: hide the overlays and the end banner
            hideAutoplayOverlay()
            hideReplayOverlay()
            // The banner is hidden only when the flag says it is showing, so repeated non-ended
            // states such as buffering don't call showPlayerEndBanner(false) each time.
            if(isPlayerEndBannerVisible)
                showPlayerEndBanner(false)

        }
    }

    /**
     * Handles poll button click - smart toggle based on current state
     */
    private fun handlePollButtonClick() {
        try {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // In landscape a second tap closes the panel, because a non-null poll fragment means
            // it is already open; portrait always opens a bottom sheet.
            if (isLandscape) {
                // Landscape: Toggle side panel
                if (currentPollFragment != null) {
                    closeRecommendationsPanel()
                } else {
                    showPollInSidePanel()
                }
            } else {
                // Portrait: Show bottom sheet
                showPollAsBottomSheet()
            }
        } catch (e: Exception) { }
    }

    /**
     * Handles the poll end event.
     */
    private fun handlePollEndEvent(pollData: PollEndData) {
        // A pollId of zero or below maps to null and the event is dropped, e.g. 0 returns early
        // while 42 becomes "42".
        val pollId = pollData.pollId.takeIf { it > 0 }?.toString()
        if(pollId.isNullOrBlank()) return
        // The action chip is activated before the poll UI is refreshed, so the refresh runs with
        // the chip already active.
        ensurePollActionChipIsActive(pollId)
        refreshActivePollUi(pollData)
        refreshActivePollDataIfVisible()
    }

    /**
     * Handles the poll started event.
     */
    private fun handlePollStartedEvent(pollData: DQWebinarLivePollModel) {
        val pollId = pollData.pollId?.takeIf { it > 0 }?.toString()
        if (pollId.isNullOrBlank()) return
        refreshActivePollDataIfVisible()
    }

    private fun handleReadMoreClick() {
        try {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscape) {
                // A non-null detail fragment means the side panel is open, so the tap closes it
                // instead of opening another.
                if (currentWebinarDetailFragment != null) {
                    closeRecommendationsPanel()
                } else {
                    showWebinarDetailInSidePanel()
                }
            } else {
                showWebinarDetailAsBottomSheet()
            }
        } catch (e: Exception) { }
    }

    /**
     * Decide consent flow based on backend consentType i.e STATIC or DYNAMIC
     * 
     * @param isChannelSubscribed true if the user subscribed to the channel, false otherwise
     */
    private fun handleRegistrationAfterChannelAlert(isChannelSubscribed: Boolean) {
        val consent = viewModel.webinarData?.consent

        if(consent?.consentVisibilty==true){
            // Any type other than exactly "STATIC", including null, takes the dynamic form path
            // below.
            if(consent.type == "STATIC"){
                // Handle static consent type use case
                if(isChannelSubscribed){
                    /***** User Subscribed *****/
                    viewModel.provideConsent(
                        consentStatus = "1",
                        onSuccess = {
                            registerStateUpdate(isRegistered = true,
                                isConsentGiven =true)
                        },
                        onFailure = {}
                    )
                }else{
                    /***** User unSubscribed *****/
                   viewModel.provideConsent(
                        consentStatus = "1",
                        onSuccess = {
                            registerStateUpdate(isRegistered = true,
                                isConsentGiven =false)
                        },
                        onFailure = {}
                    )
                }
            }else{
                // Requires at least one ConsentUiModel in the current webinar items, because
                // first() throws when there is none; only the first match is used.
                val consentItem =
                    viewModel.uiState.value.webinarItems
                        .filterIsInstance<com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel>()
                        .first()

                // Handle dynamic consent type use case
                val viewState = com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState.OnConsentClick(
                    isChecked = true,
                    isMandatory = consentItem.isMandatory,
                    type = consentItem.consentType
                )

                // No previous view is passed, since this flow starts from the channel alert and
                // not from a consent row.
                handleFormFlowForDynamicConsent(
                    consent = viewState,
                    consentUiModel = consentItem,
                    onConsentResult = null
                )
            }
        }else{
            // When consent is hidden or missing, registration still sends status "1" but records
            // consent as not given.
            viewModel.provideConsent(
                consentStatus = "1",
                onSuccess = {
                    registerStateUpdate(isRegistered = true,
                        isConsentGiven =false)
                },
                onFailure = {}
            )
        }
    }

    internal fun handleRepost() {
        val webinarData = viewModel.webinarData ?: return
        val model = webinarData.toShareModel()

        grInteractor.get().repostClickedV2(
            model = model,
            analyticsScreenName = getCurrentScreenName(),
            sourceScreenName = getCurrentScreenName(),
            webinarStatus = com.qualetro.data.composite.webinar.constants.WebinarStatus.valueOf(webinarData.status.name),
            webinarCode = webinarId.toString()
        )
    }

    private fun handleRepostClicked(uiState: WebinarListItemAdapterViewStates.OnRepostClicked) {
        // A stale position yields null, and the click is then ignored.
        val item = detailAdapter.currentList.getOrNull(uiState.position)
        if (item is WebinarListItemUiModel) {
            val content = item.title?.title
            val contentCode = item.legacyId
            val code = item.code
            val canRepost: Boolean? = item.canRepost
            val model = item.toWebinarContentItemDataModel()
            val webinarData = viewModel.webinarData
            val status: WebinarStatus? = (webinarData?.status)

            grInteractor.get().repostClickedV2(
                model = model,
                analyticsScreenName = getCurrentScreenName(),
                sourceScreenName = getCurrentScreenName(),
                webinarStatus = status?.let { com.qualetro.data.composite.webinar.constants.WebinarStatus.valueOf(it.name) } ?: com.qualetro.data.composite.webinar.constants.WebinarStatus.PAST,
                webinarCode = webinarId.toString()
            )
        }
    }

    /**
     * Only forward moves of at least one whole second are logged, as a span from the old to the
     * new second. For example, a baseline of 4500 ms and a new position of 12300 ms log (4, 12).
     * Backward seeks only move the baseline. Negative positions count as 0.
     */
    private fun handleSeekDiscontinuity(newMs: Long) {
        val newSec = (newMs.coerceAtLeast(0L) / 1000).toInt()
        val lastSec = (lastLoggedPositionMs.coerceAtLeast(0L) / 1000).toInt()
        if (newMs.coerceAtLeast(0L) > lastLoggedPositionMs.coerceAtLeast(0L)) {
            if (newSec > lastSec) {
                viewModel.postVideoWatchLog(lastSec, newSec)
            }
        }
        // The baseline moves on every call, so a later forward seek is measured from here and not
        // from an earlier position.
        lastLoggedPositionMs = newMs.coerceAtLeast(0L)
    }




    internal fun handleStepCompletionAction(action: StepCompletionAction) {
        // Send analytics for next step action based on entity type
        val entityType = action.entityType
        val entityTypeString = entityType.stringVal
        sendNextStepAnalytics(action, entityTypeString)

        // In landscape, the survey and CME screens are shown only after switching to portrait.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        when (action) {
            is StepCompletionAction.ShowSurvey -> {
                sendStartSurveyAnalytics()
                if (isLandscape) {
                    switchToPortrait {
                        showSurveyFromBridge(this, action.surveyCode)
                    }
                } else {
                    showSurvey(action.surveyCode, true)
                }
            }
            is StepCompletionAction.ShowWebinar -> {
                // The old webinar's fragment state is cleared before the id and view model move to
                // the new code.
                clearFragmentStateForNewWebinar(true, true)
                updateIdForNewWebinar(action.webinarCode, -1)
                viewModel.initWebinar(action.webinarCode, -1)
                sendAnalyticsEntryEvent(true)
            }
            is StepCompletionAction.ShowCmeQuestions -> {
                if (isLandscape) {
                    switchToPortrait {
                      showCmeQuestionFragment(action.entityCode)
                    }
                } else {
                    showCmeQuestionFragment(action.entityCode)
                }
            }
            is StepCompletionAction.ShowCertificate -> {
                viewModel.getWebinarCertificate()
                isCertificateFetched = true
            }
            is StepCompletionAction.MoveToBack -> {
                removeCurrentNudge(null)
                closeWebinarAndGoToModulePage()
            }
        }
    }

    private fun handleSuggestionButtonClick() {
        try {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

            // In landscape the button toggles the side panel. In portrait it always opens a bottom
            // sheet.
            if (isLandscape) {
                // Landscape mode: show side panel
                if (currentSuggestionFragment != null) {
                    // Already showing, close it
                    closeRecommendationsPanel()
                } else {
                    // Show suggestion fragment in side panel
                    showSuggestionInSidePanel()
                }
            } else {
                // Portrait mode: show bottom sheet
                showSuggestionAsBottomSheet()
            }
        } catch (e: Exception) {
        }
    }


    private fun handleSurveyNextStep(
        pType: String?,
        pId: String?,
        eType: String?,
        eId: String?,
        moduleCode: String?,
        nextStepCode: String?,
        thankYouMsg: String?,
        filteredCta: Map<String, String>?,
    ) {
       closeWebView()
        // The next-step API is called only for webinars that carry module data. The next-step
        // screen is shown either way.
        if (viewModel.webinarData?.mdlDataModel != null) {
            viewModel.callNextStepAPI()
        }
        showWebinarNextStepFragment(
            moduleCode = moduleCode ?: "",
            nextStepCode = nextStepCode ?: "",
            thankYouMsg = thankYouMsg ?: "",
            filteredCta = filteredCta ?: emptyMap(),
        )
    }

    internal fun handleTimerFinishAction() {
        val nextStepData = viewModel.getNextStepData()?.nextStep ?: return
        val entityType = nextStepData.entityType
        // Entity types are matched case-insensitively. Any unknown or null type falls through to
        // fetching the certificate.
        when (entityType?.uppercase()) {
            "WEBINAR" -> openNewWebinar(nextStepData.entityCode)
            "CME" -> showCmeQuestionFragment(nextStepData.entityCode)
            "SURVEY" -> {
                val entityCode = nextStepData.entityCode
                // A survey step with no code fetches the certificate instead of opening a survey.
                if (entityCode.isNullOrEmpty()) {
                    viewModel.getWebinarCertificate()
                    isCertificateFetched = true
                } else {
                    showSurvey(entityCode, true)
                }
            }
            else -> {
                val entityType = nextStepData.entityType
                viewModel.getWebinarCertificate()
                isCertificateFetched = true
            }
        }
    }

    internal fun handleUiState(state: WebinarDetailUiState) {
        // Show loading state
        if (state.isLoading) {
            showLoadingState()
            return
        }

        if (state.error != null) {
            hideLoadingState()
            // A null module code is passed as an empty string.
            showErrorState(state.error, state.errorType, state?.moduleCode ?: "")
            return
        }

        // Hide all states when we have content
        val firstItem = state?.webinarItems?.firstOrNull()
        // The id comes from the first list item. It becomes null when that item is not a
        // WebinarUiModel.
        val webinarId = (firstItem as? WebinarUiModel)?.entityCode
        this@WebinarDetailFragment.webinarId = webinarId
        hideLoadingState()
        hideErrorState()

        if (state.shouldFireChapterEntry) {
            sendChapterEntryAnalytics()
            viewModel.clearChapterEntryFlag()
        }

        // Handle targeted updates
        when (val change = state.change) {
            is WebinarDetailChange.CountsUpdated -> {
                handleCountsUpdated(change.entityCode, state.webinarItems)
                viewModel.clearUiChange()
                return
            }
            is WebinarDetailChange.ListUpdated -> {
                submitWebinarItemsListOnly(state.webinarItems)
                viewModel.clearUiChange()
                return
            }
            WebinarDetailChange.None -> {
                // This is a reference check, not equality: an equal but newly built list still
                // goes on to the full submit.
                if (lastSubmittedItemsRef === state.webinarItems) return
            }
            else -> Unit
        }

        submitWebinarItemsFull(state.webinarItems)

        this@WebinarDetailFragment.hasContent = true
        this@WebinarDetailFragment.status = state.webinarStatus

        // State 2: Main Content (Player is setup but may be hidden)

        val data = viewModel.webinarData
        val streamUrl = data?.stream?.url
        checkAndShowCommentBottomSheet()
        // Always initialize tabs/toolbar properly
        setupToolbar()
        updateToolBar()
        setExoIconsVisibility()
        this@WebinarDetailFragment.notifyMeLayout?.visibility = View.GONE
        // Set up the video player only while no video is loaded
        if (!viewModel.isVideoLoaded) {
            setupVideoControls()

            when (state.webinarStatus) {
                WebinarStatus.LIVE -> {
                    if (!streamUrl.isNullOrBlank()) {
                        initPlayer()
                        val streamData = viewModel.webinarData?.stream
                        val consentType = viewModel.webinarData?.consent?.type
                        val mandatory = viewModel.webinarData?.consent?.mandatory
                        val isMandatoryDynamic = consentType == "DYNAMIC" && mandatory == true
                        val isWebinarConsentGiven = viewModel.webinarData?.consent?.status == 1
                        val streamUrl = streamData?.url ?: ""
                        // The second argument is false only when consent is DYNAMIC, mandatory,
                        // and not yet given (status 1). In every other case it is true.
                        setupVideoPlayerWithMedia(streamUrl,
                            if (isMandatoryDynamic && !isWebinarConsentGiven) false else true
                        )
                        binding?.toolbar?.makeGone()
                        updateLiveUserCount(null)
                        setupPlayerBackgroundImage()
                    } else {
                       hideVideoPlayer()
                    }
                }
                WebinarStatus.UPCOMING -> {
                    hideVideoPlayer()
                    binding?.nudgeView?.makeGone()
                    binding?.playerView?.makeGone()
                    binding?.playerViewFullscreen?.makeGone()
                    portraitVideoPlayerViewStub?.playerView?.makeGone()
                    landscapeVideoPlayerViewStub?.playerView?.makeGone()
                    updateNudgeContainerVisibility()
                    // Inflate notify-me card for the webinar header item in the adapter items
                    if (!state.webinarItems.isNullOrEmpty()) {
                        val model = state.webinarItems
                            .filterIsInstance<WebinarUiModel>()
                            .first()
                        // Inflation is posted to the root view's queue, so it runs after this
                        // method returns and after the list submit above.
                        binding?.root?.post {
                            this@WebinarDetailFragment.inflateNotifyMeLayout(model.notifyMeUiModel)
                        }
                    }
                }
                WebinarStatus.PAST -> {
                    initPlayer()
                    if (!streamUrl.isNullOrBlank()) {
                        val consentType = viewModel.webinarData?.consent?.type
                        val mandatory = viewModel.webinarData?.consent?.mandatory
                        val isMandatoryDynamic = consentType == "DYNAMIC" && mandatory == true
                        val isWebinarConsentGiven = viewModel.webinarData?.consent?.status == 1
                        setupVideoPlayerWithMedia(streamUrl,
                            if (isMandatoryDynamic && !isWebinarConsentGiven) false else true
                        )
                    } else {
                       hideVideoPlayer()
                    }
                }
                WebinarStatus.RECORDED -> {
                    initPlayer()
                    if (!streamUrl.isNullOrBlank()) {
                        // Recorded streams always pass false, whatever the consent settings are.
                        setupVideoPlayerWithMedia(streamUrl, false)
                    } else {
                        hideVideoPlayer()
                    }
                    setupPlayerBackgroundImage()
                }
                WebinarStatus.CANCELLED -> {
                    hideVideoPlayer()
                }
                else -> Unit
            }

            updatePlayerState()
            updateVideoControlButtonsFromLinkedProducts()
        }

        if (state.isFirstTime) {
            // The flag is cleared through the view model's state, so the consent and landscape
            // setup below runs once per first load.
            viewModel.updateUiState(viewModel.uiState.value.copy(isFirstTime = false))
            handleDynamicConsentOnViewCreated()
            updateLandscapeVideoControls()
        }

    }

    // Stops and detaches the current player step by step; each step may fail on its own
    // without keeping the following ones from running.
    private fun hardResetPlayerForWebinarSwitch(reason: String) {
        // Incremented before any teardown step, so the counter changes even if every step below
        // fails.
        pipExitUiRestoreGeneration++
        try {
            runCatching {
                (playerController.player as? ExoPlayer)?.let { player ->
                    try {
                        // playWhenReady goes false first so playback cannot resume between these
                        // calls. If one of them throws, the remaining player calls are skipped,
                        // but the steps after this block still run.
                        player.playWhenReady = false
                        player.pause()
                        player.stop()
                        player.clearVideoSurface()
                    } catch (e: Throwable) {
                    }
                }
            }
            runCatching { detachPlayerViews() }
            // Both player views are detached from the player before releasePlayer runs.
            runCatching { portraitVideoPlayerViewStub?.playerView?.player = null }
            runCatching { landscapeVideoPlayerViewStub?.playerView?.player = null }
            runCatching { updateKeepScreenOn(false) }
            runCatching { releasePlayer() }
        } catch (e: Exception) {
            e.message
        }
        // Cleared whatever happened above, so the next initPlayerViews creates a new player and
        // attaches the state observer again.
        isPlayerInitialized = false
        isPlayerStateObserverAttached = false
    }

    internal fun hideAutoplayOverlay() {
        // The timer is cancelled first so its callbacks cannot act on an overlay that is already
        // hidden. It is nulled so a later countdown starts from a new timer.
        countdownTimer?.cancel()
        countdownTimer = null
        autoplayOverlay?.visibility = View.GONE
        autoplayOverlayLandscape?.visibility = View.GONE
        setOverlayButtonsEnabled(true)
    }

    private fun hideEmptyState() {
        // Skipped when the fragment is detached or its view is destroyed.
        if (!isAdded || view == null) return
        binding?.let {
            errorLayoutBinding?.root?.let { emptyLayout ->
                makeGone(emptyLayout)
            }
        }
    }

    private fun hideErrorState() {
        if (!isAdded || view == null) return
        binding?.run {
            errorLayoutBinding?.let { binding ->
                if (binding.errorLayout.isVisible) {
                    sendTempIssueErrorExit()
                }
            }
            errorLayoutBinding?.root?.let { errorLayout ->
                makeGone(errorLayout)
            }
        }
    }

    private fun hideLoadingState() {
        binding?.let {
            makeGone(it.pbMain)
            makeVisible(it.recyclerView)
        }
        // Ending the loading state also clears any error or empty state.
        hideErrorState()
        hideEmptyState()
    }

    private fun hidePollNudgeLandscape() {
        pollNudgeLandscape?.let {
            if (it.isNudgeVisible()) {
                it.hideNudge()
            }
        }
        // The manager is told to hide the poll nudge whether or not the view reported it visible.
        landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.POLL)
    }

    private fun hidePollNudgePortrait() {
        pollNudgePortrait?.let {
            it.hideNudge()
            updateNudgeContainerVisibility()
        }
    }

    private fun hideReplayOverlay() {
        replayOverlay?.visibility = View.GONE
        replayOverlayLandscape?.visibility = View.GONE
    }

    private fun hideSurveyNudgeLandscape() {
        surveyNudgeLandscape?.let {
            if (it.isNudgeVisible()) {
                it.hideNudge()
            } else if (surveyNudgeShown) {
                surveyNudgeShown = false
            }
        } ?: run {
            if (surveyNudgeShown) {
                surveyNudgeShown = false
            }
        }
    }

    private fun hideSurveyNudgePortrait() {
        surveyNudgePortrait?.let {
            it.hideNudge()
            // The portrait flag is cleared only when the portrait view exists.
            surveyNudgePortraitShown = false
            updateNudgeContainerVisibility()
        }
    }

    private fun hideSystemUI() {
        // API 30 and later use the WindowInsetsController. Older versions fall back to the
        // systemUiVisibility flags with immersive sticky mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.disableFitSystemWindows(requireActivity().window)
            val controller = requireActivity().window.insetsController
            controller?.let {
                it.hide(android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars())
                WindowInsetsHelper.showTransientBarsBySwipe(it)
            }
        } else {
            requireActivity().window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    private fun hideVideoControlButtons() {
        landscapeControlsBinding?.let {
            makeGone(it.exoPoll)
            makeGone(it.exoSurvey)
            makeGone(it.exoCertificate)
            makeGone(it.exoWebsiteRedirection)
        }
    }

    private fun hideVideoPlayer() {
        portraitVideoPlayerViewStub?.playerView?.let { view ->
            view.visibility
            makeGone(view)
            view.visibility
        }
        landscapeVideoPlayerViewStub?.playerView?.let { view ->
            view.visibility
            makeGone(view)
            view.visibility
        }
        binding?.playerView?.let {
            makeGone(it)
        }
        binding?.playerViewFullscreen?.let {
            makeGone(it)
        }
    }

    private fun inflateNotifyMeLayout(notifyMeUiModel: NotifyMeUiModel) {
        // An existing layout is reused and only rebound with the new model.
        if (notifyMeLayout != null) {
            notifyMeLayout?.visibility = View.VISIBLE
            bindNotifyMeData(notifyMeUiModel)
            return
        }
        try {
            // A ViewStub has a parent only until it is inflated. After that the layout is looked
            // up by id, and inflated fresh into the root only as a last resort.
            val container = if (binding?.notifyMeViewStub?.parent != null) {
                (binding!!.notifyMeViewStub.inflate() as ViewGroup)
            } else {
                (binding?.root?.findViewById<ViewGroup?>(R.id.notifyMeViewStub)
                    ?: (LayoutInflater.from(requireContext())
                        .inflate(R.layout.notify_me_layout_view_stub, binding?.root, true) as? ViewGroup))
            }
            notifyMeLayout = container
            notifyMeLayout?.let { layout ->
                layout.visibility = View.VISIBLE
                bindNotifyMeData(notifyMeUiModel)
                // The empty listener consumes clicks so they do not reach the views underneath.
                layout.setOnClickListener { }
            }
        } catch (e: Exception) {
        }
    }

    private fun initLandscapeNudgeManager() {
        val landscapeNudgeContainer: FrameLayout? =
            binding?.landscapeNudgeContainer
        this.pollNudgeLandscape = binding?.pollNudgeLandscape
        this.timerNudgeLandscape = binding?.timerNudgeLandscape
        this.surveyNudgeLandscape = binding?.surveyNudgeLandscape
        this.landscapeNudgeContainer = landscapeNudgeContainer
        // The manager and the landscape nudges are set up only when all four views exist.
        // Otherwise landscapeNudgeManager stays null and every call on it is skipped.
        if (landscapeNudgeContainer != null && pollNudgeLandscape != null && timerNudgeLandscape != null && surveyNudgeLandscape != null) {
            landscapeNudgeManager = LandscapeNudgeManager(
                landscapeNudgeContainer, pollNudgeLandscape!!, timerNudgeLandscape!!, surveyNudgeLandscape!!
            )

            initPollNudgeLandscape()
            initTimerNudgeLandscape()
            initSurveyNudgeLandscape()

            setupPlayerControlsVisibilityListener()
        }
    }

    private fun initLandscapePlayer() {
        // This runs only once, because a ViewStub can be inflated only once and a second inflate
        // call throws.
        if (landscapeVideoPlayerViewStub != null) return

        val landscapeViewStub = binding?.playerViewFullscreen ?: return
        val landscapeView = landscapeViewStub.inflate() ?: return
        landscapeVideoPlayerViewStub = WebinarVideoPlayerViewStubBinding.bind(landscapeView)

        bindPlayerBackgroundImages()
        bindPlayerOverlayViews()
        setupAutoplayOverlayLandscape()
        setupReplayOverlayLandscape()

        landscapeVideoPlayerViewStub?.playerView?.let { makeGone(it) }
        if (status == WebinarStatus.UPCOMING) {
            landscapeVideoPlayerViewStub?.playerView?.visibility = View.GONE
        }

        // The controls visibility listener is set up here only if the screen is already landscape
        // when the player is inflated.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            setupPlayerControlsVisibilityListener()
        }
    }

    private fun initPlayer() {
        // The flag is set before any work, so a second call returns at once.
        if (playerInitiated) return

        playerInitiated = true

        initPlayerViews()
        setupPlayerState()
        setupVideoControls()
    }

    private fun initPlayerViews() {
        // A new player is created if none was initialized, the last one was released, or the
        // controller holds no player.
        val isPlayerInvalid = !isPlayerInitialized || isPlayerReleased || playerController.player == null
        if (isPlayerInvalid) {
            playerController.initPlayer()
            isPlayerInitialized = true
            isPlayerReleased = false
        }

        initPortraitPlayer()
        initLandscapePlayer()

        if (!isPlayerStateObserverAttached) {
            setupPlayerState()
            isPlayerStateObserverAttached = true
        }

        // Control setup and upcoming-webinar hiding run only when a new player was just created.
        if (isPlayerInvalid) {
            handleLandscapeVideoControls()

            status?.let {
                if (it == WebinarStatus.UPCOMING) {
                    hideVideoPlayer()
                    binding?.playerView?.let { makeGone(it) }
                    binding?.playerViewFullscreen?.let { makeGone(it) }
                }
            }
        }
    }

    enum class PollNudgeRenderReason {
        STATE_UPDATE,
        ORIENTATION_CHANGE,
        VIEW_READY
    }

    private fun initPollNudgeLandscape() {
        pollNudgeLandscape?.apply {
            setOnCloseClickListener {
                // Closing only dismisses the nudge, while tapping dismisses it with a different
                // reason and also opens the poll.
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_CLOSED)
            }
            setOnPollClickListener {
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_TAPPED)
                handlePollButtonClick()
            }
        }
        // Runs after the listeners are attached, so the current poll state is drawn on the new
        // view with working buttons.
        renderLatestPollNudgeState(PollNudgeRenderReason.VIEW_READY)
    }

    private fun initPollNudgePortrait() {
        // Both views are cached from the binding before listeners are set and before the state
        // render below reads them.
        nudgeContainer = binding?.nudgeContainer
        pollNudgePortrait = binding?.pollNudgePortrait
        pollNudgePortrait?.apply {
            isVisible
            setOnParticipateClickListener {
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_TAPPED)
                handlePollButtonClick()
            }
            setOnNudgeClickListener {
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_TAPPED)
                handlePollButtonClick()
            }
            setOnCloseClickListener {
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_CLOSED)
            }
        }
        renderLatestPollNudgeState(PollNudgeRenderReason.VIEW_READY)
    }

    private fun initPortraitPlayer() {
        // ViewStub can be inflated only once, so a second call returns here; it also returns when
        // the binding or stub is absent.
        if (portraitVideoPlayerViewStub != null) return
        val inflatedView = binding?.playerView?.inflate() ?: return
        // Stored before the setup calls below, so any later call stops at the guard above instead
        // of inflating again.
        portraitVideoPlayerViewStub = WebinarVideoPlayerViewStubBinding.bind(inflatedView)
        bindPlayerBackgroundImages()
        bindPlayerOverlayViews()
        setupAutoplayOverlay()
        setupReplayOverlay()
        setupPortraitPlayer()
    }

    private fun initSurveyNudgeLandscape() {
        surveyNudgeLandscape?.apply {
            setOnCloseClickListener {
                sendLandscapeNudgeCloseClickAnalytics("Survey")
                // The flag is cleared here and again in the hidden callback, so either path lets
                // the survey nudge show again.
                surveyNudgeShown = false
                landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.SURVEY)
            }
            setOnSurveyClickListener {
                sendLandscapeNudgeClickAnalytics("Survey")
                sendStartSurveyAnalytics()
                hideNudge()
            }
            setOnNudgeHiddenCallback {
                surveyNudgeShown = false
                // Once the survey nudge is gone, the survey control button is shown again.
                showVideoControlButton(VideoControlButtonType.SURVEY)
            }

        }
    }

    private fun initSurveyNudgePortrait() {
        surveyNudgePortrait = binding?.surveyNudgePortrait
        surveyNudgePortrait?.apply {
            val isViewVisible = isVisible
            setOnSurveyClickListener {
                sendStartSurveyAnalytics()
                hideSurveyNudgePortrait()
            }
            setOnNudgeClickListener {
                hideSurveyNudgePortrait()
            }
            setOnCloseClickListener {
                hideSurveyNudgePortrait()
            }
        }
    }

    private fun initTimerNudgeLandscape() {
        timerNudgeLandscape?.apply {
            setOnCloseClickListener {
                timerNudgeShown = false
                landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
            }
            setOnTimerClickListener {
                hideNudge()
            }
            setOnNudgeHiddenCallback {
                // Cleared on every hide, including hides triggered by a tap on the timer.
                timerNudgeShown = false
            }

        }
    }

    private fun isCertificateAvailable(): Boolean {
        // Only Defined and NoCredits carry a certificate flag; every other credit type means no
        // certificate.
        return when (val creditType = viewModel.getCreditType()) {
            is CreditType.Defined -> creditType.isCertificate

            is CreditType.NoCredits -> creditType.isCertificate

            else -> false
        }
    }

    private fun isCommentEnabled(): Boolean {
        // Missing webinar data or properties counts as comments disabled.
        val isAllowComments = viewModel.webinarData?.properties?.allowComments ?: false
        println("isCommentEnabled: $isAllowComments , allowComents ${viewModel.webinarData?.properties?.allowComments} alivecomm: ${viewModel.webinarData?.properties?.liveCommentEnabled} ")
        return isAllowComments
    }

    private fun isCommentFragmentAlreadyOpen(isLive: Boolean): Boolean {
        return try {
            val tag = getLocalKey(
                if (isLive) WebinarLocalEnums.LIVE_COMMENTS
                else WebinarLocalEnums.COMMENTS
            )
            val fragment = childFragmentManager.findFragmentByTag(tag)
            // A fragment that is added but not visible is treated as not open, and any lookup
            // failure also gives false.
            fragment != null && fragment.isVisible
        } catch (e: Exception) {

            false
        }
    }

    private fun isInternetAvailable(): Boolean {
        return try {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // No connectivity service, no active network or no capabilities all give false. The
            // capability only says the network claims internet access.
            val activeNetwork = connectivityManager?.activeNetwork
            val capabilities = connectivityManager?.getNetworkCapabilities(activeNetwork)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        } catch (e: Exception) {
            false
        }
    }

    // Auto fullscreen only applies to a visible, initialized player that has media and is playing or ready to play.
    private fun isPlayerEligibleForAutoFullscreen(): Boolean {
        // Lifecycle and mode checks come first, so the player is never queried for a detached,
        // paused, upcoming or PiP fragment.
        if (!isAdded || !isResumed || !isPlayerInitialized) return false
        if (status == WebinarStatus.UPCOMING) return false
        if (isPipMode) return false

        // A player that is not an ExoPlayer is never eligible.
        val player = playerController.player as? ExoPlayer ?: return false
        val hasMedia = player.currentMediaItem != null
        // STATE_READY is 3 and STATE_ENDED is 4, so an ended item with playWhenReady set also
        // counts as playable.
        val isVideoPlayable = player.isPlaying || (player.playWhenReady && player.playbackState >= Player.STATE_READY)

        if (hasMedia && isVideoPlayable) {
            return isPlayerViewCurrentlyVisible()
        }

        return false
    }


    private fun isPlayerViewCurrentlyVisible(): Boolean {

        val portraitPlayerView = portraitVideoPlayerViewStub?.playerView
        val landscapePlayerView = landscapeVideoPlayerViewStub?.playerView

        val portraitVisible = portraitPlayerView?.let {
            // isShown also requires every ancestor to be visible and the view to be attached to a
            // window.
            it.visibility == View.VISIBLE && it.isShown
        } == true

        val landscapeVisible = landscapePlayerView?.let {
            it.visibility == View.VISIBLE && it.isShown
        } == true
        return portraitVisible || landscapeVisible
    }

    private fun isTimerNudgeActiveForCurrentOrientation(): Boolean {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        return if (isLandscape) {
            // In landscape either the local flag or the manager's view state is enough. In
            // portrait there must be a current state and a visible nudge view.
            timerNudgeShown || landscapeNudgeManager?.isNudgeVisible(LandscapeNudgeManager.NudgeType.TIMER) == true
        } else {
            currentNudgeState != null && binding?.nudgeView?.isVisible == true
        }
    }

    // A reward counts as available once rewards were updated, or when the webinar data or a linked product already carries one.
    private fun isUserRewardAvailable(): Boolean {
        val webinar = viewModel.webinarData
        // After a rewards update, a webinar with a certificate needs the certificate fetched and a
        // non-empty ID; any other webinar counts as available.
        if (isUserRewardsUpdated) {
            return if (isCertificateAvailable()) {
                isCertificateFetched && !viewModel.certificateID.isNullOrEmpty()
            } else {
                true
            }
        }
        // Each positive path reports its reason to skipNudgeUpdate before returning true.
        val rewardAvailable = if (webinar?.userReward != null) {

            skipNudgeUpdate("User Reward Available")
            true
        } else {
            val certificateAvailable = viewModel.webinarData?.userReward?.certificate
            if (certificateAvailable.isNullOrEmpty()) {
                val productList = detailAdapter.currentList
                // Only the first WebinarUiModel in the adapter list is checked.
                val webinarUiModel = productList.asSequence()
                    .filterIsInstance<WebinarUiModel>()
                    .firstOrNull()

                // The entity type must equal "CERTIFICATE" exactly, including case.
                val hasCertificate = webinarUiModel?.linkedProducts?.any { it.entityType == "CERTIFICATE" } == true
                if (hasCertificate) {

                    skipNudgeUpdate("Certificate product found in linkedProducts")
                    true
                } else {
                    false
                }
            } else {

                skipNudgeUpdate("Certificate is available in userReward")
                true
            }
        }

        return rewardAvailable
    }

    private fun isWebinarLive(): Boolean = status == WebinarStatus.LIVE

    private fun isWebinarOrIsModuleWithNextStepData(): Boolean {
        val moduleStepData = viewModel.webinarData?.mdlDataModel
        return if (moduleStepData == null) {
            // If there's no module step data, it's a regular webinar and can be completed.
            true
        } else {
            // If there is module step data, check if nextStep is present.
            val moduleState = viewModel.moduleStepUiState.value
            // Once the next-step call has been made, the webinar still counts as completable even
            // if the next-step data is not present.
            moduleState.nextStepData != null || isNextStepApiTriggered
        }
    }

    private fun logAnalyticsForChannelFollowDialog(channelModel:ChannelUiModel){
        viewModel.webinarData?.let { webinarData ->
            val productId = (legacyId ?: webinarData.uid ?: 0).toString()
            // Session entry metadata is attached only while the loaded webinar's code matches the
            // current id, so metadata from a previous webinar is not reported against this one.
            val dreMeta = sessionEntryAnalyticsDreMeta?.takeIf { webinarId == webinarData.code }
            AnalyticsUtil.sendAnalyticsChannelFollowClick(
                context = requireActivity(),
                analyticsUIInfo = AnalyticsUIInfo(
                    analyticsScreenName = getCurrentScreenName(),
                    subEntityType = GRProductType.CHANNEL.id,
                    entityCode = channelModel.channelId.toString(),
                    entityType = GRProductType.WEBINAR.id,
                    actionOn = "FOLLOW_CHANNEL",
                    subEntityCode = productId,
                    ctaType = "TEXT",
                    analyticsDreMeta = dreMeta,
                ),
            )
            // The pop-up event is sent only when the user is not yet subscribed to the channel.
            if(channelModel.isSubscribed==0){
                AnalyticsUtil.sendAnalyticsForChannelPopUp(
                    context = requireActivity(),
                    analyticsUIInfo = AnalyticsUIInfo(
                        analyticsScreenName = getCurrentScreenName(),
                        subEntityType = GRProductType.CHANNEL.id,
                        entityCode = channelModel.channelId.toString(),
                        analyticsDreMeta = dreMeta,
                    ),
                )
            }
        }
    }

    private fun navigateToWebinarDetail(
        webinarCode: String,
        webinarTitle: String,
        webinarStatus: WebinarStatus?,
        legacyIdNew: Int?
    ) {
        // Order matters: PiP is closed and the old state cleared before the ids change, and the
        // ids are updated before loading and sending the entry event, so analytics report the new
        // webinar.
        ensurePipClosedForReload("navigateToWebinarDetail")
        clearFragmentStateForNewWebinar(resetPlayer = true, isToSendAnalytics = true)
        updateIdForNewWebinar(webinarCode, legacyIdNew)
        this.viewModel.initWebinar(webinarCode,legacyIdNew)
        this.sendAnalyticsEntryEvent(true)
    }

    internal fun navigateToWebinarDashBoard() {
        activity?.finish()
    }

    private fun observePlayerForAutoplayOverlay() {
        // Only an ExoPlayer gets the state listener; any other player type leaves the overlay
        // unobserved.
        val exoPlayer = playerController.player as? ExoPlayer ?: return
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                handlePlayerStateChange(state)
            }
        })
    }

    private fun oldSendVideoPlayClickAnalytics() {
        try {
            val dre = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode((viewModel.webinarData?.uid ?: 0).toString())
                .screenName("WEBINAR_DETAIL")
                .actionOn("VIDEO_PLAY")
                .actionType("CLICK")
                .ctaType("MEDIA_PLAYER")
                .transactionType("RESPONSE_TYPE")
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(dre.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            // Analytics errors are swallowed so a logging failure never interrupts video playback.
            AnalyticsManagerPurple.logEvent(eventConfig, requireContext())
        } catch (e: Exception) {
            // Silent failure for analytics
        }
    }

    /**
     * Pauses the exo player while an embedded web view plays media, remembering whether it
     * was playing so it can be resumed afterwards.
     */
    internal fun onEmbeddedWebViewMediaPlaybackStarted() {
        val player = playerController.player ?: return
        // Capture the resume decision only on the first start. A second start while web media is
        // already active would see the player already paused here and overwrite the flag with
        // false, so playback would never come back.
        if (!isEmbeddedWebViewVideoActive) {
            shouldResumePlayerAfterEmbeddedVideo = player.isPlaying
        }
        if (shouldResumePlayerAfterEmbeddedVideo && player.isPlaying) {
            player.pause()
        }
        isEmbeddedWebViewVideoActive = true
    }

    /** Resumes the exo player if it was paused for embedded web view media and has not ended. */
    internal fun onEmbeddedWebViewMediaPlaybackStopped() {
        val player = playerController.player
        // Resume only when this fragment did the pausing, nothing has restarted the player since,
        // and the media has not reached its end. Either way both flags are cleared below so the
        // next embedded session starts fresh.
        if (isEmbeddedWebViewVideoActive && player != null && shouldResumePlayerAfterEmbeddedVideo &&
            !player.isPlaying && player.playbackState != Player.STATE_ENDED
        ) {
            player.play()
        }
        shouldResumePlayerAfterEmbeddedVideo = false
        isEmbeddedWebViewVideoActive = false
    }

    /** Re-shows the channel follow dialog that was open before entering PiP. */
    private fun restoreChannelAlertAfterPipExit() {
        try {
            showChannelAlert()
        } catch (_: Throwable) {
        }
        // The flag is cleared even if the dialog fails to show, so the restore is not attempted
        // again.
        wasChannelTncDialogShowingBeforePip = false
    }

    /** Re-opens the consent flow that was showing before entering PiP. */
    private fun restoreConsentFlowAfterPipExit() {
        try {
            proceedWithConsentFlow()
        } catch (_: Throwable) {
        }
        // Cleared even on failure, for the same reason as the channel dialog restore.
        wasConsentBottomSheetShowingBeforePip = false
    }

    /**
     * Re-binds the player view for the current orientation after leaving PiP.
     * Skipped when a newer restore request has been issued since [generation].
     */
    private fun restorePlayerViewAfterPipExit(generation: Int) {
        // Each PiP exit bumps the generation, so a restore queued for an earlier exit is dropped
        // instead of rebinding a view that may no longer match the orientation.
        if (generation != pipExitUiRestoreGeneration) return
        val playerView: PlayerView? = if (isFullscreen) {
            landscapeVideoPlayerViewStub?.playerView
        } else {
            portraitVideoPlayerViewStub?.playerView
        }
        if (playerView != null) {
            clearAndSetPlayerView(playerView)
            setupVideoControls()
            playerView.useController = true
            playerView.setControllerShowTimeoutMs(3000)
            playerView.setControllerHideOnTouch(true)
            if (playerView.useController) {
                playerView.showController()
                // Shows the controller a second time after 500 ms, only if no newer restore has
                // been issued and the controller is still enabled.
                view?.postDelayed({
                    if (generation == pipExitUiRestoreGeneration && playerView.useController) {
                        playerView.showController()
                    }
                }, 500L)
            }
        }
    }

    private fun onSurveyDiscarded(surveyUrl: String) {
        closeWebView()
    }

    private fun onSurveySavedForLater(surveyUrl: String) {
        closeWebView()
    }

    private fun onVideoStartedPlaying() {
        // Watch time is reset only at the first start, so later resumes keep accumulating.
        if (watchTimeSeconds == 0) {
            resetWatchTime()
        }
        viewModel.markLivePlaybackActive()
    }

    private fun openNewWebinar(webinarCode: String?) {
        if (webinarCode != null) {
            activity?.finish()
            navigateToWebinarDetail(webinarCode, "", WebinarStatus.UPCOMING, null)
        }
    }

    private fun pausePlaybackForChannelDialogIfNeeded(isMandatoryConsent: Boolean) {
        // Only mandatory consent interrupts playback; optional consent leaves the video running.
        if (!isMandatoryConsent) return
        (playerController.player as? ExoPlayer)?.let { exo ->
            exo.pause()
            isVideoPaused = true
        }
    }

    private fun proceedWithConsentFlow() {
        // Nothing happens when the webinar has no consent data.
        val consent = viewModel.webinarData?.consent ?: return
        val onConsentClick = ConsentAdapterViewState.OnConsentClick(
            !consent.status.toBoolean(),
            consent.mandatory,
            consent.type
        )
        // Safe extraction of a glitch-free single ConsentUiModel using first()
        val consentUiModel = (viewModel.uiState.value as WebinarDetailUiState).webinarItems
            .filterIsInstance<ConsentUiModel>().first()

        // Mandatory consent blocks viewing, so playback stops before the consent UI opens.
        if (consent.mandatory) {
            //pause the player
            playerController.player?.pause()
        }

        handleDynamicConsent(onConsentClick,consentUiModel)
    }

    /**
     * Pauses the player when navigating away.
     * Saves the current state so it can be resumed when returning to the fragment.
     * In PiP mode, lets playback continue so PiP player does not stop.
     */
    internal fun pausePlayerForNavigationIfNeeded(reason: String) {
        // In PiP the player keeps running, so nothing is recorded as paused and nothing is resumed
        // later.
        if (isPipMode) {
            wasPlayingBeforeNavigation = false
            isPlayerPausedForNavigation = false
            return
        }
        (playerController.player as? ExoPlayer)?.let { player ->
            // Check if player was playing before we pause it
            // Save the state BEFORE pausing to accurately track if it was playing
            val isCurrentlyPlaying = player.isPlaying
            // Counts as playing even when isPlaying is false, as long as playback is requested and
            // the player is ready.
            val isReadyToPlay = player.playWhenReady && player.playbackState == Player.STATE_READY

            // Only consider it as "was playing" if:
            // 1. Player is currently playing, OR
            // 2. Player is ready to play (playWhenReady=true and state is READY)
            // Also check that webinar is not UPCOMING
            wasPlayingBeforeNavigation = (isCurrentlyPlaying || isReadyToPlay) &&
                status != WebinarStatus.UPCOMING

            // Save current position before pausing
            savedCurrentPosition = player.currentPosition
            // Saved with the position so the exact playback request can be restored on return,
            // independently of the UPCOMING check above.
            savedPlayWhenReady = player.playWhenReady

            // Always track that we paused it for navigation
            isPlayerPausedForNavigation = true

            // Pause the player
            player.pause()
            // Pauses through the controller too, so its own paused state matches the player.
            playerController.pause()
            isVideoPaused = true
        } ?: run {
            // Player is null, try to pause via control
            try {
                // Without a player, the controller is still asked to pause; a failure here is
                // ignored.
                playerController.pause()
                isVideoPaused = true
            } catch (e: Exception) {
                e.message
            }
        }
    }

    private fun proceedWithRegistrationFlow(consent: WebinarDetailConsentDataModel? = null) {
        // Static consent is granted directly with "1"; dynamic consent goes through the form flow.
        // No visible consent also registers directly.
        if (consent != null && consent.consentVisibilty) {
            if (consent.type == "STATIC") {
                viewModel.provideConsent("1", { registerStateUpdate(true, false) }, {} )
            } else {
                // Safe extraction of a glitch-free single ConsentUiModel using first()
                val consentUiModel = (viewModel.uiState.value as WebinarDetailUiState).webinarItems
                    .filterIsInstance<ConsentUiModel>().first()

                handleFormFlowForDynamicConsent(
                    ConsentAdapterViewState.OnConsentClick(true, consentUiModel.isMandatory, consentUiModel.consentType ),
                    consentUiModel,
                    null
                )
            }
        } else {
            viewModel.provideConsent("1", { registerStateUpdate(true, false) }, {} )
        }
    }

    private fun reattachPlayerToVisibleView(reason: String) {
        val exo = playerController.player as? ExoPlayer ?: run {
            return
        }

        val portraitView = portraitVideoPlayerViewStub?.playerView

        val landscapeView = landscapeVideoPlayerViewStub?.playerView

        val isFullscreenActive = isFullscreen
        val activeView = if (isFullscreenActive) landscapeView else portraitView
        val inactiveView = if (isFullscreenActive) portraitView else landscapeView

        // Reattach player whenever stub view changes or was detached
        if (activeView != null && activeView.player !== exo) {
            // The inactive view is cleared first so the player is bound to one view at a time.
            inactiveView?.let { previousView ->
                previousView.player = null
            }
            activeView.player = null
            activeView.player = exo
        }

        val mediaUrl = savedCurrentMediaItem ?: viewModel.getCurrentMediaItem()?.url
        // Media is reloaded only when the player is idle, a URL is known and the webinar is not
        // upcoming. The saved URL takes precedence over the view model's current item.
        val shouldRestoreMedia = exo.playbackState == Player.STATE_IDLE &&
            !mediaUrl.isNullOrBlank() &&
            (status != WebinarStatus.UPCOMING)

        if (shouldRestoreMedia) {
            setupVideoMedia(
                KeeperMediaModel(
                    preSignedUrl = mediaUrl!!,
                    fileType = KeeperFileType.VIDEO
                )
            )
            // This can only turn playback on; when nothing was playing, playWhenReady is left as
            // setupVideoMedia set it.
            if (savedPlayWhenReady) {
                exo.playWhenReady = true
            }
        }
    }

    private fun refreshActivePollDataIfVisible() {
        val pollFragment = findVisiblePollFragment() ?: return
        pollFragment.refreshPollData()
    }

    private fun refreshActivePollUi(pollData: PollEndData) {
        val pollFragment = findVisiblePollFragment() ?: return
        pollFragment.applyPollEndState(pollData)
    }

    internal fun refreshTimerNudgeUsingLatestProgress() {
        // Both values must be known; until then the nudge is left unchanged.
        val minWatch = lastKnownMinWatchSecs ?: return
        val remaining = lastKnownRemainingSecs ?: return
        when {
            // A minimum watch time of zero or less means nothing is locked, so the nudge is
            // hidden.
            minWatch <= 0 -> binding?.nudgeView?.makeGone()
            isWebinarOrIsModuleWithNextStepData() -> updateNudge(
                when {
                    // For example, 120 remaining gives Locked(120), 45 gives AlmostUnlocked, and 0
                    // or less gives Unlocked.
                    remaining >= 60 -> TimerNudgeState.Locked(remaining)
                    remaining in 1..59 -> {
                        TimerNudgeState.AlmostUnlocked("")
                    }
                    else -> TimerNudgeState.Unlocked
                }
            )

            else -> Unit
        }
    }

    fun registerStateUpdate(isRegistered: Boolean, isConsentGiven: Boolean) {
        viewModel.applyRegisterStateUpdate(isRegistered, isConsentGiven)
        if (isRegistered) {
            // The notify event is sent only on registration, never when registration is false.
            GlobalEventHelper.notifyClicked(
                entityCode = viewModel.webinarData?.code.orEmpty(),
                isNotified = true,
                legacyId = viewModel.webinarData?.uid
            )
            updateNotifyMeLayoutViewGroup()
        }
    }

    private fun releasePlayer() {
        // The flag makes release run once however often this is called.
        if (!isPlayerReleased) {
            playerController.release()
            isPlayerReleased = true
            // Clearing the saved state stops a later reattach from restoring the released media.
            clearSavedPlayerState()
        }
    }

    private fun removeCommentFromDetailAdapter(commentId: String) {
        val list = detailAdapter.currentList
        // Does nothing when the list has no comments section.
        list.firstOrNull { it is WebinarDetailCommentsUiModel }
            ?: return
        compositeAdapterManager.get().commentsItemDelegateAdapter.removeComment(commentId)
        // Falls back to the first webinar item's entity code. When both are missing the code is
        // blank and the count is not updated.
        val entityCode = viewModel.webinarData?.code
            ?: (viewModel.uiState.value as? WebinarDetailUiState)?.webinarItems?.filterIsInstance<WebinarUiModel>()?.firstOrNull()?.entityCode
            ?: ""
        if (entityCode.isNotBlank()) {
            val currentCount = (viewModel.uiState.value as? WebinarDetailUiState)?.webinarItems
                ?.filterIsInstance<WebinarUiModel>()
                ?.firstOrNull { it.entityCode == entityCode }
                ?.countUiModel?.commentCountVal ?: 0
            viewModel.updateWebinarInfoCounts(
                entityCode = entityCode, isLiked = null, likeCountVal = null,
                commentCountVal = (currentCount - 1).coerceAtLeast(0)
            )
        }
    }

    private fun removeCurrentNudge(onComplete: (() -> Unit)? = null) {
        binding?.nudgeView?.makeGone()
        hidePollNudgePortrait()
        // The survey portrait nudge is hidden only when it was shown.
        if (surveyNudgePortraitShown) {
            hideSurveyNudgePortrait()
        }
        landscapeNudgeManager?.hideAllNudges()
        updateNudgeContainerVisibility()
        // Runs after the container visibility has been updated.
        onComplete?.invoke()
    }

    /**
     * latestPollNudgeState is lateinit, so this throws if called before renderPollNudgeState has
     * run at least once.
     */
    private fun renderLatestPollNudgeState(reason: PollNudgeRenderReason) {
        renderPollNudgeState(latestPollNudgeState, reason)
    }

    private fun renderPendingPollChips(pendingIds: List<String>) {
        // An empty list is a no-op, so the view model is not told about chips that were never
        // added.
        if (pendingIds.isEmpty()) return
        pendingIds.forEach { pollId ->
            addPollActionChip(pollId)
        }
        // Reported only after every chip has been added.
        viewModel.onPollChipsDisplayed(pendingIds)
        showVideoControlButton(VideoControlButtonType.POLL)
    }

    /** Renders a poll nudge state as the view model emits it; [PollNudgeCollector] calls this. */
    internal fun renderPollNudgeFromBridge(pollState: PollNudgeViewState) =
        renderPollNudgeState(pollState, PollNudgeRenderReason.STATE_UPDATE)

    private fun renderPollNudgeState(
        pollState: PollNudgeViewState,
        reason: PollNudgeRenderReason
    ) {
        // Stored before the null-view check, so a state that arrives before the nudge views exist
        // can still be rendered later from latestPollNudgeState.
        latestPollNudgeState = pollState
        if (pollNudgePortrait == null && pollNudgeLandscape == null) {
            return
        }

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val hasActivePoll = pollState.currentPoll != null

        // An active timer nudge takes priority: the poll nudge is hidden and dismissed
        if (hasActivePoll && isTimerNudgeActiveForCurrentOrientation()) {
            hidePollNudgePortrait()
            hidePollNudgeLandscape()
            isPollNudgeCurrentlyVisible = false
            updateNudgeContainerVisibility()
            viewModel.dismissPollNudge(PollNudgeDismissReason.AUTO)
            return
        }

        if (hasActivePoll) {
            val activePoll = pollState.currentPoll!!
            if (isLandscape) {
                hidePollNudgePortrait()
                showPollNudgeLandscape(activePoll)
            } else {
                hidePollNudgeLandscape()
                showPollNudgePortrait(activePoll)
            }
        } else {
            hidePollNudgePortrait()
            hidePollNudgeLandscape()
            // Still holds the previous render's value, so the poll control button is shown only
            // when a visible poll nudge has just gone away.
            if (isPollNudgeCurrentlyVisible) {
                showVideoControlButton(VideoControlButtonType.POLL)
            }
        }

        // Updated only after the branches above, which rely on the previous value.
        isPollNudgeCurrentlyVisible = hasActivePoll
        updateNudgeContainerVisibility()

        if (pollState.pendingChipPollIds.isNotEmpty()) {
            renderPendingPollChips(pollState.pendingChipPollIds)
        }
    }

    private fun resetNudgeContainerTranslation() {
        landscapeNudgeContainer?.let { container ->
            container.translationY = 0f
            // The flag is cleared only when the container exists.
            isNudgeContainerTranslated = false
        }
    }

    private fun resetPlayerForNewVideo() {
        // Nothing is reset when the portrait player view does not exist.
        portraitVideoPlayerViewStub?.playerView?.let { playerView ->
            playerController.reset()
            playerView.player = null
            isPlayerInitialized = false
            updateKeepScreenOn(false)
        }
    }

    private fun resetSurveyNudgeState() {
        surveyNudgeLandscape?.forceHide()
        surveyNudgeShown = false
    }

    private fun resetTimerNudgeTracking() {
        isNextStepApiTriggered = false
        lastKnownMinWatchSecs = null
        lastKnownRemainingSecs = null
        binding?.nudgeView?.makeGone()
    }

    private fun resetWatchTime() {
        // The job is cancelled before the counters are cleared, so it cannot write time after the
        // reset.
        watchTimeUpdateJob?.cancel()
        watchTimeUpdateJob = null
        watchSessionStartElapsedMs = null
        watchAccumulatedMs = 0L
        watchTimeSeconds = 0
        // Refreshes the display so it shows the zeroed time.
        updateWatchTimeDisplay()
    }

    private fun restoreFragmentContainer() {
        val container = binding?.frameLayout ?: return
        // Transparent and neither clickable nor focusable, so the container no longer takes
        // touches or focus from the views beneath.
        container.setBackgroundColor(Color.TRANSPARENT)
        container.isClickable = false
        container.isFocusable = false
    }

    private fun restoreNudgeStateAfterOrientationChange() {
        // Landscape hides every portrait nudge as well as the landscape ones, while portrait
        // clears only the landscape ones. Both paths start from no landscape nudges, so the
        // delayed re-render below draws only for the new orientation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.nudgeView?.makeGone()
            hidePollNudgePortrait()
            if (surveyNudgePortraitShown) {
                hideSurveyNudgePortrait()
            }
            landscapeNudgeManager?.hideAllNudges()
        } else {
            landscapeNudgeManager?.hideAllNudges()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Give the new layout time to settle before re-rendering nudges
            delay(150L)
            currentNudgeState?.let { state ->
                state.toString()
                state.toString()
                updateNudge(state)
            }
            val value = viewModel.currentNudge.value
            // Timer inputs are skipped here because the timer nudge is redrawn from
            // currentNudgeState just above.
            if (value != null && value !is TimerNudgeInput) {
                handleNudgeUpdate(value)
            }
            renderLatestPollNudgeState(PollNudgeRenderReason.ORIENTATION_CHANGE)
        }
    }

    private fun restorePlaybackStateInPip(
        player: ExoPlayer,
        wasPlaying: Boolean,
        playWhenReady: Boolean,
        activePlayerView: PlayerView?
    ) {
        // Posting defers the change until the view's queue runs. With a null view, no playback
        // state is restored at all.
        activePlayerView?.post {
            try {
                // A live webinar always resumes, whatever the saved flags say. Otherwise it plays
                // only if it was playing and playWhenReady was set.
                if (isWebinarLive()) {
                    player.playWhenReady = true
                    player.play()
                } else if (wasPlaying && playWhenReady) {
                    player.playWhenReady = true
                    player.play()
                } else if (playWhenReady) {
                    player.playWhenReady = true
                } else {
                    player.playWhenReady = false
                }
                player.isPlaying
                player.playWhenReady
            } catch (e: Exception) {
            }
        }
    }

    private fun restorePlayerState() {
        // The saved URL wins over the view model's current item. If neither is known, the player
        // is left untouched.
        val mediaUrl = savedCurrentMediaItem ?: viewModel.getCurrentMediaItem()?.url ?: return
        initPlayerViews()
        val player: Player? = playerController.player as? ExoPlayer
        if (player != null) {
            isPlayerReleased = false
            val currentUrl = player.currentMediaItem?.localConfiguration?.uri?.toString()
            // Media is reloaded only when the player is empty or holds a different URL. The seek
            // below then applies to the item that was just set.
            if (player.mediaItemCount == 0 || currentUrl != mediaUrl) {
                setupVideoMedia(KeeperMediaModel(mediaUrl, KeeperFileType.VIDEO))
            }
            val position = savedCurrentPosition
            if (position > 0L) {
                player.seekTo(position)
            }
            // An upcoming webinar is never auto-played, even if it was set to play when saved.
            if (savedPlayWhenReady && status != WebinarStatus.UPCOMING) {
                player.playWhenReady = true
                player.play()
            }
        }
    }

    private fun resumePlaybackAfterPipFullscreen(shouldResume: Boolean) {
        if (!shouldResume) {
            return
        }
        val resumeAction: () -> Unit = {
            val player: Player? = playerController.player as? ExoPlayer
            if (player != null && !player.isPlaying) {
                player.playWhenReady = true
                player.play()
            }
        }
        // When the view exists, resuming waits for its pending work. Without a view it runs at
        // once.
        val rootView = view
        if (rootView != null) {
            rootView.post { resumeAction() }
            return
        }
        resumeAction()
    }

    private fun resumePlayerAfterNavigationIfNeeded() {
        // In PiP nothing happens and the flags stay set, so a later call can still resume.
        if (isPlayerPausedForNavigation && !isPipMode) {
            val player: Player? = playerController.player as? ExoPlayer
            if (player != null) {
                // An upcoming webinar just clears the flags, with no seek or play.
                if (status == WebinarStatus.UPCOMING) {
                    isPlayerPausedForNavigation = false
                    wasPlayingBeforeNavigation = false
                    return
                }
                val position = savedCurrentPosition
                if (position > 0L) {
                    player.seekTo(position)
                }
                if (wasPlayingBeforeNavigation) {
                    player.playWhenReady = true
                    player.play()
                }
                // The flags are cleared only when a player exists. Without one they stay set for a
                // later call.
                isPlayerPausedForNavigation = false
                wasPlayingBeforeNavigation = false
            }
        }
    }

    // Reloads a live webinar from scratch after the app was in the background
    private fun safeReloadAfterInactivity(gapMs: Long) {
        // Either the fragment's status or the loaded data being LIVE is enough to reload.
        if (status != WebinarStatus.LIVE && viewModel.webinarData?.status != WebinarStatus.LIVE) {
            return
        }
        // With a null or blank id, no timer, logging or fragment state is reset.
        val id = webinarId ?: viewModel.webinarData?.code
        if (!id.isNullOrBlank()) {
            // Watch time and logging positions are reset before the state is cleared and the
            // webinar is re-initialised, so the reload counts from zero.
            stopWatchTimeTimer("background_gap_reload")
            resetWatchTime()
            stopPeriodicLogging()
            lastLoggedPositionMs = 0L
            lastLoggedElapsedMs = null
            hasAppliedResumeOffset = false
            ensurePipClosedForReload("background_gap_reload")
            clearFragmentStateForNewWebinar(true, false)
            viewModel.initWebinar(id, legacyId)
        }
    }

    private fun savePlayerState() {
        val player = playerController.player
        if (player != null && player is ExoPlayer) {
            // Buffering and ready both count as Prepared. Idle and any other state map to Idle.
            savedPlayerState = when (player.playbackState) {
                Player.STATE_BUFFERING, Player.STATE_READY -> PlayerState.Prepared
                Player.STATE_ENDED -> PlayerState.Stopped
                else -> PlayerState.Idle
            }
            savedCurrentPosition = player.currentPosition
            savedPlayWhenReady = player.playWhenReady
            // The view model's URL is preferred over the URI of the player's current item.
            savedCurrentMediaItem = viewModel.getCurrentMediaItem()?.url
                ?: player.currentMediaItem?.localConfiguration?.uri?.toString()
        }
    }

    private fun sendAnalyticsEntryEvent(isFromReload: Boolean) {
        val builder = EventBuilderFactory.forEvent("DETAIL_ENTRY")
        // On reload the source is the current screen itself. Otherwise it is sourceScreen, or an
        // empty string.
        val sourceScreenName = if (isFromReload) getCurrentScreenName() else sourceScreen ?: ""
        val purpleBuilder = builder.sourceScreenName(sourceScreenName)
            .screenName(getCurrentScreenName())
            .entityType(27)
            .entityCode(getWebinarEffectiveId())
            .extra(mapOf("legacy_id" to getWebinarEffectiveId(true).toString()))
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleBuilder.detailPurpleWithSessionDre())
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        val purple = AnalyticsManagerPurple.logEvent(config, context)
        // Stays null when logEvent returns no event.
        detailEntryStartTime = purple?.startTime
    }

    private fun sendCertificatePopupAnalytics() {
        try {
            val webinarData = viewModel.webinarData
            // Uses the loaded data's status rather than the fragment's status field. A null or
            // other status gives the generic screen name.
            val screenName = when (webinarData?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "WEBINAR_DETAIL_PAGE"
            }
            val purpleBuilder = EventPurple.Builder()
                .eventName("ITEM_TRIGGERED")
                .entityType(27)
                .entityCode(webinarData?.code ?: webinarId ?: "")
                .screenName(screenName)
                .actionType("ITEM_TRIGGERED")
                .ctaType("BUTTON")
                .transactionType("CERTIFICATE_POP_UP")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(purpleBuilder.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            // requireContext throws on a detached fragment. The surrounding try keeps that from
            // propagating.
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    private fun sendChannelTabCardClickAnalytics(tabKey: String?) {
        // A null tabKey yields "CHANNEL_".
        val actionOn = "CHANNEL_" + (tabKey ?: "")
        val currentScreenName = getCurrentScreenName()
        val purpleBuilder = EntityEventBuilderFactory.forEntity(27, "CLICK")
            .entityCode(getWebinarEffectiveId())
            .screenName(currentScreenName)
            .actionOn(actionOn)
            .actionType("CLICK")
            .ctaType("TAB")
            .extra(mapOf("legacy_id" to getWebinarEffectiveId(true)))
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleBuilder.detailPurpleWithSessionDre())
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    private fun sendChapterEntryAnalytics() {
        val entityCode = getWebinarEffectiveId()
        val builder = EventBuilderFactory.forEvent("CHAPTER_ENTRY")
        val purpleBuilder = builder.sourceScreenName(sourceScreen ?: "")
            .screenName(getCurrentScreenName())
            .entityType(27)
            .entityCode(entityCode)
            .extra(mapOf("legacy_id" to getWebinarEffectiveId(true).toString()))
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleBuilder.detailPurpleWithSessionDre())
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Sends one watched range per call. Live streams are measured by device uptime between calls,
     * and recorded content by player position. Nothing is sent when the player is not an
     * ExoPlayer.
     */
    internal fun sendCurrentPlaybackLog() {
        val controller = playerController
        val exoPlayer = controller.player as? ExoPlayer ?: return

        if (isTrueLiveStream()) {
            // For live webinars: track wall-clock elapsed time using SystemClock.elapsedRealtime().
            val nowMs = SystemClock.elapsedRealtime()
            val lastMs = lastLoggedElapsedMs

            // If elapsedRealtime appears to have jumped backwards, re‑anchor the baseline
            // but do NOT emit a log this tick.
            if (lastMs != null && nowMs < lastMs) {
                lastLoggedElapsedMs = nowMs
                return
            }

            if (lastMs == null) {
                // Initialize on first live tick; no log yet.
                lastLoggedElapsedMs = nowMs
                return
            }

            // Integer division drops the sub-second part, and the anchor is left alone when the
            // result is 0, so short gaps add up across ticks. For example, lastMs 10_400 and nowMs
            // 10_900 give 0 and nothing is sent. A later tick at 11_500 gives 1 and sends 10..11.
            val elapsedSeconds = ((nowMs - lastMs) / 1000L).toInt()

            // Only send logs when we have a positive watched duration for this tick.
            if (elapsedSeconds > 0) {
                // Convert the previous anchor and current time to whole seconds.
                val startSeconds: Int = (lastMs / 1000L).toInt()
                val endSeconds: Int = (nowMs / 1000L).toInt()
                viewModel.postVideoWatchLog(startSeconds, endSeconds)

                // Move the anchor to the current time.
                lastLoggedElapsedMs = nowMs
            }
        } else {
            // For recorded/VOD content: use the player position.
            val currentPosition = exoPlayer.currentPosition
            val lastPositionSeconds = (lastLoggedPositionMs / 1000).toInt()
            val currentPositionSeconds = (currentPosition / 1000).toInt()

            // Only send log if there is a positive delta in whole seconds.
            if (currentPositionSeconds > lastPositionSeconds) {
                viewModel.postVideoWatchLog(lastPositionSeconds, currentPositionSeconds)
                // The raw milliseconds are stored, not the truncated seconds, so the next
                // comparison keeps the fractional part. For example, 4_700 ms is kept as 4_700,
                // not 4_000.
                lastLoggedPositionMs = currentPosition
            }
        }
    }

    /**
     * The source screen is cleared before the exit event is built, so later events from this
     * screen do not carry the old source.
     */
    private fun sendDetailExitPageAnalytics() {
        val entryInfo = analyticsUIInfo
        analyticsUIInfo = entryInfo?.copy(sourceScreenName = null)
        sourceScreen = null
        // The entity code uses the non-legacy id, and the legacy id goes in the extra map as a
        // string.
        val code = getWebinarEffectiveId(isLegacyId = false)
        try {
            val p = EventPurple.Builder()
                .eventName("DETAIL_EXIT")
                .screenName(getCurrentScreenName())
                .entityType(27)
                .entityCode(code)
                .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true).toString()))
                .startTime(detailEntryStartTime ?: "")
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(p.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendFullscreenEntryAnalytics(status: WebinarStatus) {
        try {
            val model = viewModel?.webinarData
            // Any status other than LIVE is reported as a past webinar.
            val screenName = when (status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_FULL_SCREEN_VIEW"
                else -> "PAST_WEBINAR_FULL_SCREEN_VIEW"
            }
            val p = EventPurple.Builder().eventName("ENTRY").entityType(27)
                .entityCode(getWebinarEffectiveId(isLegacyId = false)).screenName(screenName)
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(p.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendFullscreenExitAnalytics(status: WebinarStatus) {
        try {
            val model = viewModel.webinarData
            // Any status other than LIVE is reported as a past webinar.
            val screenName = when (status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_VIDEO"
                else -> "PAST_WEBINAR_VIDEO"
            }
            val p = EventPurple.Builder().eventName("EXIT").entityType(27)
                .entityCode(getWebinarEffectiveId(isLegacyId = false))
                .startTime(detailEntryStartTime ?: "")
                .screenName(screenName)
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(p.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendFullscreenIconClickAnalytics(actionOn: String) {
        try {
            val model = viewModel?.webinarData
            val screenName = when (model?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_VIDEO"
                else -> "PAST_WEBINAR_VIDEO"
            }
            val p = EventPurple.Builder().eventName("CLICK").entityType(27)
                .entityCode(model?.code ?: webinarId ?: "")
                .screenName(screenName)
                .actionOn(actionOn).actionType("CLICK").ctaType("ICON")
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(p.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendLandscapeCommentIconAnalytics() {
        try {
            val status = viewModel?.webinarData?.status
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_FULL_SCREEN_VIEW" else "PAST_WEBINAR_FULL_SCREEN_VIEW"
            val p = EventPurple.Builder().eventName("CLICK").entityType(27)
                .entityCode(getWebinarEffectiveId(isLegacyId = false))
                .screenName(screenName).actionOn("COMMENT").actionType("CLICK").ctaType("BUTTON").transactionType("RESPONSE_TYPE")
            val payload = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(p.detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendLandscapeNudgeClickAnalytics(nudgeType: String) {
        try {
            val model = viewModel?.webinarData
            val status = model?.status
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_FULL_SCREEN_VIEW" else "PAST_WEBINAR_FULL_SCREEN_VIEW"
            // The entity code falls back from the model code to webinarId to an empty string.
            val entityCode = model?.code ?: webinarId ?: ""
            
            val p = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(entityCode)
                .screenName(screenName)
                .actionOn("LANDSCAPE_NUDGE")
                .actionType("CLICK")
                .transactionType("RESPONSE_TYPE")
            
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(p.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendLandscapeNudgeCloseClickAnalytics(nudgeType: String) {
        try {
            val model = viewModel?.webinarData
            val status = model?.status
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_FULL_SCREEN_VIEW" else "PAST_WEBINAR_FULL_SCREEN_VIEW"
            val entityCode = model?.code ?: webinarId ?: ""
            
            val p = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(entityCode)
                .screenName(screenName)
                .actionOn("LANDSCAPE_NUDGE_CLOSE")
                .actionType("CLICK")
                .transactionType("RESPONSE_TYPE")
            
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(p.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    /**
     * Nothing is sent for a null item. This send has no try block, so an exception from
     * requireContext or the logger reaches the caller.
     */
    private fun sendLikeListPopupAnalytics(webinarInfoItem: WebinarUiModel?) {
        val item = webinarInfoItem ?: return
        // Any status other than the three listed falls back to the generic detail page name.
        val screen = when (item.status) {
            WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
            WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
            WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
            else -> "WEBINAR_DETAIL_PAGE"
        }
        val p = CallbackHelper.eventBuilder(27, "ITEM_TRIGGERED")
            .entityCode(item.entityCode ?: "")
            .screenName(screen)
            .actionType("ITEM_TRIGGERED")
            .ctaType("BUTTON")
            .transactionType("LIKE_LIST_POP_UP")
        val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(p.detailPurpleWithSessionDre())
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(payload, requireContext())
    }

    /**
     * Same rules as the detail-model variant, for a list item: null sends nothing, and exceptions
     * reach the caller.
     */
    private fun sendLikeListPopupAnalyticsForListItem(webinarInfoItem: WebinarListItemUiModel?) {
        val item = webinarInfoItem ?: return
        val screen = when (item.status) {
            WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
            WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
            WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
            else -> "WEBINAR_DETAIL_PAGE"
        }
        val p = CallbackHelper.eventBuilder(27, "ITEM_TRIGGERED")
            .entityCode(item.entityCode ?: "")
            .screenName(screen)
            .actionType("ITEM_TRIGGERED")
            .ctaType("BUTTON")
            .transactionType("LIKE_LIST_POP_UP")
        val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(p.detailPurpleWithSessionDre())
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(payload, requireContext())
    }

    private fun sendNextStepAnalytics(action: StepCompletionAction, entityType: String) {
        try {
            // MoveToBack is logged as VIEW_DETAILS and every other action as NEXT_STEP.
            val actionOn = if (action is StepCompletionAction.MoveToBack) "VIEW_DETAILS" else "NEXT_STEP"
            val screenName = getCurrentScreenName()
            val p = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(action.entityType.numVal) // Use the entityType from the action
                .entityCode(action.productCode)
                .screenName(screenName)
                .actionOn(actionOn)
                .ctaType("BUTTON")
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(p.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendOldNotifyMeAnalytics(actionOn: String) {
        try {
            val model = viewModel.webinarData
            // Ask-question actions are not logged here.
            if (actionOn != "ASK_A_QUESTION" && actionOn != "ASK_QUESTION") {
                val p = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(legacyId?.toString() ?: model?.code ?: "")
                    .screenName("WEBINAR_DETAIL")
                    .actionOn("REGISTER")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .transactionType("RESPONSE_TYPE")
                    .extra(mapOf("WEBINAR TITLE" to (model?.title ?: "")))
                val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(p.detailPurpleWithSessionDre())
                    .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(payload, requireContext())
            }
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendPipEntryAnalytics() {
        try {
            val model = viewModel?.webinarData
            val p = EventPurple.Builder()
                .eventName("ENTRY")
                .sourceScreenName(getCurrentScreenName())
                .screenName("PIP_MODE")
                .entityType(27)
                .entityCode(getWebinarEffectiveId(isLegacyId = false))
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(p.detailPurpleWithSessionDre())
                .sendToServer(true)
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            val purple: EventPurple? = AnalyticsManagerPurple.logEvent(payload, requireContext())
            // The start time returned by the logged entry event is kept for the PIP session. A new
            // info object is created when none exists, and the start time is null if logEvent
            // returns null.
            analyticsUIInfoPIP = analyticsUIInfoPIP?.copy(startTime = purple?.startTime) ?: AnalyticsUIInfo(startTime = purple?.startTime)
        } catch (e: Exception) { /* ignore */ }
    }

    /**
     * Sends PIP_MODE EXIT with the stored start time so the backend can pair it with the start of
     * the session.
     */
    private fun sendPipExitAnalytics() {
        try {
            viewModel?.webinarData
            val builder = com.qualetro.feature.core.analytics.EventPurple.Builder()
                .eventName("EXIT").screenName("PIP_MODE").entityType(ITEM_TYPE_WEBINAR).entityCode(getWebinarEffectiveId())

            val startTime = analyticsUIInfoPIP?.startTime
            // With no stored PIP session the start time is sent as an empty string rather than
            // null.
            val builder1 = builder.startTime(startTime ?: "")

            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder1.detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            // requireContext throws if the fragment is detached. The catch below swallows that
            // too, so the event is simply dropped.
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
            // Cleared only after logEvent returns. If logging throws, the old start time is kept
            // for the next exit.
            analyticsUIInfoPIP = null
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    /**
     * Internal rather than private so other classes in this module can report the PIP icon tap.
     */
    internal fun sendPipIconClickAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val status = webinarData?.status
            // Any status other than LIVE, including null and UPCOMING, is reported as
            // PAST_WEBINAR_VIDEO.
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("PIP_ICON")
                        .actionType("CLICK")
                        .ctaType("ICON")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                    .detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendRecommendationClickAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val status = webinarData?.status
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("RECOMMENDED_VIDEO_ICON")
                        .actionType("CLICK")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                    .detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    /**
     * actionOn is supplied by the caller, so one sender covers every registration button.
     */
    private fun sendRegistrationEvent(actionOn: String) {
        try {
            val webinarData = viewModel.webinarData
            val screenName = getCurrentScreenName()
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn(actionOn)
                        .actionType("CLICK")
                        .ctaType("BUTTON")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                        .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true)))
                    .detailPurpleWithSessionDre()).sendToServer(true)
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendSaveAnalytics(isCurrentlyBookmarked: Boolean) {
        try {
            // Describes the state before the toggle: true means the tap removes the bookmark.
            val actionType = if (isCurrentlyBookmarked) "BOOKMARK_REMOVED" else "BOOKMARK"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(getWebinarEffectiveId())
                        .screenName(getCurrentScreenName())
                        .actionOn("BOOKMARK")
                        .actionType(actionType)
                        .ctaType("ICON")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                        .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true)))
                    .detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendLikeAnalytics(code: String, isLiked: Boolean, likeCount: Int) {
        try {
            // Describes the state after the toggle: true means the tap liked the webinar.
            val actionType = if (isLiked) "LIKE" else "UNLIKE"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(code)
                        .screenName(getCurrentScreenName())
                        .actionOn("LIKE")
                        .actionType(actionType)
                        .ctaType("ICON")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                        .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true), "like_count" to likeCount.toString()))
                    .detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendStartSurveyAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            // A null or unrecognized status falls back to the generic WEBINAR_DETAIL_PAGE screen
            // name.
            val screenName = when (webinarData?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "WEBINAR_DETAIL_PAGE"
            }
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("START_SURVEY")
                        .actionType("CLICK")
                        .ctaType("BUTTON")
                        .transactionType(TRANSACTION_TYPE_NUDGE)
                    .detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendSubtitleIconClickAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val screenName = if (webinarData?.status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("SUBTITLE_ICON")
                        .actionType("CLICK")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                    .detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    /**
     * The clicked suggestion is the entity. The webinar being viewed is sent as the sub-entity.
     */
    private fun sendSuggestionCardClickAnalytics(model: WebinarSuggestionUiModel) {
        // A null or unrecognized status is reported as PAST_WEBINAR, the same as PAST.
        val actionOn = when (model.status) {
            WebinarStatus.LIVE -> "LIVE_WEBINAR"
            WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR"
            WebinarStatus.PAST -> "PAST_WEBINAR"
            else -> "PAST_WEBINAR"
        }
        val screenName = getCurrentScreenName()
        val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                CallbackHelper.eventBuilder(ITEM_TYPE_WEBINAR, ACTION_CLICK_SUB)
                    .entityCode(model.entityCode ?: "")
                    .subEntityType(ITEM_TYPE_WEBINAR)
                    .subEntityCode(getWebinarEffectiveId())
                    .screenName(screenName)
                    .actionOn(actionOn)
                    .ctaType("CARD")
                    .transactionType(TRANSACTION_TYPE_RESPONSE)
                    .extra(mapOf("legacy_id" to model.legacyId.toString()))
                    .detailPurpleWithSessionDre())
            .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
        com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Fired when the survey nudge appears, not on a tap, so no actionOn is set.
     */
    private fun sendSurveyNudgeTriggeredAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val screenName = when (webinarData?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "WEBINAR_DETAIL_PAGE"
            }
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("ITEM_TRIGGERED")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionType("ITEM_TRIGGERED")
                        .ctaType("BUTTON")
                        .transactionType(TRANSACTION_TYPE_NUDGE)
                    .detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendSurveyQuickActionButtonAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val screenName = when (webinarData?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "WEBINAR_DETAIL_PAGE"
            }
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("SURVEY_QUICK_ACTION_BUTTON")
                        .actionType("CLICK")
                        .ctaType("BUTTON")
                    .detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    /**
     * A null screenName defaults to TEMP_ISSUE_ERROR_SCREEN, the same name the EXIT event uses.
     */
    private fun sendTempIssueErrorEntry(screenName: String?) {
        try {
            val analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(
                com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        com.qualetro.feature.core.analytics.EventPurple.Builder()
                            .eventName("ENTRY")
                            .entityType(ITEM_TYPE_WEBINAR)
                            .entityCode(getWebinarEffectiveId())
                            .sourceScreenName("WEBINAR_DETAIL_PAGE")
                            .screenName(screenName ?: "TEMP_ISSUE_ERROR_SCREEN")
                            .startTime(System.currentTimeMillis().toString())
                    .detailPurpleWithSessionDre())
                    .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build(),
                requireContext()
            )
            // Keeps the start time that logEvent returns, which may be null, rather than the local
            // timestamp above.
            analyticsUIInfoErrorState = com.qualetro.feature.core.analytics.AnalyticsUIInfo(startTime = analyticsUIInfo?.startTime)
        } catch (e: Exception) { }
    }

    /**
     * EXIT sets no entityCode. It pairs with ENTRY only through the screen name and startTime.
     */
    private fun sendTempIssueErrorExit() {
        try {
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(
                com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        com.qualetro.feature.core.analytics.EventPurple.Builder()
                            .eventName("EXIT")
                            .entityType(ITEM_TYPE_WEBINAR)
                            .screenName("TEMP_ISSUE_ERROR_SCREEN")
                            .startTime(analyticsUIInfoErrorState?.startTime ?: "")
                    .detailPurpleWithSessionDre())
                    .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build(),
                requireContext()
            )
        } catch (e: Exception) { }
    }

    private fun sendVideoPauseClickAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val status = webinarData?.status
            // Same mapping as the other player events: anything other than LIVE counts as a past
            // video.
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(getWebinarEffectiveId())
                        .screenName(screenName)
                        .actionOn("VIDEO_PAUSE")
                        .actionType("CLICK")
                        .ctaType("MEDIA_PLAYER")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                        .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true)))
                    .detailPurpleWithSessionDre())
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    /**
     * Logs a click on the video play control.
     */
    private fun sendVideoPlayClickAnalytics() {
        // Any exception, including requireContext() on a detached fragment, is swallowed so an
        // analytics failure never breaks the click.
        try {
            val webinar = viewModel?.webinarData
            // Every status other than LIVE, including a null webinar, is reported as the
            // past-video screen.
            val screenName = if (webinar?.status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val eventProperties =
                EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(getWebinarEffectiveId())
                    .screenName(screenName)
                    .actionOn("VIDEO_PLAY")
                    .actionType("CLICK")
                    .ctaType("MEDIA_PLAYER")
                    .transactionType("RESPONSE_TYPE")
                    .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true)))
            val config =
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventProperties.detailPurpleWithSessionDre())
                    .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (_: Exception) {
        }
    }

    /**
     * Logs a click on the video settings icon.
     */
    private fun sendVideoSettingsClickAnalytics() {
        try {
            val webinar = viewModel?.webinarData
            val screenName = if (webinar?.status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val eventProperties =
                EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(webinar?.code ?: webinarId ?: "")
                    .screenName(screenName)
                    .actionOn("VIDEO_SETTINGS")
                    .actionType("CLICK")
                    .ctaType("ICON")
                    .transactionType("RESPONSE_TYPE")
            val config =
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventProperties.detailPurpleWithSessionDre())
                    .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (_: Exception) {
        }
    }

    /**
     * Logs a click on the view-certificate button.
     */
    internal fun sendViewCertificateAnalytics() {
        try {
            val webinar = viewModel?.webinarData
            val screenName =
                when (webinar?.status) {
                    WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                    WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                    WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                    else -> "WEBINAR_DETAIL_PAGE"
                }
            val eventProperties =
                EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(webinar?.code ?: webinarId ?: "")
                    .screenName(screenName)
                    .actionOn("VIEW_CERTIFICATE")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .transactionType("WATCH_TIME_PASSED")
            val config =
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventProperties.detailPurpleWithSessionDre())
                    .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (_: Exception) {
        }
    }

    /**
     * Posts the ExoPlayer position of a past webinar once more than 5% of it has been watched.
     */
    private fun sendWatchTime() {
        // Watch time is posted only for past webinars. Live and upcoming sessions, or a null
        // status, post nothing.
        if (status == WebinarStatus.PAST) {
            // Without a player there is no position to report, so nothing is sent.
            val player = playerController.player ?: return
            val currentPositionMs = player.currentPosition
            val durationMs = player.duration
            // An unknown (C.TIME_UNSET) or zero duration skips logging, because no percentage can
            // be formed from it.
            if (durationMs > 0 && durationMs != C.TIME_UNSET) {
                // Whole seconds
                val positionSeconds = (currentPositionMs / 1000).toFloat()
                val durationSeconds = (durationMs / 1000).toFloat()
                // Integer division truncates to whole seconds first, so a duration under 1000 ms
                // becomes 0 here and this return prevents a division by zero.
                if (durationSeconds <= 0f) return
                // Example: position 180_500 ms and duration 3_600_000 ms give 180 / 3600 = 5%,
                // which does not pass the strict > 5 check. Position 3_420_000 ms gives 95%, which
                // is posted with isCompleted = 1.
                val percentage = (positionSeconds / durationSeconds) * 100
                if (percentage > 5f) {
                    val isCompleted = if (percentage >= 95f) 1 else 0
                    viewModel.postWatchTimeVideoWatchLog(positionSeconds.toInt(), isCompleted)
                }
            }
        }
    }

    /**
     * Toggles portrait/landscape ExoPlayer controls based on [status] (LIVE vs the rest).
     */
    private fun setExoIconsVisibility() {
        if (status == WebinarStatus.LIVE) {
            // Each binding is accessed with a safe call, so an orientation whose controls are not
            // bound is simply skipped.
            portraitControlsBinding?.groupPortraitLiveTagUi?.apply { makeVisible() }
            portraitControlsBinding?.exoRecommendationIcon?.apply { makeGone() }
            // Invisible rather than gone keeps the space these controls take, so the layout does
            // not shift for live streams.
            portraitControlsBinding?.exoRewind?.apply { makeInvisible() }
            portraitControlsBinding?.exoForward?.apply { makeInvisible() }
            portraitControlsBinding?.exoForwardFlowIcon?.apply { makeGone() }
            portraitControlsBinding?.group?.apply { makeInvisible() }
            portraitControlsBinding?.playPauseContainer?.makeInvisible()
            portraitControlsBinding?.liveFrame?.makeVisible()
            portraitControlsBinding?.exoProgress?.makeInvisible()
            // Position and watch time are shown as a mutually exclusive pair, chosen by
            // isTrueLiveStream().
            portraitControlsBinding?.exoPosition?.apply { toggleVisibility(!isTrueLiveStream()) }
            portraitControlsBinding?.exoWatchTime?.apply { toggleVisibility(isTrueLiveStream()) }
            portraitControlsBinding?.exoSeparator?.apply { makeGone() }
            portraitControlsBinding?.exoDuration?.apply { makeGone() }
            portraitControlsBinding?.exoSubtitleIcon?.apply { makeGone() }
            landscapeControlsBinding?.groupLandscapeLiveTagUi?.apply { makeVisible() }
            landscapeControlsBinding?.exoRecommendationIcon?.apply { makeVisible() }
            landscapeControlsBinding?.exoRewind?.apply { makeInvisible() }
            landscapeControlsBinding?.exoForward?.apply { makeInvisible() }
            landscapeControlsBinding?.exoForwardFlowIcon?.apply { makeGone() }
            landscapeControlsBinding?.group?.makeVisible()
            landscapeControlsBinding?.groupBottomItems?.apply { makeVisible() }
            landscapeControlsBinding?.playPauseContainer?.makeInvisible()
            landscapeControlsBinding?.liveFrame?.apply { makeVisible() }
            landscapeControlsBinding?.exoProgress?.makeInvisible()
            landscapeControlsBinding?.exoPosition?.apply { toggleVisibility(!isTrueLiveStream()) }
            landscapeControlsBinding?.exoSeparator?.apply { makeGone() }
            landscapeControlsBinding?.exoDuration?.apply { makeGone() }
            landscapeControlsBinding?.exoWatchTime?.apply { toggleVisibility(isTrueLiveStream()) }
            landscapeControlsBinding?.exoSubtitleIcon?.apply { makeGone() }
        } else {
            // This branch leaves rewind, forward, playPauseContainer, exoPosition, exoSeparator
            // and exoDuration as they were last set. A previous LIVE pass therefore still affects
            // them.
            portraitControlsBinding?.groupPortraitLiveTagUi?.apply { makeGone() }
            portraitControlsBinding?.exoRecommendationIcon?.apply { makeGone() }
            portraitControlsBinding?.exoForwardFlowIcon?.apply { makeGone() }
            portraitControlsBinding?.group?.apply { makeInvisible() }
            portraitControlsBinding?.groupBottomItems?.apply { makeGone() }
            portraitControlsBinding?.exoProgress?.apply { makeVisible() }
            portraitControlsBinding?.liveFrame?.apply { makeInvisible() }
            portraitControlsBinding?.exoSubtitleIcon?.apply { makeGone() }
            portraitControlsBinding?.exoWatchTime?.apply { makeGone() }
            landscapeControlsBinding?.groupLandscapeLiveTagUi?.apply { makeGone() }
            landscapeControlsBinding?.exoRecommendationIcon?.apply { makeVisible() }
            landscapeControlsBinding?.exoForwardFlowIcon?.apply { makeGone() }
            landscapeControlsBinding?.group?.makeVisible()
            landscapeControlsBinding?.groupBottomItems?.apply { makeVisible() }
            landscapeControlsBinding?.exoProgress?.apply { makeVisible() }
            landscapeControlsBinding?.liveFrame?.makeInvisible()
            landscapeControlsBinding?.exoSubtitleIcon?.apply { makeGone() }
            landscapeControlsBinding?.exoWatchTime?.apply { makeGone() }
        }
    }

    /**
     * Observers are launched in the view lifecycle scope, so they end when the view is destroyed.
     * Adapter actions run in the fragment's lifecycle scope, gated to STARTED.
     */
    private fun setObservers() {
        // Observe consolidated UI state
        viewLifecycleOwner.lifecycleScope.launch {
            // Each state goes through handleUiState, which covers loading, error and content.
            viewModel.uiState.collect(UiStateCollector(this@WebinarDetailFragment))
        }

        // --- SET CALLBACKS ---
        viewModel.setOnLiveCommentReceivedCallback { comment ->
            updateCommentInDetailAdapter(comment)
        }

        viewModel.setOnPollStateChangedCallback { }

        viewModel.setOnPollStartCallback { pollData ->
            handlePollStartedEvent(pollData)
        }

        viewModel.setOnPollEndCallback { pollData ->
            handlePollEndEvent(pollData)
        }

        // One watch count drives both the live user count and the watching text.
        viewModel.setOnWatchCountUpdateCallback { watchCount ->
            updateLiveUserCount(watchCount)
            updateWatchingText(watchCount)
        }

        // Existing screen state is cleared before the new webinar is initialised, so data from the
        // previous session is not mixed into the reload.
        viewModel.setOnWebinarStatusUpdateReloadCallback { webinarId ->
            clearFragmentStateForNewWebinar(false)
            viewModel.initWebinar(webinarId, null)
        }

        // --- GLOBAL EVENT BUS ---
        viewLifecycleOwner.lifecycleScope.launch {
            // Of the global events, only channel follow changes reach this screen here.
            GlobalEventBus.events.collect(GlobalEventCollector(this@WebinarDetailFragment))
        }

        // --- OTHER STATE OBSERVERS ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bookmarkState.collect(BookmarkStateCollector(this@WebinarDetailFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nextStepApiCalled.collect {}
        }

        // --- LIFECYCLE-BOUND OBSERVERS ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectPollNudgeState()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectLivePollAttempted()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        // --- VIDEO PLAYER STATE OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.videoStates.collect {}
        }

        // --- NUDGE STATE OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentNudge.collect { nudge ->
                if (nudge != null) {
                    // A null nudge is ignored, so a nudge already shown is not hidden by this
                    // observer.
                    handleNudgeUpdate(nudge)
                }
            }
        }

        // --- STEP COMPLETION ACTIONS OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stepCompletionActions.collect {}
        }

        // --- SUGGESTIONS OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            // Success and AllCompleted content is applied through the view model.
            viewModel.suggestionsContentState.collect(SuggestionsContentCollector(this@WebinarDetailFragment))
        }

        // --- SUGGESTIONS PAGINATION EVENTS OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            // Loaded pages are applied by section key; pagination errors are dropped.
            viewModel.suggestionsPaginationEvents.collect(PaginationEventCollector(this@WebinarDetailFragment))
        }

        // --- MODERN UI STATE OBSERVER (MVI) ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewModelUiState.collect {}
        }

        // --- ADAPTER ACTIONS ---
        mergedUiStatesFlow
            .onEach { state ->
                when (state) {
                    is ConsentAdapterViewState.OnConsentClick -> {
                        // Reads the consent model from the view model's current state at click
                        // time. `first()` throws if that state holds no ConsentUiModel.
                        val consentModel = viewModel.uiState.value.webinarItems.filterIsInstance<ConsentUiModel>().first()
                        handleConsentClick(state, consentModel)
                    }
                    is WebinarDetailAdapterViewState.OnLikeCountClicked -> {
                        // Deferred with `post` so the adapter's current list is read after pending
                        // work on the RecyclerView has run.
                        binding?.recyclerView?.post {
                            val updatedList = detailAdapter.currentList
                            // Looks up the item for this screen's webinarId. If none matches, the
                            // sheet opens with liked status false and analytics receive null.
                            val webinarItem = updatedList.find { it is WebinarUiModel && it.entityCode == webinarId } as? WebinarUiModel
                            sendLikeListPopupAnalytics(webinarItem)
                            LikeListBottomSheetFragment.newInstance(
                                UserListType.LIKED,
                                WebinarEnums.WEBINAR.toString(),
                                webinarId ?: "",
                                legacyId ?: 0,
                                parentScreen = getCurrentScreenName(),
                                dreMeta = analyticsUIInfo?.analyticsDreMeta
                            ).apply {
                                setCurrentUserLikedStatus(webinarItem?.actionUiModel?.isLiked ?: false)
                                setAnalyticsContext(this@WebinarDetailFragment.webinarId, this@WebinarDetailFragment.status)
                                // Keeps the open sheet's own liked flag in step and mirrors the
                                // change into the list. The list-item variant below updates only
                                // the list.
                                setOnLikeStatusChangedCallback { entityCode, isLiked, likeCount ->
                                    setCurrentUserLikedStatus(isLiked)
                                    updateLikeStateInAdapter(entityCode, isLiked, likeCount)
                                }
                                // Shown in the child fragment manager, so the sheet is tied to
                                // this fragment.
                                show(this@WebinarDetailFragment.childFragmentManager, "LikeListFragment")
                            }
                        }
                    }
                    is WebinarDetailAdapterViewState.OnPublisherFollowClicked -> {
                        showChannelAlert()
                    }
                    is WebinarDetailAdapterViewState.OnPublisherItemClicked -> {
                        channelClickAnalytics(getCurrentScreenName())
                        handleChannelDetailsClick(viewModel.webinarData?.publisher?.title)
                    }
                    is WebinarDetailAdapterViewState.OnActionChipClicked -> {
                        // Chip types are checked independently, and a chip of any other type does
                        // nothing.
                        if (state.chip.type == ActionChip.ChipType.POLL) {
                            handlePollButtonClick()
                        }
                        if(state.chip.type == ActionChip.ChipType.CERTIFICATE){
                            showCertificateBottomSheet(state.chip.id)
                        }
                        if(state.chip.type == ActionChip.ChipType.MICROSITE){
                            handleMicrositeClick(state.chip.redirectLink)
                        }
                        if(state.chip.type == ActionChip.ChipType.SURVEY){
                            sendSurveyQuickActionButtonAnalytics()
                            showSurvey(state.chip.id, isModule = false)
                        }

                    }
                    is TopicCoveredAdapterViewState.OnReadMoreClicked -> {
                        handleReadMoreClick()
                    }
                    is WebinarDetailAdapterViewState.OnRepostClicked -> {
                        handleRepost()
                    }
                    is WebinarDetailAdapterViewState.OnCommentClicked -> {
                        showCommentAsBottomSheet(isWebinarLive())
                    }

                    is WebinarDetailAdapterViewState.OnLikeClicked -> {
                        // Returns from the onEach lambda only. Without a connection, neither the
                        // local count change nor the view model call happens, and later events
                        // still arrive.
                        if (!isInternetAvailable()){
                            showToast(getLocalKey(WebinarLocalEnums.CONTENT_NO_INTERNET))
                            return@onEach
                        }

                        val stateEntityCode = state.entityCode
                        val isLiked = state.isLiked

                        // Get current count from the actual UI model
                        val currentList = viewModel.uiState.value.webinarItems
                        val webinarItem =
                            currentList.filterIsInstance<WebinarUiModel>().find { it.entityCode == stateEntityCode }
                        // Applies the like locally before the server call, starting from the count
                        // in the view model state, not the adapter list. Liking at 5 gives 6,
                        // unliking at 5 gives 4, and unliking at 0 stays 0. A missing item counts
                        // as 0.
                        val updatedLikeCount = (webinarItem?.countUiModel?.likeCountVal ?: 0).let { currentLikes ->
                            if (isLiked) currentLikes + 1 else (currentLikes - 1).coerceAtLeast(0)
                        }

                        // The visible state and count are updated first, so the UI reacts at once.
                        // The view model call then sends the action.
                        updateLikeStateInAdapter(stateEntityCode, isLiked, updatedLikeCount)
                        updateWebinarInfoLikeStateImmediately(stateEntityCode, isLiked, updatedLikeCount)
                        viewModel.handleLikeAction(stateEntityCode, isLiked, state.legacyId)
                    }

                    is WebinarDetailAdapterViewState.OnTitleClicked -> {
                        handleReadMoreClick()
                    }

                    is WebinarDetailAdapterViewState.OnCommentCountClicked -> {
                        showCommentAsBottomSheet(isWebinarLive())
                    }

                    is WebinarDetailAdapterViewState.OnShareClicked -> {
                        viewModel.handleShareAction(requireActivity())
                    }

                    is WebinarDetailAdapterViewState.OnMoreOptionsClicked -> {
                        showMoreOptionsBottomSheetFromInfoAdapter(state)
                    }

                    is WebinarListItemAdapterViewStates.OnItemClicked -> {
                        navigateToWebinarDetail(
                            state.webinarCode,
                            state.webinarTitle ?: "",
                            state.webinarStatus,
                            state.legacyId
                        )
                    }

                    is WebinarListItemAdapterViewStates.OnLikeCountClicked -> {
                        val currentList = detailAdapter.currentList
                        val webinarItem =
                            currentList.filterIsInstance<WebinarListItemUiModel>().find { it.code == state.entityCode }
                        sendLikeListPopupAnalyticsForListItem(webinarItem)
                        LikeListBottomSheetFragment.newInstance(
                            UserListType.LIKED,
                            WebinarEnums.WEBINAR.toString(),
                            state.entityCode,
                            state.legacyId,
                            parentScreen = getCurrentScreenName(),
                            dreMeta = if (sessionEntryAnalyticsDreMeta != null && webinarId == state.entityCode) {
                                sessionEntryAnalyticsDreMeta
                            } else null
                        ).apply {
                            setCurrentUserLikedStatus(webinarItem?.isLiked ?: false)
                            setOnLikeStatusChangedCallback { entityCode, isLiked, likeCount ->
                                updateLikeStateInAdapter(entityCode, isLiked, likeCount)
                            }
                            show(this@WebinarDetailFragment.childFragmentManager, "LikeListFragment")
                        }
                    }

                    is WebinarListItemAdapterViewStates.OnCommentCountClicked -> {
                        // Landscape shows comments in a side panel. Portrait uses a bottom sheet.
                        // List-item comments always open as not live.
                        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            showCommentInSidePanel(isLive = false)
                        } else {
                            showCommentAsBottomSheet(isLive = false)
                        }
                    }

                    is WebinarListItemAdapterViewStates.OnShareButtonClicked -> {
                        // Sharing happens only when the event carries an entity type. Otherwise
                        // the click is dropped.
                        if (state.entityType != null) {
                            val param = HandleShareActionUseCase.Param(
                                activity = requireActivity(),
                                entityCode = state.entityCode,
                                entityType = GRProductType.WEBINAR,
                                productModel = state.productModel,
                                analyticsUIInfo = AnalyticsUIInfo("WEBINAR_DETAIL", "WEBINAR_DETAIL"),
                                webinarStatus = state.webinarStatus,
                                webinarCode = state.webinarCode
                            )
                            // `collect` suspends this onEach until the share flow completes. No
                            // other adapter event is handled until then.
                            handleShareActionUseCase.get()
                                .execute(param)
                                .collect { }
                        }
                    }

                    is WebinarListItemAdapterViewStates.OnMoreOptionsClicked -> {
                        handleMoreOptionsClicked(state)
                    }

                    is WebinarListItemAdapterViewStates.OnLikeClicked -> {
                        // This forwards straight to the view model, without the connectivity check
                        // or the local count update used for the detail like.
                        viewModel.handleLikeAction(state.entityCode, state.isLiked, state.legacyId)
                    }

                    is WebinarListItemAdapterViewStates.OnNotifyMeClicked -> {
                        // The toast is suppressed for notify-me taps from both list items and
                        // horizontal cards.
                        handleNotifyMeClick(state.data, isReminderToggleRequest = false)
                    }

                    is WebinarListItemAdapterViewStates.OnRepostClicked -> {
                        handleRepostClicked(state)
                    }

                    is WebinarHorizontalItemAdapterViewStates.NotifyMeClicked -> {
                        handleNotifyMeClick(state.data, isReminderToggleRequest = false)
                    }

                    is WebinarListItemAdapterViewStates.OnCommentButtonClicked -> {
                        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            showCommentInSidePanel(isLive = false)
                        } else {
                            showCommentAsBottomSheet(isLive = false)
                        }
                    }

                    is WebinarDetailCommentsViewState.OnCommentSubmitted -> {
                        val commentText = state.commentText
                        val webinarCode = webinarId
                        // With no webinarId, the comment is submitted with an empty code.
                        handleInlineCommentSubmission(webinarCode?:"", commentText)
                    }

                    is WebinarDetailCommentsViewState.OnCommentInputClicked -> {
                        handleCommentButtonClick()
                    }

                    is HorizontalListAdapterViewStates.ViewAllClicked -> {
                        // Playback is paused before leaving the screen for the full list.
                        pausePlayerForNavigationIfNeeded("ViewAllClicked")
                        val param = HorizontalListAdapterClickUseCase.Param(
                            state = state,
                            analyticsUIInfo = AnalyticsUIInfo(
                                analyticsScreenName = getCurrentScreenName(),
                            )
                        )
                        horizontalListAdapterClickUseCase.get()
                            .execute(param)
                    }

                    is HorizontalListAdapterViewStates.LoadMoreContent -> {
                        viewModel.loadMoreSuggestionsForSection(
                            state.sectionKey,
                            state.currentOffset
                        )
                    }

                    // Suggested Webinar Card Events
                    is WebinarHorizontalItemAdapterViewStates.CardClicked -> {
                        // Cards without a webinar id are ignored. WatchNow below does the same and
                        // passes no title.
                        state.webinarId?.let { webinarId ->
                            navigateToWebinarDetail(
                                webinarCode = webinarId,
                                webinarTitle = state.webinarTitle ?: "",
                                webinarStatus = state.webinarStatus,
                                legacyIdNew = state.legacyId
                            )
                        }
                    }

                    is WebinarHorizontalItemAdapterViewStates.NotifyMeClicked -> {
                    }

                    is WebinarHorizontalItemAdapterViewStates.WatchNowClicked -> {
                        state.webinarId?.let { webinarId ->
                            navigateToWebinarDetail(
                                webinarCode = webinarId,
                                webinarTitle = "",
                                webinarStatus = state.webinarStatus,
                                legacyIdNew = state.legacyId
                            )
                        }
                    }

                    is WebinarHorizontalItemAdapterViewStates.OnMaskButtonClicked -> {
                        handleMaskButtonClicked()
                    }
                    is WebinarListItemAdapterViewStates.OnMaskButtonClicked -> handleMaskButtonClicked()

                    // Remaining horizontal list states go to the click use case
                    else -> {
                        // Only horizontal-list states reach the click use case here. Any other
                        // unmatched state is dropped.
                        if (state is HorizontalListAdapterViewStates) {
                            val param = HorizontalListAdapterClickUseCase.Param(
                                state = state,
                                analyticsUIInfo = AnalyticsUIInfo(
                                    analyticsScreenName = getCurrentScreenName(),
                                )
                            )
                            horizontalListAdapterClickUseCase.get()
                                .execute(param)
                        }
                    }
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        // Runs after every observer and callback above is registered.
        handleCmeCompletionEvent()
    }

  /** Sets both overlays' Cancel/Play Now buttons enabled. */
  private fun setOverlayButtonsEnabled(enabled: Boolean) {
    autoplayOverlay?.findViewById<View>(R.id.autoplay_overlay_cancel)?.isEnabled = enabled
    autoplayOverlay?.findViewById<View>(R.id.autoplay_overlay_play_now)?.isEnabled = enabled
    autoplayOverlayLandscape?.findViewById<View>(R.id.autoplay_overlay_cancel)?.isEnabled = enabled
    autoplayOverlayLandscape?.findViewById<View>(R.id.autoplay_overlay_play_now)?.isEnabled = enabled
  }

  private fun setupAutoplayOverlay() {
    // Both overlays share hideAutoplayOverlay, so dismissing either one hides the autoplay prompt
    // in both orientations.
    autoplayOverlay?.findViewById<View>(R.id.autoplay_overlay_cancel)?.setOnClickListener {
      hideAutoplayOverlay()
    }
    autoplayOverlay?.findViewById<View>(R.id.autoplay_overlay_play_now)?.setOnClickListener {
      hideAutoplayOverlay()
      startPlayback()
    }
  }

  /** Wire landscape overlay buttons. */
  private fun setupAutoplayOverlayLandscape() {
    autoplayOverlayLandscape?.findViewById<View>(R.id.autoplay_overlay_cancel)?.setOnClickListener {
      hideAutoplayOverlay()
    }
    autoplayOverlayLandscape?.findViewById<View>(R.id.autoplay_overlay_play_now)?.setOnClickListener {
      hideAutoplayOverlay()
      startPlayback()
    }
  }

  private fun setupBackPressHandler() {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            // The order matters here: leave fullscreen first, then close an open web view in
            // frame_layout, and only then finish the activity.
            if (isFullscreen) {
              handleBackPress()
            } else if (childFragmentManager.findFragmentById(R.id.frame_layout) != null) {
              closeWebView()
              binding?.frameLayout?.makeGone()
            } else {
              // The callback is disabled before finishing so it stops intercepting back presses
              // while the activity closes.
              isEnabled = false
              requireActivity().finish()
            }
          }
        },
    )
  }

  private fun setupClickListeners() {
    binding?.ivClose?.setOnClickListener { this.closeRecommendationsPanel() }
  }

  /** Set click actions on the player controls and the live tag texts. */
  private fun setupExoPlayerControls(
      playerView: PlayerView,
      player: ExoPlayer,
      cpBinding: ExoPlayerControlsBinding?
  ) {
    cpBinding?.apply {
      exoBackBtn.setOnClickListener {
        // Send back press to the existing back flow (orientation handler first, else activity)
        if (!playerOrientationController.handleBackPressedFromControls()) {
          requireActivity().onBackPressedDispatcher.onBackPressed()
        }
      }
      exoRewind.setOnClickListener {
        val posMs = player.currentPosition
        // The position before the jump is handed over first. lastLoggedPositionMs is then set to
        // the seek target, so later tracking continues from the new spot.
        handleSeekDiscontinuity(posMs)
        // Rewinding is clamped at the start. For example, position 4_000 seeks to 0, not -6_000.
        val newMs = (posMs - 10_000L).coerceAtLeast(0L)
        player.seekTo(newMs)
        lastLoggedPositionMs = newMs
      }
      exoForward.setOnClickListener {
        val posMs = player.currentPosition
        // This takes the pre-seek position, just as the rewind path does.
        handleSeekDiscontinuity(posMs)
        val duration = player.duration
        // ExoPlayer reports an unknown duration as a non-positive value, so forward seeking is
        // then left unbounded instead of clamping to zero. For example, position 55_000 with
        // duration 60_000 seeks to 60_000.
        val durationMs = if (duration <= 0L) Long.MAX_VALUE else duration
        val newMs = (posMs + 10_000L).coerceAtMost(durationMs)
        player.seekTo(newMs)
        lastLoggedPositionMs = newMs
      }
      exoPlay.setOnClickListener {
        // Analytics is wrapped so that a failure there never stops play or pause from running.
        runCatching { sendVideoPlayClickAnalytics() }
        player.play()
      }
      exoPause.setOnClickListener {
        runCatching { sendVideoPauseClickAnalytics() }
        player.pause()
      }
      exoFullscreenIcon.setOnClickListener {
        // The icon is blocked for 100 ms so rapid taps cannot queue several orientation toggles.
        it.isClickable = false // prevent multiple clicks
        playerOrientationController.handleFullscreenButtonClick()
        val action = if (isFullscreen) "VIDEO_FULLSCREEN" else "VIDEO_MINIMIZE"
        runCatching { sendFullscreenIconClickAnalytics(action) }
        it.postDelayed({ it.isClickable = true }, 100) // re-enable after 100ms
      }
      exoSubtitleIcon.setOnClickListener {
        runCatching { sendSubtitleIconClickAnalytics() }
      }
      exoComment.setOnClickListener { handleCommentButtonClick() }
      exoRepost.setOnClickListener { switchToPortrait(RepostActionLambda(this@WebinarDetailFragment)) }
      exoShare.setOnClickListener { switchToPortrait(ShareActionLambda(this@WebinarDetailFragment)) }
      exoPoll.setOnClickListener { this@WebinarDetailFragment.handlePollButtonClick() }
      exoRecommendationIcon.setOnClickListener {
        runCatching { sendRecommendationClickAnalytics() }
        this@WebinarDetailFragment.handleSuggestionButtonClick()
      }
      exoCertificate.setOnClickListener { this@WebinarDetailFragment.handleCertificateButtonClick() }

      exoHeading.setOnClickListener {
        webinarDescriptionClickAnalytics()
      }

      exoLike.setOnClickListener { this@WebinarDetailFragment.handleExoLikeClick() }
      exoLiveTag.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)
      exoPortraitLiveTag.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)
    }
  }

  private fun setupPlayerBackgroundImage() {
    // The image views are bound first, because the let blocks below skip any view that is still
    // null.
    bindPlayerBackgroundImages()
    // A missing webinar or banner yields an empty string, which is still passed to both views.
    val url = viewModel.webinarData?.endBanner.orEmpty()
    playerBackgroundImg?.let {
      imageLoader
        .get()
        .fetch(url)
        .requestOptions { centerCrop() }
        .into(it)
    }
    playerBackgroundImgLandscape?.let {
      imageLoader
        .get()
        .fetch(url)
        .requestOptions { centerCrop() }
        .into(it)
    }
  }

  private fun setupPlayerState() {
    playerController.playbackStateFlow
      .filter { isAdded }
      .onEach { state -> viewModel.updatePlaybackState(state, playerController.currentPosition) }
      .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .flowOnMain()
      .launchIn(lifecycleScope)
  }

  /**
   * Adds PlayerView controller visibility listener - but only processes events in landscape mode.
   * Portrait mode is ignored.
   */
  private fun setupPlayerControlsVisibilityListener() {
    val playerView =
      landscapeVideoPlayerViewStub?.playerView
    if (playerView != null) {
      playerView.setControllerVisibilityListener(
        com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener { visibility ->
          if (resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
          ) {
            handlePlayerControlsVisibilityChange(visibility == View.VISIBLE)
          }
        }
      )
    }
  }

  private fun setSeekbarView() {
    playerController.playbackStateFlow
      .filter { isAdded }
      .onEach { state ->
          viewModel.updatePlaybackState(state, playerController.currentPosition)
      }
      .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .flowOnMain()
      .launchIn(lifecycleScope)
  }

  private fun setupPollStateCallback() {
    // Nudges are only hidden when the poll goes away. A true value changes nothing here.
    viewModel.setOnPollStateChangedCallback { hasPoll ->
      if (!hasPoll) {
        hidePollNudgePortrait()
        hidePollNudgeLandscape()
      }
    }
  }

    /**
     * Re-attaches the player to the portrait player view and hides the view.
     */
    private fun setupPortraitPlayer() {
        portraitVideoPlayerViewStub?.playerView?.let { playerView ->
            clearAndSetPlayerView(playerView)
            setSeekbarView()
            playerView.makeGone()
            if (status == WebinarStatus.UPCOMING) {
                playerView.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up RecyclerView with the detail adapter and submits the items.
     */
    private fun setupRecyclerView(items: List<DelegateAdapterItem>) {
        binding?.recyclerView?.run {
            if (layoutManager == null) layoutManager = LinearLayoutManager(context)
            // An identity check, so the adapter is set only when it differs. Setting it again
            // would rebind every row.
            if (adapter !== detailAdapter) adapter = detailAdapter
            detailAdapter.submitList(items)
            // Holds the exact list instance last submitted.
            lastSubmittedItemsRef = items
        }
    }

    /**
     * Setup replay overlay: replay restarts playback, back handles the back press.
     */
    private fun setupReplayOverlay() {
        // Swallows taps on the overlay itself
        replayOverlay?.setOnClickListener { }

        // The overlay is hidden before playback restarts.
        replayOverlay?.findViewById<View>(com.qualetro.feature.composite.R.id.replay_overlay_icon)?.setOnClickListener {
            hideReplayOverlay()
            startPlayback()
        }

        replayOverlay?.findViewById<View>(com.qualetro.feature.composite.R.id.iv_back)?.setOnClickListener {
            this.handleBackPress()
        }

        // reusing xml but hide "next" action and set title
        replayOverlay?.findViewById<View>(com.qualetro.feature.composite.R.id.iv_next)?.visibility = View.GONE
        replayOverlay?.findViewById<TextView>(com.qualetro.feature.composite.R.id.tv_replay)?.text = "Re-Play"
    }

    /**
     * Setup replay overlay for landscape mode: click replay to continue.
     */
    private fun setupReplayOverlayLandscape() {
        // Swallows taps on the overlay itself
        replayOverlayLandscape?.setOnClickListener { }

        replayOverlayLandscape?.findViewById<View>(com.qualetro.feature.composite.R.id.replay_overlay_icon)?.setOnClickListener {
            hideReplayOverlay()
            startPlayback()
        }

        replayOverlayLandscape?.findViewById<View>(com.qualetro.feature.composite.R.id.iv_back)?.setOnClickListener {
            this.handleBackPress()
        }

        // reusing xml but hide "next" action and set title
        replayOverlayLandscape?.findViewById<View>(com.qualetro.feature.composite.R.id.iv_next)?.visibility = View.GONE
        replayOverlayLandscape?.findViewById<TextView>(com.qualetro.feature.composite.R.id.tv_replay)?.text = "Re-Play"
    }

    /**
     * Sets up scroll listener for pagination (load more when the bottom is reached).
     */
    private fun setupScrollListener() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a load, so scrolling back up never requests
                // more.
                if (dy <= 0) return
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The position just past the last visible row. For example, first visible 10 plus
                // 5 attached children gives 15; with 15 items in total, the bottom is reached.
                val lastVisible = lm.findFirstVisibleItemPosition() + lm.childCount
                val total = lm.itemCount
                if (lastVisible < total) return
                // Skips the call while a page request is running, so repeated scroll events send
                // no duplicate requests.
                if (viewModel.isPaginationApiInProgress) return
                
                // Only the first infinite-scroll item that still has data and is not already
                // loading is paged. If there is none, nothing is requested.
                val infiniteScrollItem = viewModel.uiState.value.webinarItems
                    .filterIsInstance<WebinarListItemUiModel>()
                    .filter { it.contentType == "INFINITE_SCROLL" && it.hasMoreData && !it.isLoadingMore }
                    .firstOrNull() ?: return
                // The offset kept in the view model's pagination state for this section takes
                // precedence. The item's own offset is used only when that state has no entry.
                val currentOffset = viewModel.suggestionsPaginationState.value[infiniteScrollItem.sectionKey]?.currentOffset 
                    ?: infiniteScrollItem.currentOffset
                // A null section key is sent as an empty string.
                val sectionKey = infiniteScrollItem.sectionKey ?: ""
                viewModel.loadMoreSuggestionsForSection(sectionKey, currentOffset)
            }
        })
    }

    /**
     * Sets up toolbar (toolbar is hidden by default; click actions remain functional).
     */
    private fun setupToolbar() {
        binding?.toolbar?.run {
            makeGone() // Hidden by default
            setTitle("")

            setBackButtonVisible(true)
            setMoreButtonVisible(true)
            setSearchButtonVisible(false)
            setShareButtonVisible(false)
            setFilterButtonVisible(false)

            // Back goes through the dispatcher, so registered back callbacks still run.
            setBackButtonClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            setMoreButtonClickListener {
                showMoreOptionsBottomSheetFromToolbar()
            }
        }
    }

    private fun setupVideoControls() {
        // Returns without wiring anything unless both player views exist and the player is an
        // ExoPlayer.
        val portraitPlayerView = portraitVideoPlayerViewStub?.playerView ?: return
        val landscapePlayerView = landscapeVideoPlayerViewStub?.playerView ?: return
        val player = playerController.player as? ExoPlayer ?: return

        // Bind portrait controls
        if (portraitControlsBinding == null) {
            portraitControlsBinding = ExoPlayerControlsBinding.bind(portraitPlayerView)
        }

        // Bind landscape controls
        if (landscapeControlsBinding == null) {
            landscapeControlsBinding = ExoPlayerControlsBinding.bind(landscapePlayerView)
        }

        
        val webinarData = viewModel.webinarData
        portraitControlsBinding?.exoHeading?.text = webinarData?.title
        landscapeControlsBinding?.exoHeading?.text = webinarData?.title

        // Live view icons and count for live and past webinars
        if (status == WebinarStatus.LIVE) {
            setExoIconsVisibility()
            // Live webinars also get their viewer count refreshed; past ones only get the icons.
            updateLiveUserCount(null)
        } else if (status == WebinarStatus.PAST) {
            setExoIconsVisibility()
        }

        // Settings button opens the video options menu
        portraitControlsBinding?.exoSettingIcon?.setOnClickListener {
            // Analytics: user clicked video settings (non-blocking)
            runCatching { sendVideoSettingsClickAnalytics() }
            showVideoOptionsMenu()
        }

        // Wire the player controls for both portrait and landscape
        setupExoPlayerControls(portraitPlayerView, player, portraitControlsBinding)
        setupExoPlayerControls(landscapePlayerView, player, landscapeControlsBinding)
        setupVideoPlayingListener()

        // Explicitly set ResizeMode on both PlayerViews
        portraitPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        landscapePlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

        // Close recommendations/settings panel
        binding?.ivClose?.setOnClickListener { closeRecommendationsPanel() }

        // PIP button (shown only on Android 8+ i.e. API 26+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            portraitControlsBinding?.exoPipIcon?.visibility = View.VISIBLE
            portraitControlsBinding?.exoPipIcon?.setOnClickListener { view ->
                runCatching { sendPipIconClickAnalytics() }
                enterPipMode()
            }
            landscapeControlsBinding?.exoPipIcon?.visibility = View.VISIBLE
            // In landscape, leave fullscreen first and enter PiP once the orientation is confirmed
            landscapeControlsBinding?.exoPipIcon?.setOnClickListener {
                 // PiP starts only after the orientation controller confirms the exit from
                 // fullscreen.
                 playerOrientationController.requestExitFullscreenForPip {
                        enterPipMode()
                }
            }
        }
    }

    private fun setupVideoMedia(keeperMediaModel: KeeperMediaModel) {
        viewModel.setupVideoMedia(keeperMediaModel)
    }

    /**
     * Shows the player and loads the stream; pauses it unless auto-play is requested.
     * Upcoming webinars without a stream URL are skipped.
     */
    private fun setupVideoPlayerWithMedia(streamUrl: String, shouldAutoPlay: Boolean) {
        // Upcoming webinars with no stream leave the player and the saved media item untouched.
        if(status == WebinarStatus.UPCOMING && streamUrl.isBlank()) return

        savedCurrentMediaItem = streamUrl

        // The player views are created only on the first call.
        if (!isPlayerInitialized) initPlayerViews()
        showVideoPlayer()

        portraitVideoPlayerViewStub?.playerView?.let { playerView ->
            // Ensure player is assigned before any play calls
            if (playerView.player == null) clearAndSetPlayerView(playerView)
            // Media setup and the play or pause choice are queued on the view's message queue, not
            // run inline.
            playerView.post { 
                setupVideoMedia(KeeperMediaModel(streamUrl, KeeperFileType.VIDEO))
                if (shouldAutoPlay) startAutoPlay() 
                else {
                    // Without auto-play the stream stays loaded but paused, and the flag records
                    // that state.
                    playerController.player?.pause()
                    isVideoPaused = true
                }
            }
        }
    }

    private fun setupVideoPlayingListener() {
        val player = playerController.player as? ExoPlayer ?: return
        
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isVideoPlaying = isPlaying
                updateKeepScreenOn(isPlaying)
                
                if (isPlaying) {
                    playerOrientationController.onPlaybackBecameActive()
                    onVideoStartedPlaying()
                    startWatchTimeTimer()
                    isVideoPaused = false
                    startPeriodicLogging()
                    if (periodicLogJob?.isActive != true) {
                        startPeriodicLogging()
                    }
                } else {
                    playerOrientationController.onPlaybackTemporarilyPaused("playback_paused")
                    onVideoPaused()
                    stopWatchTimeTimer("playback_paused")
                    // This order keeps the segment since the last periodic log: the final position
                    // is sent before the periodic job stops, then watch time follows.
                    isVideoPaused = true
                    sendCurrentPlaybackLog()
                    stopPeriodicLogging()
                    sendWatchTime()
                    viewModel.markLivePlaybackInactive()
                }
            }
            override fun onPlaybackStateChanged(playbackState: Int) {
                handlePlayerStateChange(playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        // Set up controls when player is ready
                        setExoIconsVisibility()
                        isVideoReady = true

                        // ✅ Apply resume offset
                        if (!hasAppliedResumeOffset) {
                            val resumeOffset = viewModel.webinarData?.stream?.resumeOffset
                            if (resumeOffset != null&&resumeOffset>0) {
                                // The offset is in seconds and the player seeks in milliseconds,
                                // so an offset of 90 seeks to 90000 ms.
                                val resumeMs = resumeOffset.toLong() * 1000L
                                playerController.player?.seekTo(resumeMs)
                                // Logging starts from the resume point rather than 0, so the
                                // skipped span is not counted as watched.
                                lastLoggedPositionMs=resumeMs
                                hasAppliedResumeOffset = true
                                // Playback resumes unless consent is DYNAMIC, mandatory and not
                                // yet given (status 1); otherwise it stays paused until consent.
                                val isDynamicAndMandatory = viewModel.webinarData?.consent?.type == "DYNAMIC" &&
                                    viewModel.webinarData?.consent?.mandatory == true
                                val isConsented = viewModel.webinarData?.consent?.status == 1
                                if (!isDynamicAndMandatory || isConsented) {
                                    playerController.player?.play()
                                } else {
                                    playerController.player?.pause()
                                }
                            }
                        }
                        // Runs after the resume offset, so a pending seek overrides it when both
                        // are set.
                        pendingSeekMs?.let { target ->
                            playerController.player?.seekTo(target)
                            // Clamped so a negative target never becomes the logged start
                            // position.
                            lastLoggedPositionMs = target.coerceAtLeast(0L)
                            pendingSeekMs = null
                        }
                        // playWhenReady is true while buffering before playing, so orientation is
                        // treated as active early.
                        if (player.playWhenReady) {
                            playerOrientationController.onPlaybackBecameActive()
                        }
                        // Restarts logging when READY is reached while already playing, such as
                        // after rebuffering.
                        if (player.isPlaying) {
                            startPeriodicLogging()
                        }
                    }
                    Player.STATE_ENDED -> {
                        onVideoStopped()
                        stopWatchTimeTimer("playback_ended")
                        viewModel.markLivePlaybackInactive()
                        playerOrientationController.onPlaybackTemporarilyPaused("playback_ended")
                        sendCurrentPlaybackLog()
                        stopPeriodicLogging()
                        sendWatchTime()
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
                // Only seeks move the logged position, so the next log starts at the new spot and
                // does not cover the jump.
                if (reason == Player.DISCONTINUITY_REASON_SEEK ||
                    reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
                    val currentPos = player.currentPosition.coerceAtLeast(0L)
                    lastLoggedPositionMs = currentPos
                }
            }
        })
        // The listener only reports later changes, so keep-screen-on is synced with the current
        // state here.
        updateKeepScreenOn(player.isPlaying)
    }

    /**
     * PiP always preserves the player. Otherwise the host must not be finishing or destroyed, the
     * fragment must not be removing, and the player must be initialised with media.
     */
    private fun shouldPreservePlayer(): Boolean {
        val activityState = activity?.lifecycle?.currentState
        val hostFinishing = activity?.isFinishing == true || activity?.isDestroyed == true || activityState == Lifecycle.State.DESTROYED
        val player = playerController.player as? ExoPlayer
        // The cached URI comes first, so the check still passes after the player's current item is
        // cleared.
        val itemUri = savedCurrentMediaItem ?: player?.currentMediaItem?.localConfiguration?.uri?.toString()
        if (savedCurrentMediaItem == null && !itemUri.isNullOrBlank()) {
            savedCurrentMediaItem = itemUri
        }
        // The item count covers media items that have no local URI.
        val hasMedia = !itemUri.isNullOrBlank() || (player?.mediaItemCount ?: 0) > 0

        return isPipMode || (!hostFinishing && !isRemoving && isPlayerInitialized && hasMedia)
    }

    /**
     * Any PiP signal counts: the fragment flag, the activity's PiP mode, or stored PiP analytics
     * info.
     */
    private fun shouldSendPipExitAnalytics(): Boolean {
        if (isPipMode) return true
        val isPipFromActivity = activity?.isInPictureInPictureMode == true
        return isPipFromActivity || analyticsUIInfoPIP != null
    }

    private fun showAutoplayOverlay() {
        autoplayOverlay?.visibility = View.VISIBLE
        autoplayOverlayLandscape?.visibility = View.VISIBLE
        startCountdownAndPlay()
    }

    private fun showCertificateBottomSheet(certificateCode: String) {
        try {
            // Check if fragment is already shown
            if (currentCertificateFragment != null) {
                return
            }
            val webinarData = viewModel.webinarData
            val title = webinarData?.title ?: "Webinar Certificate"
            val courseId = webinarData?.code ?: ""

            val certificateBottomSheet = CmeViewCertificateFragment.newInstance(
                code = courseId,
                sectionCode = "",
                mi = 0,
                courseName = title,
                certificateCode = certificateCode,
                webinarStatus = webinarData?.status,
                fromWebinar = true
            )
            
            // Store reference to prevent multiple calls
            currentCertificateFragment = certificateBottomSheet
            
            // Send analytics when popup is shown
            runCatching {
                // Kept inside runCatching so an analytics failure cannot stop the certificate from
                // opening.
                sendCertificatePopupAnalytics()
            }

            // The container is shown before the transaction, so the replaced fragment is visible.
            // The back stack entry lets Back remove it.
            binding?.frameLayout?.makeVisible()
            
            // Use childFragmentManager and frameLayout for showing certificate with slide animation from right to left
            
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
                .replace(R.id.frame_layout, certificateBottomSheet)
                .addToBackStack(null)
                .commit()
            
        } catch (e: Exception) {

        }
    }

    private fun showCertificateInSidePanel(certificateCode: String) {
        try {
            // ✅ Dismiss the current nudge
            try {
                // A failed dismissal is ignored so the certificate panel still opens.
                viewModel.dismissCurrentNudge()
            } catch (e: Exception) {
            }

            // Hide the nudge view
            binding?.nudgeView?.makeGone()

            // ✅ Set CERTIFICATE button as active
            showVideoControlButton(VideoControlButtonType.CERTIFICATE)

            val webinarData = viewModel.webinarData
            val title = webinarData?.title ?: "Webinar Certificate"
            val courseId = webinarData?.code ?: ""

            val certificateFragment = CmeViewCertificateFragment.newInstance(
                code = courseId,
                sectionCode = "",
                mi = 0,
                courseName = title,
                certificateCode = certificateCode,
                fromWebinar = true
            )

            // Store reference to prevent multiple calls
            currentCertificateFragment = certificateFragment

            // Close the side panel when the certificate is closed
            certificateFragment.setOnCloseCallback {
                closeRecommendationsPanel()
            }

            // Show certificate in side panel
            showRecommendationsPanelWithFragment(certificateFragment, "Certificate")

        } catch (e: Exception) {

        }
    }

    private fun showChannelAlert() {
        // Read-only users never see the follow dialog.
        if (checkUserIsReadOnly()) return

        viewModel.webinarData?.let { webinar ->
            if (webinar.publisher == null || !webinar.publisher?.isFollowed!!) {
                // A null publisher gets past the outer check but shows no dialog here.
                webinar.publisher?.let {
                    val channel = it.toChannelUiModel()
                    channel?.let {
                        val isMandatoryConsent = webinar.consent?.mandatory == true
                        // Playback is paused or kept running based on mandatory consent before the
                        // dialog appears.
                        pausePlaybackForChannelDialogIfNeeded(isMandatoryConsent)
                        logAnalyticsForChannelFollowDialog(it)

                        channelTncDialog = AlertDialogUtil.showChannelTNCDialog(
                            context = requireActivity(),
                            model = it,
                            imageLoader = imageLoader.get(),
                            localizationManager = localizationManager.get(),
                        callback = object : OnDialogYesNoListener {
                            override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
                                // Both buttons log a click with a different type before
                                // dismissing. Only Yes subscribes.
                                AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                    requireActivity(),
                                    AnalyticsUIInfo(
                                        analyticsScreenName = getCurrentScreenName(),
                                        entityCode = "${it.channelId}",
                                        productId = GRProductType.CHANNEL.id.toInt(),
                                        actionOn = "CHANNEL_SUBSCRIBE_LATER"
                                    ),

                                    )
                                dialog.dismiss()
                            }

                            override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
                                AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                    requireActivity(),
                                    AnalyticsUIInfo(
                                        analyticsScreenName = getCurrentScreenName(),
                                        entityCode = "${it.channelId}",
                                        productId = GRProductType.CHANNEL.id.toInt(),
                                        actionOn = "CHANNEL_SUBSCRIBED"
                                    ),

                                    )
                                subscribeChannel(it, false)
                                dialog.dismiss()
                            }

                            override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
                            }
                        },
                        onTncClicked = { url ->
                            grInteractor.get().redirectToTncUrl(url)
                        },
                        sharedPrefManager = sharedPrefManager,
                        isFromWebinarDetailFragment = true
                            )
                        channelTncDialog?.show()
                    }
                }
            }
        }
    }

    private fun showCmeResultBottomSheet(routingModel: CmeRoutingModel) {
        try {
            // A missing code becomes an empty string and a missing mi becomes 0. sponsorCode is
            // passed on as is, even if null.
            val code = routingModel.code ?: ""
            val sponsorCode = routingModel.sponsorCode
            val mi = routingModel.mi ?: 0
            val sectionCode = ""

            val analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(null, "CME_QUESTIONAIRE")

            val bottomSheet = CmeResultBottomSheetFragment.newInstance(
                code = code,
                courseName = "",
                mi = mi,
                sectionCode = sectionCode,
                sponsorCode = sponsorCode,
                analyticsUIInfo = analyticsUIInfo,
                topicCommunityFlag = routingModel.topicCommunityFlag,
                model = routingModel,
                showResultToUnverified = routingModel.showResultToUnverified
            )

            // Apply surveyCallback to handle survey CTA clicks
            bottomSheet.setSurveyCallback(object : CmeSurveyCallback {
                override fun onShowSurvey(surveyUrl: String, surveyTitle: String) {
                    showSurveyFromBridge(this@WebinarDetailFragment, surveyUrl)
                }
                // Survey URL and title are ignored here. Only onShowSurvey opens a survey.
                override fun onShowWebviewSurvey(surveyUrl: String, surveyTitle: String) {
                    // Not used, but required by interface
                }
                override fun onSurveyCompleted(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveyCompleted(surveyUrl)
                }
                override fun onSurveySavedForLater(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveySavedForLater(surveyUrl)
                }
                override fun onSurveyDiscarded(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveyDiscarded(surveyUrl)
                }
            })

            // Apply OnCrossClickListener for cleanup when sheet is dismissed
            bottomSheet.setOnCrossClickListener(object : CmeResultBottomSheetFragment.OnCrossClickListener {
                override fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?) {
                    // Closing removes the embedded sheet and restores the container. The submit
                    // status is still reported with false even when no fragment was found.
                    val currentFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                    if (currentFragment != null) {
                        childFragmentManager.beginTransaction().remove(currentFragment).commit()
                        restoreFragmentContainer()
                    }
                    val entityCode = routingModel.code ?: ""
                    GlobalEventHelper.submitStatus(entityCode, submitQuestionDataModel, false)
                }

                override fun onPrimaryCtaClicked() {
                    // Pause webinar if it's playing before navigating
                    pausePlayerForNavigationIfNeeded("navigation")
                }

                override fun reAttemptQuestions() {
                    // Unlike the cross path, the container isn't restored here, because the
                    // question screen is opened for the same code straight after.
                    val currentFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                    if (currentFragment != null) {
                        childFragmentManager.beginTransaction().remove(currentFragment).commit()
                    }
                    val entityCode = routingModel.code ?: ""
                    showCmeQuestionFragment(entityCode)
                }
            })

            // The result sheet is embedded in frame_layout as a child fragment rather than shown
            // as a dialog. replace() removes whatever that container held before.
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_layout, bottomSheet)
            transaction.commit()

            // Ensure frame_layout has a white background when sheet is shown
            binding?.frameLayout?.let { frameLayout ->
                frameLayout.setBackgroundColor(android.graphics.Color.WHITE)
                frameLayout.isClickable = true
                frameLayout.isFocusable = true
            }
        } catch (e: Exception) {
            val message = e.message
        }
    }

    private fun showCommentAsBottomSheet(isLive: Boolean) {
        // Validation checks
        val webinarData = viewModel.webinarData
        // A null webinar, properties or flag counts as comments not allowed.
        if (webinarData?.properties?.allowComments != true) {
            return
        }

        // This tag must match the one passed to show() below. While a sheet is attached, a second
        // call is ignored instead of stacking another sheet.
        if (childFragmentManager.findFragmentByTag("CommentBottomSheetFragment") != null) {
            return
        }

        try {
            val bottomSheet = if (isLive) {
                createLiveCommentBottomSheet()
            } else {
                createStandardCommentBottomSheet()
            }

            // If the builder returns null, nothing is shown.
            bottomSheet?.show(childFragmentManager, "CommentBottomSheetFragment")
        } catch (e: Exception) {
        }
    }

    /**
     * Show comments or live comments in side panel using showRecommendationsPanelWithFragment
     */
    private fun showCommentInSidePanel(isLive: Boolean) {
        val webinarData = viewModel.webinarData
        if (webinarData?.properties?.allowComments != true) {
            return
        }

        try {
            // Check if we can reuse the existing fragment
            val currentFrag = currentCommentFragment
            // A cached comment fragment is reused only when it was built for the same mode; a live
            // fragment never stands in for the standard one or the reverse.
            if (currentFrag != null && currentCommentFragmentIsLive == isLive) {
                val localKey = getLocalKey(if (isLive) WebinarLocalEnums.LIVE_COMMENTS else WebinarLocalEnums.COMMENTS)
                showRecommendationsPanelWithFragment(currentCommentFragment!!, localKey)
                return
            }

            // If switching between live/standard, clear old one
            if (currentCommentFragment != null && currentCommentFragmentIsLive != isLive) {
                clearRecommendationsPanel()
                currentCommentFragment = null
            }

            // Drop the poll fragment reference
            if (currentPollFragment != null) {
                currentPollFragment = null
            }

            // Create new fragment if needed
            if (currentCommentFragment == null) {
                currentCommentFragment = if (isLive) {
                    createLiveCommentFragment()
                } else {
                    createStandardCommentFragment()
                }
                currentCommentFragmentIsLive = isLive
            }

            // Show the comment fragment in the side panel
            val title = getLocalKey(if (isLive) WebinarLocalEnums.LIVE_COMMENTS else WebinarLocalEnums.COMMENTS)
            showRecommendationsPanelWithFragment(currentCommentFragment!!, title)
        } catch (e: Exception) {
        }
    }

    /**
     * Asks a non-following user to follow the publisher's channel, then goes on to the consent
     * flow whichever button is pressed.
     */
    private fun showChannelAlertWithConsentCallback() {
        val currentList = detailAdapter.currentList
        // Follow state comes from the first WebinarUiModel in the adapter list. If there is none,
        // the user is treated as not following.
        val webinarModel = currentList.find { it is WebinarUiModel } as? WebinarUiModel
        val isFollowed = webinarModel?.publisherUiModel?.isFollowed == true

        val webinarData = viewModel.webinarData
        val publisher = webinarData?.publisher
        // Without a publisher there is no channel to show, so neither the dialog nor the consent
        // flow runs, even for a follower.
        val channelModel = publisher?.let { it.toChannelUiModel() } ?: return
        val consent = webinarData?.consent
        val isMandatoryConsent = consent?.mandatory == true

        // Followers skip the follow prompt entirely.
        if (isFollowed) {
            // Already followed, proceed directly to consent
            proceedWithConsentFlow()
            return
        }

        // Show TNC Dialog
        pausePlaybackForChannelDialogIfNeeded(isMandatoryConsent)
        logAnalyticsForChannelFollowDialog(channelModel)
        channelTncDialog = AlertDialogUtil.showChannelTNCDialog(
            context = requireActivity(),
            model = channelModel,
            imageLoader = imageLoader.get(),
            localizationManager = localizationManager.get(),
            callback = object : OnDialogYesNoListener {
                override fun onYesClick(dialogData: Any?, alertDialog: AlertDialog) {
                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                        requireActivity(),
                        AnalyticsUIInfo(analyticsScreenName = getCurrentScreenName(), entityCode = channelModel.channelId.toString(), productId = GRProductType.CHANNEL.id?.toInt(), actionOn = "CHANNEL_SUBSCRIBED")
                    )
                    // The dialog is dismissed before the consent flow continues. The boolean tells
                    // that flow whether the user chose to subscribe.
                    subscribeChannel(channelModel, isSubscribed = false)
                    alertDialog.dismiss()
                    handleConsentAfterChannelAlert(true)
                }
                override fun onNoClick(dialogData: Any?, alertDialog: AlertDialog) {
                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                        requireActivity(),
                        AnalyticsUIInfo(analyticsScreenName = getCurrentScreenName(), entityCode = channelModel.channelId.toString(), productId = GRProductType.CHANNEL.id?.toInt(), actionOn = "CHANNEL_SUBSCRIBE_LATER")
                    )
                    // Choosing later still continues the consent flow, with false.
                    alertDialog.dismiss()
                    handleConsentAfterChannelAlert(false)
                }
                // Terms links are handled through tncCallback instead.
                override fun onTncClick(dialogData: Any?, alertDialog: AlertDialog) {}
            },
            onTncClicked = { url -> grInteractor.get().redirectToTncUrl(url) },
            sharedPrefManager = sharedPrefManager,
            isFromWebinarDetailFragment = true
        )
        channelTncDialog?.show()
    }

    /**
     * Same follow prompt as the consent variant, but it leads into registration. Read-only users
     * also skip the prompt.
     */
    private fun showChannelAlertWithRegistrationCallback() {
        val currentList = detailAdapter.currentList
        val webinarModel = currentList.find { it is WebinarUiModel } as? WebinarUiModel
        val isFollowed = webinarModel?.publisherUiModel?.isFollowed == true

        val webinarData = viewModel.webinarData
        val publisher = webinarData?.publisher
        val channelModel = publisher?.let { it.toChannelUiModel() } ?: return
        val consent = webinarData?.consent
        val isMandatoryConsent = consent?.mandatory == true

        // Read-only users cannot subscribe, so they go straight to registration with the webinar's
        // consent data.
        if (isFollowed || checkUserIsReadOnly()) {
            proceedWithRegistrationFlow(webinarData?.consent)
            return
        }

        // Show TNC Dialog
        pausePlaybackForChannelDialogIfNeeded(isMandatoryConsent)
        logAnalyticsForChannelFollowDialog(channelModel)
        channelTncDialog = AlertDialogUtil.showChannelTNCDialog(
            context = requireActivity(),
            model = channelModel,
            imageLoader = imageLoader.get(),
            localizationManager = localizationManager.get(),
            callback = object : OnDialogYesNoListener {
                override fun onYesClick(dialogData: Any?, alertDialog: AlertDialog) {
                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                        requireActivity(),
                        AnalyticsUIInfo(analyticsScreenName = getCurrentScreenName(), entityCode = channelModel.channelId.toString(), productId = GRProductType.CHANNEL.id?.toInt(), actionOn = "CHANNEL_SUBSCRIBED")
                    )
                    // As in the consent variant, the dialog is dismissed before registration
                    // continues with the user's choice.
                    subscribeChannel(channelModel, isSubscribed = false)
                    alertDialog.dismiss()
                    handleRegistrationAfterChannelAlert(true)
                }
                override fun onNoClick(dialogData: Any?, alertDialog: AlertDialog) {
                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                        requireActivity(),
                        AnalyticsUIInfo(analyticsScreenName = getCurrentScreenName(), entityCode = channelModel.channelId.toString(), productId = GRProductType.CHANNEL.id?.toInt(), actionOn = "CHANNEL_SUBSCRIBE_LATER")
                    )
                    alertDialog.dismiss()
                    handleRegistrationAfterChannelAlert(false)
                }
                override fun onTncClick(dialogData: Any?, alertDialog: AlertDialog) {}
            },
            onTncClicked = { url -> grInteractor.get().redirectToTncUrl(url) },
            sharedPrefManager = sharedPrefManager,
            isFromWebinarDetailFragment = true
        )
        channelTncDialog?.show()
    }

    private fun showEmptyState() {
        // Without an attached fragment and a live view binding, no error UI can be drawn.
        if (!isAdded || view == null || binding == null) return
        binding?.apply {
            makeGone(pbMain)
            makeGone(recyclerView)
            if (errorLayoutBinding == null) {
                try {
                    // A ViewStub loses its parent once inflated, and inflating it again throws, so
                    // with no cached binding and no parent there is nothing to show.
                    if (this.errorLayout.parent == null) return
                    // The stub is inflated only once; later calls reuse this cached binding.
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(this.errorLayout.inflate())
                } catch (e: Exception) {
                    e.message
                    return
                }
            }
            errorLayoutBinding?.apply {
                tvErrorTitle.text = getLocalKey(WebinarLocalEnums.CONTENT_LOAD_FAILED)
                toggleVisibility(tvErrorTitle, true)
                btnErrorRetry.text = getLocalKey(WebinarLocalEnums.TRY_AGAIN)
                ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                btnErrorRetry.setOnClickListener {
                    // Hide empty state and show loading state
                    hideEmptyState()
                    // Reset first, because showLoadingState returns early while hasContent is
                    // true.
                    hasContent = false
                    showLoadingState()
                    // Retry loading with proper state clearing
                    webinarId?.let {
                        // State is cleared before reloading so the retry starts from a blank
                        // screen; analytics are not sent for this reset.
                        clearFragmentStateForNewWebinar(resetPlayer = true, isToSendAnalytics = false)
                        viewModel.initWebinar(it, legacyId)
                    }
                }
                makeVisible(root)
            }
        }
        // Marks the screen as empty so a later showLoadingState can show the progress bar.
        hasContent = false
    }

    private fun showErrorState(message: String?, errorType: WebinarErrorType?, moduleCode: String? = null) {
        if (!isAdded || view == null || binding == null) return
        binding?.apply {
            makeGone(pbMain)
            makeGone(recyclerView)
            if (errorLayoutBinding == null) {
                try {
                    if (this.errorLayout.parent == null) return
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(this.errorLayout.inflate())
                } catch (e: Exception) {
                    e.message
                    return
                }
            }
            var navPath: String? = null
            errorLayoutBinding?.apply {
                if (errorType == WebinarErrorType.NoInternet) {
                    // The English text is used when the localization lookup returns null.
                    tvErrorTitle.text = localizationManager.get()?.getString("M155") ?: "No internet connection"
                    tvErrorMesssage.text = localizationManager.get()?.getString("M154") ?: "Check your connection and try again"
                    ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1)
                    btnErrorRetry.text = localizationManager.get()?.getString("M291") ?: "Retry"
                } else if (errorType == WebinarErrorType.AccessRestricted) {
                    tvErrorTitle.text = getLocalKey(WebinarLocalEnums.ACCESS_RESTRICTED)
                    tvErrorMesssage.text = getLocalKey(WebinarLocalEnums.NO_PERMISSION_TO_CONTENT)
                    ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                    btnErrorRetry.text = getLocalKey(WebinarLocalEnums.EXPLORE_OTHER_WEBINAR)
                } else if (errorType == null || errorType == WebinarErrorType.DataProcessingError || errorType == WebinarErrorType.GenericError) {
                    tvErrorTitle.text = getLocalKey(WebinarLocalEnums.NO_LONGER_CONTENT)
                    tvErrorMesssage.text = getLocalKey(WebinarLocalEnums.EXPIRED_CONTENT)
                    ivErrorImage.setImageResource(R.drawable.img_no_content_available)
                    btnErrorRetry.text = getLocalKey(WebinarLocalEnums.EXPLORE_OTHER_WEBINAR)
                    navPath = "WEBINAR_REMOVED_SCREEN"
                } else if (errorType == WebinarErrorType.ContentLockedError) {
                    tvErrorTitle.text = getLocalKey(WebinarLocalEnums.CONTENT_LOCKED)
                    tvErrorMesssage.text = getLocalCmeKey(CMELocaleEnum.CME_STEP_REQUIRED_THIS_CONTENT)
                    ivErrorImage.setImageResource(R.drawable.restricted_content_locked)
                    btnErrorRetry.text = getLocalKey(WebinarLocalEnums.GO_TO_MODULE)
                    makeVisible(llGoToNext)
                    tvGoToNext.text = getLocalCmeKey(CMELocaleEnum.CME_DETAIL_AUTO_REDIRECT)
                    // Only the locked-content case starts auto navigation, which uses moduleCode.
                    startAutoNavigation(moduleCode ?: "")
                }
                toggleVisibility(tvErrorTitle, true)
                toggleVisibility(tvErrorMesssage, true)
                sendTempIssueErrorEntry(navPath)

                btnErrorRetry.setOnClickListener {
                    // Each branch here must match the error type handled above, so the button does
                    // what its label says.
                    if (errorType == WebinarErrorType.AccessRestricted) {
                        requireActivity().onBackPressed()
                    } else if (errorType == WebinarErrorType.DataProcessingError || errorType == WebinarErrorType.GenericError || errorType == null) {
                        exploreOtherWebinarAnalytics()
                        requireActivity().onBackPressed()
                    } else if (errorType == WebinarErrorType.ContentLockedError) {
                        isUserClickedRetry = true
                        context?.let {
                            // The context is captured before the activity finishes, so the
                            // navigation call still has one.
                            activity?.finish()
                            navigation.navigate(ErrorStateCmeDestination(moduleCode ?: "", this@WebinarDetailFragment, it))
                        }
                    } else {
                        hideErrorState()
                        hasContent = false
                        showLoadingState()
                        webinarId?.let {
                            clearFragmentStateForNewWebinar(resetPlayer = true, isToSendAnalytics = false)
                            viewModel.initWebinar(it, legacyId)
                        }
                    }
                }

                makeVisible(root)
            }
        }
        // Same as the empty state: no content is marked as shown.
        hasContent = false
    }

    private fun showLoadingState() {
        // Keeps loaded content on screen instead of covering it with the spinner.
        if (hasContent) return
        binding?.apply {
            makeVisible(pbMain)
            makeGone(recyclerView)
        }
    }

    private fun showFragmentInRecommendationsPanel(fragment: Fragment, tag: String?) {
        try {
            binding?.let { viewBinding ->
                val panel = viewBinding.frameLayoutL

                // The panel may be absent from this layout; then nothing is shown.
                if (panel == null) {
                    return
                }

                clearRecommendationsPanel()
                // commitAllowingStateLoss avoids a crash if state was already saved, but this
                // panel may be lost on restore.
                childFragmentManager.beginTransaction().replace(panel.id, fragment, tag).commitAllowingStateLoss()
                fragment::class.java.simpleName
            }
        } catch (e: Exception) {
        }
    }

    private fun showMoreOptionsBottomSheetFromInfoAdapter(state: WebinarDetailAdapterViewState.OnMoreOptionsClicked) {
        // Get webinar data from current adapter items to extract all fields
        val webinar = detailAdapter.currentList.firstOrNull { 
            it is WebinarUiModel && it.entityCode == state.webinarCode 
        } as? WebinarUiModel ?: return
        
        // Missing fields fall back to an empty code, id 0 and false flags.
        currentMoreOptionsBottomSheet = 
            WebinarMoreOptionBottomSheetFragment.newInstance(
            webinarCode = webinar.entityCode ?: "",
            legacyId = webinar.uid ?: 0,
            webinarStatus = webinar.status,
            isBookmarked = webinar.actionUiModel?.isBookmarked ?: false,
            isLiked = webinar.actionUiModel?.isLiked ?: false,
            isNotified = webinar.actionUiModel?.isNotified ?: false,
                canSave = true,
            channelId = webinar.publisherUiModel?.publisherId,
            publisherType = webinar.publisherUiModel?.groupType,
            analyticsUIInfo = webinarDetailMoreOptionsAnalyticsUiInfo(webinar.entityCode ?: ""),
            onOptionSelected = { item ->
                item
                when (item) {
                    WebinarMoreOptionItem.SAVED -> {
                        val webinarCode = webinar.entityCode
                        // The toast and the request both use the bookmark state from before the
                        // toggle.
                        if (webinar.actionUiModel?.isBookmarked == true) bookmarkToast(true) else bookmarkToast(false)
                        viewModel.bookmarkWebinar(
                            webinarCode.orEmpty(), webinar.actionUiModel?.isBookmarked ?: false
                        )
                    }
                    WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                        val webinarCode = webinar.entityCode

                    }
                    WebinarMoreOptionItem.NOT_INTERESTED -> {
                        val webinarCode = webinar.entityCode
                        context?.let { ctx ->
                            webinarCode?.let {
                                // The type defaults to "WEBINAR" when the model has none; nothing
                                // happens without a context or code.
                                viewModel.notInterested(it, webinar.type ?: "WEBINAR", ctx)
                            }
                        }
                    }
                    WebinarMoreOptionItem.REPORT -> {
                        showReportBottomSheet(webinar.entityCode.orEmpty(), webinar.title?.title)
                    }
                    else -> {
                    }
                }
            }
        )
        // The reference is dropped on dismiss so no stale sheet is kept.
        currentMoreOptionsBottomSheet?.setOnDismissListener {
            currentMoreOptionsBottomSheet = null
        }
        currentMoreOptionsBottomSheet?.show(childFragmentManager, "WebinarMoreOptionBottomSheet")
    }

    private fun showReplayOverlay() {
        // The overlay views are bound first because the fields can still be null. Both the
        // portrait and landscape overlays are made visible together.
        bindPlayerOverlayViews()
        replayOverlay?.visibility = View.VISIBLE
        replayOverlayLandscape?.visibility = View.VISIBLE
    }

    private fun showPlayerEndBanner(show: Boolean) {
        // The flag is stored before applying because `applyPlayerEndBannerState` works from the
        // field rather than the argument.
        isPlayerEndBannerVisible = show
        applyPlayerEndBannerState()
    }

    private fun showMoreOptionsBottomSheetFromToolbar() {
        // The primary model is the list entry whose `entityCode` equals `webinarId`. If no entry
        // matches, or the match is not a `WebinarUiModel`, no sheet is shown.
        val state = detailAdapter.currentList
        val primaryModel =
            state.firstOrNull { item ->
                item is WebinarUiModel && item.entityCode == this.webinarId
            } as? WebinarUiModel

        if (primaryModel != null) {
            // When the webinar is a module, hide run options
            val hasModule = primaryModel.moduleUiModel?.isModule == true
            // Run options are offered only when the webinar is not a module. A missing module
            // model counts as not a module.
            val showRunOptionsForBottomSheet = !hasModule

            val optionInstance =
                WebinarMoreOptionBottomSheetFragment.newInstance(
                    webinarCode = primaryModel.entityCode ?: "",
                    legacyId = primaryModel.uid ?: 0,
                    webinarStatus = primaryModel.status,
                    isBookmarked = primaryModel.actionUiModel?.isBookmarked ?: false,
                    isLiked = primaryModel.actionUiModel?.isLiked ?: false,
                    isNotified = primaryModel.actionUiModel?.isNotified ?: false,
                    canNotInterested = true,
                    canReport = true,
                    channelId = primaryModel.publisherUiModel?.publisherId,
                    publisherType = primaryModel.publisherUiModel?.groupType,
                    analyticsUIInfo = webinarDetailMoreOptionsAnalyticsUiInfo(primaryModel.entityCode ?: ""),
                    onOptionSelected = { option ->
                        when (option) {
                            WebinarMoreOptionItem.SAVED -> {
                                primaryModel.entityCode
                                // The bookmark flag comes from the model captured when the sheet
                                // was built, not from a fresh list lookup.
                                viewModel.bookmarkWebinar(
                                    primaryModel.entityCode ?: "",
                                    primaryModel.actionUiModel?.isBookmarked ?: false,
                                )
                            }

                            WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                                primaryModel.entityCode
                            }

                            WebinarMoreOptionItem.NOT_INTERESTED -> {
                                primaryModel.entityCode
                                // This needs both an attached context and a non-null code; if
                                // either is missing, nothing happens. The type falls back to
                                // "WEBINAR".
                                context?.let { ctx ->
                                    primaryModel.entityCode?.let { code ->
                                        viewModel.notInterested(code, primaryModel.type ?: "WEBINAR", ctx)
                                    }
                                }
                            }

                            WebinarMoreOptionItem.REPORT -> {
                                showReportBottomSheet(
                                    primaryModel.entityCode ?: "",
                                    primaryModel.title?.title
                                )
                            }

                            WebinarMoreOptionItem.PROFILE -> {
                            }

                            else -> {
                            }
                        }
                    },
                )

            // Store reference and set dismiss listener
            currentMoreOptionsBottomSheet = optionInstance
            // The reference is non-null only while the sheet is open, because dismissing clears
            // it.
            optionInstance.onDismissListener = {
                currentMoreOptionsBottomSheet = null
            }

            optionInstance.show(childFragmentManager, "WebinarMoreOptionBottomSheet")
        }
    }

    private fun showPollInSidePanel() {
        try {
            // An open poll is reused rather than rebuilt. Its close callback is replaced so that
            // closing goes through the side panel. The early return keeps a second instance from
            // being created.
            if (currentPollFragment != null) {
                // Poll panel already open, just set callback to use side panel close
                currentPollFragment?.setOnCloseCallback {
                    closeRecommendationsPanel()
                }
                currentPollFragment?.let { pollFragment ->
                    showRecommendationsPanelWithFragment(pollFragment, "Polls")
                }
                return
            }

            // Clear the comment fragment reference if one is open
            if (currentCommentFragment != null) {
                // From here the panel holds the poll, so any comment fragment is no longer tracked
                // and is not treated as live.
                currentCommentFragment = null
                currentCommentFragmentIsLive = false
            }

            // A null or non-numeric id becomes 0, so "123" gives 123 and "abc" gives 0. The poll
            // fragment still opens in that case.
            val webinarIdInt = webinarId?.toIntOrNull() ?: 0
            val fragment =
                PollBottomSheetFragment.newInstance(
                    id = webinarIdInt,
                    isSidePanel = true,
                )
            currentPollFragment = fragment

            // A poll answer marks polls as done and keeps the active-poll button shown.
            fragment.setOnPollResponseCallback {
                viewModel.updatePollState(hasLivePolls = true, responded = true)
            }
            fragment.setOnCloseCallback {
                closeRecommendationsPanel()
            }

            // Set poll service for landscape mode
            fragment.setPollService(viewModel.pollService)

            // Open side panel using helper method
            fragment.view?.post {
                // A freshly created fragment has no view until it is attached, so `view` is
                // normally null here and the fallback branch opens the panel at once. The posted
                // branch only runs for an instance whose view already exists.
                showRecommendationsPanelWithFragment(fragment, "Polls")
            } ?: run {
                // If view not ready yet, use helper with immediate call
                showRecommendationsPanelWithFragment(fragment, "Polls")
            }
        } catch (_: Exception) {
        }
    }

    private fun showPollAsBottomSheet() {
        try {
            // Create and show poll fragment
            try {
                val fragment =
                    PollBottomSheetFragment
                        .newInstance(
                            id = webinarId?.toIntOrNull() ?: 0,
                            isSidePanel = false,
                        ).apply {
                            // Set poll service
                            setPollService(viewModel.pollService)

                            // Set callback for poll response
                            setOnPollResponseCallback {
                                viewModel.updatePollState(hasLivePolls = true, responded = true)
                            }

                            // Set callback for close
                            setOnCloseCallback {
                                // The lookup is by container id, so this removes whatever fragment
                                // currently sits in `frame_layout`, then hides the container.
                                val fragmentToRemove = childFragmentManager.findFragmentById(R.id.frame_layout)
                                if (fragmentToRemove != null) {
                                    childFragmentManager.beginTransaction().remove(fragmentToRemove).commit()
                                }
                                this@WebinarDetailFragment.binding?.frameLayout?.makeGone()
                            }
                        }

                // Show fragment in frame_layout
                binding?.frameLayout?.makeVisible()
                // `replace` swaps out any fragment already in `frame_layout`. `addToBackStack`
                // lets Back undo the swap.
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame_layout, fragment)
                    .addToBackStack(null)
                    .commit()
            } catch (_: Exception) {
            }
        } catch (_: Exception) {
        }
    }

    private fun showPollNudgePortrait(payload: PollNudgePayload) {
        val messageToShow = payload.message

        pollNudgePortrait?.let { portraitView ->
            portraitView.visibility
            portraitView.showPollNudge(pollTitle = "Poll", pollMessage = messageToShow)
            portraitView.showNudge()
            portraitView.visibility
            updateNudgeContainerVisibility()
        }
    }

    private fun showPollNudgeLandscape(payload: PollNudgePayload) {
        pollNudgeLandscape?.let { landscapeView ->
            payload.title
            landscapeView.setPollTitle("Poll")
            landscapeView.setPollText(payload.message)
            landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.POLL)
            landscapeView.showNudge()
        }
    }

    internal fun showReportBottomSheet(
        webinarCode: String,
        webinarTitle: String?,
    ) {
        try {
            // Orientation is read at call time. Landscape routes the report into the side panel;
            // portrait shows it as a bottom sheet.
            val orientation = resources.configuration.orientation
            val isLandscapeMode = orientation == Configuration.ORIENTATION_LANDSCAPE

            sessionEntryAnalyticsDreMeta?.takeIf { webinarId == webinarCode }
            val dqProductType = DQProductType.WEBINAR
            val reportFragment =
                ReportBottomSheetFragment.newInstance(
                    entityCode = webinarCode,
                    entityType = dqProductType.stringVal,
                    webinarTitle = webinarTitle,
                    screenName = getCurrentScreenName(),
                    isSidePanel = isLandscapeMode,
                    analyticsUIInfo =
                        AnalyticsUIInfo(
                            analyticsScreenName = getCurrentScreenName(),
                            sourceScreenName = getCurrentScreenName(),
                            entityCode = webinarCode,
                            entityType = dqProductType.numVal,
                            analyticsDreMeta = sessionEntryAnalyticsDreMeta,
                        ),
                    onReportSubmitted = { _, _ -> },
                )

            if (isLandscapeMode) {
                showReportInSidePanel(reportFragment)
            } else {
                reportFragment.show(childFragmentManager, "ReportBottomSheet")
            }
        } catch (_: Exception) {
        }
    }

    private fun showReportInSidePanel(reportFragment: ReportBottomSheetFragment) {
        try {
            // Only one side-panel fragment is tracked at a time. Every other reference is cleared
            // before the report becomes the current one, including the detail fragment reference
            // that other code can read.
            currentCommentFragment = null
            currentCommentFragmentIsLive = false
            currentPollFragment = null
            currentSuggestionFragment = null
            currentCertificateFragment = null
            currentWebinarDetailFragment = null
            currentReportFragment = reportFragment

            reportFragment.setOnCloseCallback {
                closeRecommendationsPanel()
            }

            showRecommendationsPanelWithFragment(reportFragment, "Report")
        } catch (_: Exception) {
        }
    }

    /**
     * Records why the orientation changed, so a rotation can be handled differently from the
     * fullscreen and exit-fullscreen buttons.
     */
    enum class OrientationTrigger {
        DEVICE_ROTATION,
        FULLSCREEN_BUTTON_CLICKED,
        EXIT_FULLSCREEN_CLICKED
    }


    private fun showSuggestionAsBottomSheet() {
        // Any exception while building or showing the sheet is dropped, so the caller never learns
        // the sheet failed to appear.
        try {
            val bottomSheet = WebinarSuggestionBottomSheetFragment.newInstance(
                webinarCode = webinarId,
                category = null,
                limit = 10
            )
            bottomSheet.setWebinarDetailViewModel(viewModel)
            bottomSheet.setOnSuggestionClickCallback(object : WebinarSuggestionBottomSheetFragment.OnSuggestionClickCallback {
                override fun onSuggestionClicked(suggestion: WebinarSuggestionUiModel) {
                    suggestion.title?.title
                    // Order matters: old webinar state is cleared and ids updated before
                    // initWebinar loads the suggestion, and only then is the entry event sent,
                    // marked as a reload.
                    clearFragmentStateForNewWebinar(true)
                    updateIdForNewWebinar(webinarId, legacyId)
                    viewModel.initWebinar(suggestion.entityCode, suggestion.legacyId)
                    sendAnalyticsEntryEvent(isFromReload = true)
                }
            })
            bottomSheet.setOnMoreOptionsClickCallback(object : WebinarSuggestionBottomSheetFragment.OnMoreOptionsClickCallback {
                override fun onMoreOptionsClicked(suggestion: WebinarSuggestionUiModel) {
                }
            })
            bottomSheet.show(childFragmentManager, "WebinarSuggestionBottomSheet")
            bottomSheet.onFragmentAttached()
        } catch (e: Exception) {}
    }

    private fun showSuggestionInSidePanel() {
        try {
            if (currentSuggestionFragment != null) {
                currentSuggestionFragment?.setOnDismissCallback(object : WebinarSuggestionBottomSheetFragment.OnDismissCallback {
                    override fun onDismiss() {
                        clearRecommendationsPanel()
                    }
                })
                // An existing suggestion fragment is reused rather than rebuilt; its dismiss
                // callback is replaced here so that dismissing it calls clearRecommendationsPanel
                // instead of the closeRecommendationsPanel set when it was first created.
                showRecommendationsPanelWithFragment(currentSuggestionFragment!!, "Recommendations")
                return
            }
            // Only one panel fragment is tracked at a time, so the comment and poll references are
            // dropped before the suggestion fragment takes the panel.
            if (currentCommentFragment != null) {
                currentCommentFragment = null
                currentCommentFragmentIsLive = false
            }
            if (currentPollFragment != null) currentPollFragment = null

            val fragment = WebinarSuggestionBottomSheetFragment.newInstance(
                webinarCode = webinarId,
                category = null,
                limit = 10
            )
            currentSuggestionFragment = fragment

            if (fragment != null) {
                fragment.setWebinarDetailViewModel(viewModel)
                fragment.setOnDismissCallback(object : WebinarSuggestionBottomSheetFragment.OnDismissCallback {
                    override fun onDismiss() {
                        closeRecommendationsPanel()
                    }
                })
                fragment.setOnSuggestionClickCallback(object : WebinarSuggestionBottomSheetFragment.OnSuggestionClickCallback {
                    override fun onSuggestionClicked(suggestion: WebinarSuggestionUiModel) {
                        suggestion.title?.title

                        // Step 1: Send click analytics event for full suggestion details
                        sendSuggestionCardClickAnalytics(suggestion)

                        // Step 2: Close the recommendation panel
                        closeRecommendationsPanel()

                        // Step 3: If in fullscreen, exit fullscreen
                        if (isFullscreen) {
                            playerOrientationController.requestExitFullscreen(OrientationTrigger.EXIT_FULLSCREEN_CLICKED)
                        }

                        // Step 4: Navigate to Detail page with suggestion details
                        navigateToWebinarDetail(
                            webinarCode = suggestion.entityCode ?: suggestion.code,
                            webinarTitle = suggestion.title?.title ?: "",
                            webinarStatus = suggestion.status ?: WebinarStatus.UPCOMING,
                            legacyIdNew = suggestion.legacyId
                        )
                    }
                })

                fragment.setOnMoreOptionsClickCallback(object : WebinarSuggestionBottomSheetFragment.OnMoreOptionsClickCallback {
                    override fun onMoreOptionsClicked(suggestion: WebinarSuggestionUiModel) {
                    }
                })

                // If the fragment already has a view, showing and attaching wait for that view's
                // next post; otherwise both run at once.
                val view = fragment.view
                if (view != null) {
                    view.post {
                        showRecommendationsPanelWithFragment(fragment, "Recommendations")
                        fragment.onFragmentAttached()
                    }
                } else {
                    showRecommendationsPanelWithFragment(fragment, "Recommendations")
                    fragment.onFragmentAttached()
                }
            }
        } catch (e: Exception) {}
    }

    private fun showSurvey(url: String, isModule: Boolean) {
        lifecycleScope.launch {
            // The module flag doubles as the survey's finish flag.
            showSurvey(this@WebinarDetailFragment, url, isModule)
        }
    }

    /** Opens [url] in the embedded web view with no title; [isModule] goes to the web view as is. */
    internal fun showWebViewFromBridge(url: String, isModule: Boolean = false) {
        showWebViewFragment(url, "", isModule = isModule)
    }


    /**
     * Show the video quality bottom sheet for quality selection
     */
    private fun showVideoSettingsBottomSheet() {
        try {
            // Get the ExoPlayer instance from PlayerController
            val player = playerController.player as? ExoPlayer ?: return

            // Don't show if fragment is destroyed or state is saved to prevent IllegalStateException
            if (childFragmentManager.isDestroyed || childFragmentManager.isStateSaved) {
                return
            }

            // Get the media item URL for the current video
            val mediaItemUrl = playerController.currentMediaItem?.url

            // Get the current quality display label
            val currentQualityLabel = lastSelectedVideoQuality ?: "Auto"

            // Get the current webinar data model
            val webinarData = viewModel?.webinarData

            // The quality picker opens in the side panel, not as a separate sheet.
            showRecommendationsPanelWithFragment(                SmartVideoQualityFragment.newInstance(
                    player = player,
                    m3u8Url = mediaItemUrl,
                    currentQuality = currentQualityLabel,
                    onQualitySelected = { selectedQualityLabel ->
                        updateVideoQuality(selectedQualityLabel)
                    },
                    webinarStatus = webinarData?.status,
                    webinarEntityCode = webinarData?.code
                )
                , "Video Quality")
        } catch (e: Exception) {
            // Silently handle any exceptions during bottom sheet display
        }
    }

    /**
     * Show the video quality bottom sheet for quality selection (fullscreen mode only).
     */
    private fun showVideoSettingsBottomSheetInLandscape() {
        try {
            // Get the ExoPlayer instance from PlayerController
            val player = playerController.player as? ExoPlayer ?: return

            // Don't show if fragment is destroyed or state is saved to prevent IllegalStateException
            if (childFragmentManager.isDestroyed || childFragmentManager.isStateSaved) {
                return
            }

            // Get the media item URL for the current video
            val mediaItemUrl = playerController.currentMediaItem?.url

            // Only show in fullscreen mode
            if (!isFullscreen) {
                return
            }

            // Get the current quality display label
            val currentQualityLabel = lastSelectedVideoQuality ?: "Auto"


            // Get the current webinar data model
            val webinarData = viewModel?.webinarData

            showRecommendationsPanelWithFragment(                    SmartVideoQualityFragment.newInstance(
                    player = player,
                    m3u8Url = mediaItemUrl,
                    currentQuality = currentQualityLabel,
                    onQualitySelected = { selectedQualityLabel ->
                        updateVideoQuality(selectedQualityLabel)
                    },
                    webinarStatus = webinarData?.status,
                    webinarEntityCode = webinarData?.code
                )
                , "Video Quality")
        } catch (e: Exception) {
            // Silently handle any exceptions during bottom sheet display
        }
    }

    private fun showSurveyNudgeLandscape() {
        surveyNudgeLandscape?.let { nudge ->
            nudge.setSurveyTitle("Survey")
            nudge.setSurveyText("Share your feedback about this webinar")
            // The manager is told about the survey nudge before it is shown so it can apply its
            // priority rules against other landscape nudges.
            landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.SURVEY)
            nudge.showNudge()
            surveyNudgeShown = true
            // Hides after 8000 ms, 8 seconds, versus 10 seconds for the portrait nudge.
            nudge.autoHide(8000)
        }
    }


    private fun showSurveyNudgePortrait(surveyTitle: String?, surveyMessage: String?) {
        surveyNudgePortrait?.let { nudge ->
            nudge.visibility
            nudge.showSurveyNudge(surveyTitle ?: "", surveyMessage ?: "")
            nudge.showNudge()
            nudge.visibility

            surveyNudgePortraitShown = true
            updateNudgeContainerVisibility()

            // Auto-hide after 10000ms (10 seconds)
            nudge.postDelayed({
                // The flag stops the delayed hide from acting on a nudge that was already hidden
                // before the 10 seconds ran out.
                if (surveyNudgePortraitShown) {
                    hideSurveyNudgePortrait()
                }
            }, 10000)
        }
    }


    private fun showSystemUI() {
        // API 30 and above use the insets controller; older versions clear every system UI flag by
        // setting 0, which also shows the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.enableFitSystemWindows(requireActivity().window)

            requireActivity().window.insetsController?.show(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            @Suppress("DEPRECATION")
            requireActivity().window.decorView.systemUiVisibility = 0
        }
    }

    private fun showToast(message: String?) {
        // A detached fragment has no context, so the toast is skipped rather than failing.
        if (!isAdded || context == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun showVideoControlButton(buttonType: VideoControlButtonType) {
        // Does nothing until the landscape controls are bound, so calls before fullscreen setup
        // are ignored.
        if (landscapeControlsBinding != null) {
            when (buttonType) {
                VideoControlButtonType.POLL -> landscapeControlsBinding!!.exoPoll.makeVisible()
                VideoControlButtonType.SURVEY -> landscapeControlsBinding!!.exoSurvey.makeVisible()
                VideoControlButtonType.CERTIFICATE -> landscapeControlsBinding!!.exoCertificate.makeVisible()
                VideoControlButtonType.WEBSITE_REDIRECTION -> landscapeControlsBinding!!.exoWebsiteRedirection.makeVisible()
            }
        }
    }

    private fun showVideoPlayer() {
        // Upcoming webinars have nothing to play, so the player is never inflated for them.
        if (status == WebinarStatus.UPCOMING) return
        // Inflate the portrait player on first use
        if (portraitVideoPlayerViewStub == null) {
            initPortraitPlayer()
        }
        // If inflation did not produce a binding, the method returns without showing anything.
        val playerView = portraitVideoPlayerViewStub?.playerView ?: return

        playerView.visibility
        playerView.makeVisible()
        playerView.visibility
    }

    private fun showWebViewFragment(url: String, title: String, forceToolbarVisible: Boolean = false, toolbarCloseHandler: (() -> Unit)? = null, isModule: Boolean = false) {
        try {
            val webinarDetail = viewModel.webinarData
            // This matches only when the whole title is a substring of "survey", case-sensitive:
            // "survey" matches, while "Survey" and "Take survey" do not.
            if ("survey".contains(title)) {
                // Reuse the survey fragment that is already shown instead of creating a new one
                val existingFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                // The purpose tag is written below when a survey web view is created. It marks the
                // child that may be shown again instead of being rebuilt.
                val existingPurpose = existingFragment?.arguments?.getString("ARG_CHILD_PURPOSE")
                // The same instance is re-added on a new back-stack entry, so the survey keeps its
                // state. The new web view path is skipped.
                if (existingPurpose == "PURPOSE_SURVEY" && existingFragment.isNotNull) {
                    binding?.frameLayout?.makeVisible()
                    childFragmentManager.beginTransaction()
                        .replace(R.id.frame_layout, existingFragment!!)
                        .addToBackStack(null)
                        .commit()
                    return
                }
            }
            // A survey listener is attached if either the url or the title is a substring of
            // "survey". Otherwise the web view gets no survey events.
            val onSurveyEventListener = if ("survey".contains(url) || "survey".contains(title)) {
                object : WebViewFragmentContract.OnSurveyEventListener {
                    override fun onSurveyCompleted() {
                        onSurveyCompleted(url)
                    }
                    override fun onSurveyDiscarded() {
                        onSurveyDiscarded(url)
                    }
                    override fun onSurveySavedForLater() {
                        onSurveySavedForLater(url)
                    }
                }
            } else null
            // The module code falls back from the loaded webinar's code to the screen's webinar
            // id, then to an empty string.
            val moduleCode = viewModel.webinarData?.code ?: webinarId ?: ""
            val mdlCode = viewModel.webinarData?.mdlDataModel
            // This global is set before the web view is created, so anything reading it while the
            // web view starts sees this webinar.
            DCGlobalDataHolder.linkedWebinar = moduleCode
            // An explicit close handler always wins. Without one, a forced-visible toolbar closes
            // through the activity back press, and otherwise the toolbar close does nothing.
            val effectiveToolbarCloseHandler = toolbarCloseHandler ?: if (forceToolbarVisible) { { handleBackPressFromActivity() } } else null
            val webViewFragment = webViewContract.createWebViewFragment(
                url,
                title,
                null,
                onSurveyEventListener,
                true,
                { state ->
                    when(state) {
                        is CmeVideoCallBackViewStates.HandleNextStep -> {
                            handleSurveyNextStep(state.pType,state.pId,state.eType,state.eId,state.moduleCode,state.nextStepCode,state.thankYouMsg?:"",state.filteredCta)
                        }
                        is CmeVideoCallBackViewStates.CloseWebinar->{
                            closeWebView()
                        }
                        is CmeVideoCallBackViewStates.MaxRespondentReached->{
                            openCmeResultForSuveryMaxRespondant(isModule)
                        }
                        else -> {}
                    }
                },
                WebViewMediaPlaybackListener(this@WebinarDetailFragment),
                webinarDetail?.status?.name,
                webinarDetail?.title,
                forceToolbarVisible,
                { effectiveToolbarCloseHandler?.invoke() },
                viewModel.webinarData?.mdlDataModel != null,
                DQProductType.WEBINAR.toString())
            if ("survey".contains(title)) {
                // The contract's own arguments are merged, not replaced, so only the purpose tag
                // is added.
                val args = (webViewFragment.arguments ?: Bundle()).apply {
                    putString("ARG_CHILD_PURPOSE", "PURPOSE_SURVEY")
                }
                webViewFragment.arguments = args
            }
            binding?.frameLayout?.makeVisible()
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, webViewFragment)
                .addToBackStack(null)
                .commit()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * This shows the details as a modal sheet. The side-panel variant below builds the same sheet
     * but hosts it in the recommendations panel.
     */
    private fun showWebinarDetailAsBottomSheet() {
        try {
            val webinarData = viewModel.webinarData
            val webinarTopics = viewModel.webinarTopicsUiModel
            val webinarTitle = webinarTopics?.title ?: ""
            val topicCoveredList = webinarTopics?.topicCoveredList ?: emptyList()
            val bottomSheetData = WebinarDetailBottomSheetData(webinarData, webinarTitle, topicCoveredList)
            val bottomSheet = WebinarDetailBottomSheetFragment.newInstance(bottomSheetData = bottomSheetData, AnalyticsUIInfo(entityCode = getWebinarEffectiveId(), analyticsScreenName = this.getCurrentScreenName()))
            bottomSheet.setOnChannelFollowClickedCallback { channelId ->
              showChannelAlert()
            }
            bottomSheet.setOnMicrositeClickedCallback { webviewUrl ->
                 handleMicrositeClick(webviewUrl)
            }
            bottomSheet.setonChannelTabItemClickedCallback { tabItem ->
               handleChannelDetailsClick(tabItem)
            }
            // In the modal sheet, a channel tap also sends channel analytics with
            // "WEBINAR_DESCRIPTION".
            bottomSheet.setOnChannelItemClickedCallback {
                channelClickAnalytics("WEBINAR_DESCRIPTION")
                handleChannelDetailsClick(viewModel.webinarData?.publisher?.title)
            }
            bottomSheet.show(childFragmentManager, "WebinarDetailBottomSheet")
        } catch (e: Exception) {
        }
    }

    private fun showWebinarDetailInSidePanel() {
        try {
            val webinarData = viewModel.webinarData
            val webinarTopics = viewModel.webinarTopicsUiModel
            val webinarTitle = webinarTopics?.title ?: ""
            val topicCoveredList = webinarTopics?.topicCoveredList ?: emptyList()
            val bottomSheetData = WebinarDetailBottomSheetData(webinarData, webinarTitle, topicCoveredList)
            val bottomSheet = WebinarDetailBottomSheetFragment.newInstance(bottomSheetData = bottomSheetData, AnalyticsUIInfo(entityCode = getWebinarEffectiveId(), analyticsScreenName = this.getCurrentScreenName()))
            bottomSheet.setOnChannelFollowClickedCallback { channelId ->
               showChannelAlert()
            }
            bottomSheet.setOnMicrositeClickedCallback { webviewUrl ->
                handleMicrositeClick(webviewUrl)
            }
            bottomSheet.setonChannelTabItemClickedCallback { tabItem ->
               handleChannelDetailsClick(tabItem)
            }
            bottomSheet.setOnChannelItemClickedCallback {
                handleChannelDetailsClick(viewModel.webinarData?.publisher?.title)
            }
            // In the side panel, the sheet's cross button closes the panel rather than dismissing
            // a dialog.
            bottomSheet.setOnCrossClickCallback {
                closeRecommendationsPanel()
            }
            // This keeps a reference to the fragment currently hosted in the side panel.
            currentWebinarDetailFragment = bottomSheet
            showRecommendationsPanelWithFragment(bottomSheet,"Webinar Details")
        } catch (e: Exception) {}
    }

    private fun showWebinarNextStepFragment(moduleCode: String, nextStepCode: String, thankYouMsg: String, filteredCta: Map<String, String>) {
        try {
            // The next-step screen is always opened as if the module were completed and with the
            // next-slot state shown.
            val nextStepFragment = CmeNextStepFragment.newInstance(
                code = moduleCode,
                sectionCode = nextStepCode,
                isFromWebinar = true,
                onCloseClick = { _ ->
                    closeWebView()
                },
                thankYouMsg = thankYouMsg,
                filteredCta = filteredCta
            )
            nextStepFragment.setSurveyCallback(object : CmeSurveyCallback {
                override fun onShowSurvey(surveyUrl: String, surveyTitle: String) {
                    showSurveyFromBridge(this@WebinarDetailFragment, surveyUrl)
                }
                override fun onShowWebviewSurvey(
                    surveyUrl: String,
                    surveyTitle: String
                ) {
                    // Playback is paused before leaving for the web view survey.
                    pausePlayerForNavigationIfNeeded("webview survey navigation")
                    // The web view is opened in the fragment's lifecycleScope, so the launch is
                    // cancelled once the fragment is destroyed.
                    lifecycleScope.launch {
                        navigateToWebviewSurvey(surveyUrl)
                    }
                }
                // Survey results from the next-step screen go to the same handlers that the web
                // view survey listener uses.
                override fun onSurveyCompleted(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveyCompleted(surveyUrl)
                }
                override fun onSurveyDiscarded(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveyDiscarded(surveyUrl)
                }
                override fun onSurveySavedForLater(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveySavedForLater(surveyUrl)
                }
            })
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, nextStepFragment)
                .addToBackStack(null)
                .commit()
        } catch (e: Exception) {
            e.message
        }
    }

    private fun skipNudgeUpdate(reason: String) {
        binding?.nudgeView?.makeGone()
    }

  private fun startAutoNavigation(webinarId: String) {
    autoNavigateJob = lifecycleScope.launch {
      delay(3000)
      // Checked only after the 3 s wait, so a retry tapped during the delay cancels the
      // navigation.
      if (!isUserClickedRetry) {
        context?.let { ctx ->
          activity?.finish()
          navigation.navigate(CmeDetailDestinationProvider(webinarId, this@WebinarDetailFragment, ctx))
        }
      }
    }
  }

  private fun startAutoPlay() {
    try {
      (playerController.player as? ExoPlayer)?.let { exoPlayer ->
        portraitVideoPlayerViewStub?.playerView?.post {
          exoPlayer.setPlayWhenReady(true)
          exoPlayer.play()
          exoPlayer.isPlaying
        }
      }
    } catch (_: Exception) { }
  }

  private fun startCountdownAndPlay() {
    // Cancelling first keeps two countdowns from running and calling startAutoPlay twice.
    countdownTimer?.cancel()

    val portraitCountdownTextView =
        autoplayOverlay?.findViewById<TextView>(R.id.autoplay_overlay_countdown)
    val landscapeCountdownTextView =
        autoplayOverlayLandscape?.findViewById<TextView>(R.id.autoplay_overlay_countdown)

    // Overlay buttons stay disabled for the whole countdown and are enabled again only in
    // onFinish.
    setOverlayButtonsEnabled(enabled = false)

    countdownTimer = object : CountDownTimer(3000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so a tick at 2999 ms shows 2.
        val seconds = (millisUntilFinished / 1000).toInt()
        portraitCountdownTextView?.text = getString(R.string.common_autoplay_countdown_format, seconds)
        landscapeCountdownTextView?.text = getString(R.string.common_autoplay_countdown_format, seconds)
      }

      override fun onFinish() {
        startAutoPlay()
        autoplayOverlay?.visibility = View.GONE
        autoplayOverlayLandscape?.visibility = View.GONE
        setOverlayButtonsEnabled(enabled = true)
      }
    }.start()
  }

  private fun startPeriodicLogging() {
    // A running log job is kept, so repeated calls never start a second one.
    if (periodicLogJob?.isActive == true) return

    val exoPlayer = playerController.player as? ExoPlayer
    if (exoPlayer?.isPlaying == true) {
      // Logs every 10 s when a minimum watch time applies, otherwise every 60 s.
      val intervalMs = if (viewModel.getMinimumWatchTime() > 0) 10_000L else 60_000L
        periodicLogJob = lifecycleScope.launch { runPeriodicLogging(
          intervalMillis = intervalMs
        ) }
    }
  }

  internal fun startPlayback() {
    val exoPlayer = playerController.player as? ExoPlayer
    exoPlayer?.seekTo(0)
    exoPlayer?.play()
  }

  private fun startWatchTimeTimer() {
    val nowMs = SystemClock.elapsedRealtime()
    // Only set when no session is open, so repeated starts do not discard the time already
    // running.
    if (watchSessionStartElapsedMs == null) {
      watchSessionStartElapsedMs = nowMs
    }

    if (watchTimeUpdateJob?.isActive == true) return

    // Scoped to the view lifecycle, so the one-second loop ends when the view is destroyed.
    watchTimeUpdateJob = viewLifecycleOwner.lifecycleScope.launch {
      while (isActive) {
        updateWatchTimeFromElapsed()
        delay(1000)
      }
    }
  }

  private fun stopPeriodicLogging() {
    periodicLogJob?.cancel()
    periodicLogJob = null
  }

  private fun stopRewardUnlockProcedure() {
    resetTimerNudgeTracking()
    binding?.nudgeView?.makeGone()
    timerNudgeLandscape?.hideNudge()
    landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
    updateNudgeContainerVisibility()
    currentNudgeState = null
    timerNudgeShown = false
  }

  private fun stopWatchTimeTimer(reason: String) {
    val nowMs = SystemClock.elapsedRealtime()
    val startMs = watchSessionStartElapsedMs
    if (startMs != null) {
      // Elapsed realtime keeps counting through deep sleep and is never set back, so the
      // difference cannot go wrong on a wall-clock change; coercing to zero still keeps a negative
      // span from shrinking the total. Starting at 10_000 and stopping at 25_500 adds 15_500 ms.
      watchAccumulatedMs += (nowMs - startMs).coerceAtLeast(0L)
    }
    // Cleared so a second stop without a new start adds nothing.
    watchSessionStartElapsedMs = null

    watchTimeUpdateJob?.cancel()
    watchTimeUpdateJob = null

    // Runs after the job is cancelled so the final total is shown once, with no loop tick racing
    // it.
    updateWatchTimeFromElapsed()
  }

  private fun submitWebinarItemsFull(webinarItems: List<DelegateAdapterItem>) {
    setupRecyclerView(webinarItems)
  }

  private fun submitWebinarItemsListOnly(webinarItems: List<DelegateAdapterItem>) {
    setupRecyclerView(webinarItems)
  }

  private fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean) {
    val channelId = channel.channelId.toString()
    // A missing image becomes an empty string because the parameter takes no null.
    val imageUrl = channel.channelSafeUrl.image ?: ""
    channelSubscribeUseCase.execute(
      ChannelSubscribeUseCase.Param(
        isSubscribed,
        imageUrl,
        channelId,
        emptyMap()
      )
    )
      .onStart {
        Log.d(
          "WebinarDetailFragment",
          "CHANNEL_SUBSCRIBE start: channelId=$channelId isSubscribed=$isSubscribed"
        )
      }
      .onError {
        Log.d(
          "WebinarDetailFragment",
          "CHANNEL_SUBSCRIBE error: channelId=$channelId isSubscribed=$isSubscribed"
        )
      }
      .flowOnIO()
      .launchIn(lifecycleScope)
  }

  private fun switchToFullscreen(
    exoPlayer: ExoPlayer,
    landscapeUi: ExoPlayerControlsBinding?,
    portraitUi: ExoPlayerControlsBinding?,
    status: WebinarStatus,
    triggeredByOrientation: Boolean = false,
  ) {
    try {
      isFullscreen = true

      // Hide the frame_layout container while a child fragment is attached to it
      val frameLayoutFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
      // Records whether a child fragment was attached, so leaving fullscreen can decide whether to
      // show the frame layout again.
      hadFrameLayoutFragmentBeforeFullscreen = frameLayoutFragment != null
      if (frameLayoutFragment != null) {
        binding?.frameLayout?.makeGone()
      }
      // Analytics failures are contained here so they cannot stop the switch to fullscreen.
      runCatching {
        sendFullscreenEntryAnalytics(status = status)
      }

      val binding = binding
      if (binding != null) {
        // Hide portrait UI and show the landscape container
        binding.toolbar.makeGone()
        binding.recyclerView.makeGone()
        binding.landscapeContainer.makeVisible()
        binding.ctPanel.makeGone()

        // Hide portrait player and show landscape player
        portraitVideoPlayerViewStub?.playerView?.makeGone()
        landscapeVideoPlayerViewStub?.playerView?.makeVisible()
        portraitVideoPlayerViewStub?.playerView?.let { portraitPlayerView ->
          landscapeVideoPlayerViewStub?.playerView?.let { landscapePlayerView ->
            exoPlayer.switchPlayerView(portraitPlayerView, landscapePlayerView)
            landscapePlayerView.apply {
              useController = true
              // Controls hide on their own after 3 s or on a touch.
              controllerShowTimeoutMs = 3000
              controllerHideOnTouch = true
              // Fills the whole view, stretching the video if the aspect ratios differ.
              resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
              showController()
            }
          }
        }

        // Switch controls visibility - hide portrait controls, show landscape
        portraitControlsBinding?.group?.makeGone() // Hide portrait controls
        landscapeControlsBinding?.group?.makeVisible() // Show landscape controls

        // Sync heading and resize mode
        portraitControlsBinding?.exoHeading?.text = viewModel.webinarData?.title ?: ""
        landscapeControlsBinding?.exoHeading?.text = viewModel.webinarData?.title ?: ""
        landscapeVideoPlayerViewStub?.playerView?.resizeMode =
          AspectRatioFrameLayout.RESIZE_MODE_FILL
      }

      // Live and recorded webinars currently share the same icon visibility logic
      if (status == WebinarStatus.LIVE) {
        setExoIconsVisibility()
      } else {
        setExoIconsVisibility()
      }

      updateFullscreenButton()
      landscapeUi?.exoSettingIcon?.setOnClickListener {
        sendVideoSettingsClickAnalytics()
        showVideoOptionsMenu()
      }
      hideSystemUI()
      updateVideoControlButtonsFromLinkedProducts()
    } catch (_: Exception) { }
  }

  /**
   * Helper: Switch to portrait if needed, then execute action
   */
  private fun switchToPortrait(actionToPerform: () -> Unit) {
    playerOrientationController.runWhenPortrait(
      "manual_portrait_action",
      actionToPerform,
    )
  }

  /**
   * Helper: Switch to portrait (if landscape) and show comment bottom sheet
   */
  private fun switchToPortraitAndShowComment() {
    try {
      // Set before the orientation request so the comment sheet is shown once the rotation to
      // portrait completes.
      shouldShowCommentAfterOrientationChange = true
      playerOrientationController.requestPortraitOrientation("comment_bottom_sheet")
    } catch (_: Exception) {
      // If the orientation request throws, the sheet is shown at once in its non-live form.
      showCommentAsBottomSheet(isLive = false)
    }
  }

  private fun translateNudgeContainerDown() {
    landscapeNudgeContainer?.let { container ->
      container.animate()
        .translationY(0f)
        .setDuration(300)
        .setInterpolator(DecelerateInterpolator())
        .start()
      // Set when the animation starts, not when it ends.
      isNudgeContainerTranslated = false
    }
  }

    private fun updateExoLikeIcon(isLiked: Boolean) {
        try {
            landscapeControlsBinding?.exoLike?.apply {
                val iconResId = if (isLiked) {
                    com.qualetro.atomdesign.component.R.drawable.ic_heart_filled_v2
                } else {
                    com.qualetro.atomdesign.component.R.drawable.ic_heart_v2
                }
                setImageResource(iconResId)
            }
        } catch (e: Exception) {
            // Ignore exceptions
        }
    }

    private fun updateBookmarkStateInAdapter(entityCode: String, isBookmarked: Boolean) {
        viewModel.updateBookmarkUi(entityCode, isBookmarked)
    }

    private fun updateNotifyMeStateInAdapter(entityCode: String, isEnabled: Boolean) {
        viewModel.updateNotifyMeUi(entityCode, isEnabled)
    }


    private fun updateCommentInDetailAdapter(newComment: WebinarCommentUiModel) {
        newComment.commentText
        val currentItems = detailAdapter.currentList
        val hasOpenCommentsModel = currentItems.any { it is WebinarDetailCommentsUiModel }
        // New comments are pushed only while the comments section is in the list. Otherwise the
        // method returns before touching the adapter or the counts.
        if (!hasOpenCommentsModel) return
        compositeAdapterManager.get().commentsItemDelegateAdapter.addNewComment(newComment)
        // Falls back to the first webinar item's entity code, then to an empty string, which skips
        // the count update below.
        val webinarId = viewModel.webinarData?.code
            ?: viewModel.uiState.value.webinarItems.filterIsInstance<WebinarUiModel>().firstOrNull()?.entityCode
            ?: ""
        if (webinarId.isNotBlank()) {
            // The count shown is the cached count plus one, e.g. 4 becomes 5. If the item or its
            // count is missing, it becomes 1.
            val newCommentCount = viewModel.uiState.value.webinarItems
                .filterIsInstance<WebinarUiModel>()
                .find { it.entityCode == webinarId }
                ?.countUiModel?.commentCountVal?.plus(1) ?: 1
            viewModel.updateWebinarInfoCounts(webinarId, null, null, newCommentCount)
        }
    }

    fun updateFollowStatus(channelId: String, status: Boolean) {
        // Runs in the view's lifecycle scope, so the work is cancelled with the view. Calling this
        // before the view exists throws.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            channelId.toIntOrNull()?.let { viewModel.syncChannelFollowState(it, status) }
        }
    }

    fun updateLikeStateInAdapter(entityCode: String, isLiked: Boolean, newLikeCount: Int) {
        viewModel.updateListItemLikeState(entityCode, isLiked, newLikeCount)
    }

    private fun updateLiveUserCount(count: String?) {
        // A null or empty count falls back to the webinar's livCount, then to an empty string, so
        // both labels always show the same text.
        val safeCount = count?.takeIf { it.isNotEmpty() } ?: viewModel.webinarData?.counts?.livCount ?: ""
        portraitControlsBinding?.exoPortraitLiveUserCount?.text = safeCount
        landscapeControlsBinding?.exoLiveUserCount?.text = safeCount
    }

    // Refreshes the landscape controls once the player is ready and shown in fullscreen or landscape
    private fun updateLandscapeVideoControls() {
        // The landscape controls exist only once the player is set up. Fullscreen counts even when
        // the device is in portrait.
        if (isPlayerInitialized && (isFullscreen || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            handleLandscapeVideoControls()
        }
    }

    /**
     * Updates the fullscreen button icon based on the current fullscreen state
     */
    private fun updateFullscreenButton() {
        val iconResId = if (isFullscreen) {
            com.qualetro.feature.composite.R.drawable.ic_player_minimize_v2
        } else {
            com.qualetro.feature.composite.R.drawable.ic_player_fullscreen_v2
        }

        // Update portrait layout
        portraitControlsBinding?.exoFullscreenIcon?.apply {
            setImageResource(iconResId)

            // Only one fullscreen button is visible at a time. The portrait one hides in
            // fullscreen, and the landscape one below shows only then.
            visibility = if (isFullscreen) View.GONE else View.VISIBLE
        }

        // Update landscape layout
        landscapeControlsBinding?.exoFullscreenIcon?.apply {
            setImageResource(iconResId)

            visibility = if (isFullscreen) View.VISIBLE else View.GONE
        }
    }

    private fun updateIdForNewWebinar(newWebinarId: String?, newLegacyId: Int?) {
        this.webinarId = newWebinarId
        this.legacyId = newLegacyId
        this.sourceScreen = "WEBINAR_DETAIL"
    }

    private fun updateKeepScreenOn(enable: Boolean) {
        portraitVideoPlayerViewStub?.playerView?.keepScreenOn = true
        landscapeVideoPlayerViewStub?.playerView?.keepScreenOn = true

    }

    /**
     * Translates the nudge container up smoothly
     */
    private fun translateNudgeContainerUp() = landscapeNudgeContainer?.let { nudgeContainer ->
        val translationY = -resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_64dp).toFloat()

        // The translation is negative, so the container slides up by that dimension's pixel size.
        nudgeContainer.animate()
            .translationY(translationY)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()

        // The flag is set when the animation starts, not when it ends.
        isNudgeContainerTranslated = true
    }

    private fun updateNotifyMeLayoutViewGroup(){
        try {
            val detailState = viewModel.uiState.value 
            val webinarData = detailState.webinarItems.filterIsInstance<WebinarUiModel>().firstOrNull()
            val notifyMeUiModelObj = webinarData?.notifyMeUiModel
            if(webinarData?.status == WebinarStatus.UPCOMING && notifyMeUiModelObj!=null){
                // Only an upcoming webinar with an existing notify model is changed. The model is
                // rebuilt with the flag true, keeps its timestamp, and replaces the one on the
                // list item.
                val updated = NotifyMeUiModel(true, notifyMeUiModelObj.timeStamp)
                updated.let {
                    webinarData.notifyMeUiModel = it
                }

                if(notifyMeLayout!=null){
                    bindNotifyMeData(updated)
                }
                else binding?.root?.post{
                    inflateNotifyMeLayout(updated)
                }
            }
        }
        catch (_: Exception) {

        }
    }


    /**
     * Routes a timer state to the landscape or the portrait nudge, depending on current
     * orientation. Credit expiry outranks every state and hides both.
     */
    private fun updateNudge(state: TimerNudgeState) {
        this.currentNudgeState = state
        Objects.toString(viewModel.moduleStepUiState.value.currentStepData)

        val nextStep = viewModel.getCorrectNextStep(
            viewModel.moduleStepUiState.value.currentStepData?.entityType,
            viewModel.moduleStepUiState.value.currentStepData?.entityCode
        )
        val nudgeTypeCode = nextStep?.entityCode
        val nudgeMdlType = nextStep?.entityType

        val webinarData = viewModel.webinarData
        // Non-MDL content always uses "WEBINAR"; MDL content uses the next step's entity type,
        // which is null when there is no next step.
        val nudgeTypeName = if (webinarData?.mdlDataModel == null) {
            "WEBINAR"
        } else {
            nextStep?.entityType?.uppercase()
        }

        // Integer division rounds down, e.g. 150 seconds gives 2 minutes.
        val minutesRequired = viewModel.getMinimumWatchTime() / 60
        val rewardPoints = viewModel.webinarData?.reward?.points ?: 0.0
        // Whole minutes left, e.g. 125 seconds gives "2m"; empty for every state other than
        // Locked.
        val remainingTime = if (state is TimerNudgeState.Locked) "${state.secondsRemaining / 60}m" else ""

        val lockedMessage = when (state) {
            is TimerNudgeState.Locked -> {
                nudgeMessageService.getLockedMessage(nudgeTypeName, minutesRequired, rewardPoints)
            }
            is TimerNudgeState.AlmostUnlocked -> {
                nudgeMessageService.getAlmostUnlockedMessage(nudgeTypeName, minutesRequired)
            }
            is TimerNudgeState.Unlocked -> {
                val nudgeMessage = nudgeMessageService.getUnlockedMessage(nudgeTypeName)
                nudgeMessage.mainMessage
            }
        }

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Takes priority over the timer state, so an expired credit never shows a timer nudge.
        if (isCreditExpired) {
            // Hide nudges if credit is expired
            binding?.nudgeView?.let { nudge ->
                toggleVisibility(nudge, false)
            }
            landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)

        } else if (state is TimerNudgeState.Locked) {
            if (isLandscape) {
                // Show in landscape mode only
                timerNudgeLandscape?.let { nudge ->
                    nudge.showLocked(remainingTime, lockedMessage)
                    landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                }
            } else {
                binding?.nudgeView?.let { nudge ->
                    nudge.showLocked(remainingTime, lockedMessage)
                    makeVisible(nudge)
                }
                // Re-evaluated after showing the nudge so the container becomes visible along with
                // it.
                updateNudgeContainerVisibility()
            }
        } else if (state is TimerNudgeState.AlmostUnlocked) {
            if (isLandscape) {
                timerNudgeLandscape?.let { nudge ->
                    nudge.showLocked(lockedMessage, "")
                    landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                }
            } else {
                binding?.nudgeView?.let { nudge ->
                    nudge.showLocked(lockedMessage, "")
                    makeVisible(nudge)
                }
                updateNudgeContainerVisibility()
            }
        } else if (state is TimerNudgeState.Unlocked) {
            // Mark the module step as COMPLETED once the timer unlocks
            viewLifecycleOwner.lifecycleScope.launch {
                val success = viewModel.updateCmeModuleStepIfNeeded(
                    status = "COMPLETED"
                ).first()

                if (success) {
                    val mdlDataModel = viewModel.webinarData?.mdlDataModel
                    if (mdlDataModel != null && mdlDataModel.isNotNull) {
                        // Step completion is only handled for MDL content, and only after the
                        // update reports success.
                        viewModel.handleStepCompleteIfNeeded(getCurrentScreenName(), true)
                    }
                }
            }

            // Get the appropriate message based on type
            val nudgeMessage = nudgeMessageService.getUnlockedMessage(nudgeTypeName)

            // The flag is set only after progress is saved and watch time is sent, so this runs
            // once per view model and is skipped when no minimum watch time is required.
            if (!viewModel.hasSentWatchTimeOnUnlock && viewModel.getMinimumWatchTime() > 0) {
                viewModel.saveVideoProgress()

                sendWatchTime()

                viewModel.hasSentWatchTimeOnUnlock = true
            }

            // MDL content does not show the reward unlock nudge
            val stepMdlDataModel = viewModel.webinarData?.mdlDataModel
            // MDL content stops here. The step-completion coroutine above is already launched and
            // still runs.
            if (stepMdlDataModel != null && stepMdlDataModel.isNotNull) {
                return
            }

            // Dispatched at most once per fragment instance, even though Unlocked can arrive
            // repeatedly.
            if (!hasDispatchedDocumentVerificationEvent) {
                EventDispatcher.dispatch(DocumentVerificationRefreshEvent)
                hasDispatchedDocumentVerificationEvent = true
            }

            if (!isUserRewardAvailable()) {
                val buttonText = getLocalKey(WebinarLocalEnums.VIEW)
                // Analytics fire only until the unlock transition has completed once, so repeated
                // Unlocked updates don't count again.
                if (!nudgeUnlockedPreviewShown) {
                    viewModel.fireAnalyticsForNudgeFullyUnlocked(getCurrentScreenName())
                }
                if (isLandscape) {
                    timerNudgeLandscape?.let { nudge ->
                        nudge.showSuccessWithTransition(
                            willShowPreView = !nudgeUnlockedPreviewShown,
                            unlockedMesaage = nudgeMessage,
                            buttonText = buttonText,
                            delayMillis = 10000L,
                            buttonEnabled = viewModel.isCreditButtonEnabled(),
                            isPreviewShown = { isLoading ->
                                nudgeUnlockedPreviewShown = true
                                isUserRewardsUpdated = true
                                viewModel.updateRewardStatus()
                                checkAndAutoHideCompletionNudge()
                            }
                        )
                        landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)

                        nudge.setOnCloseClickListener {
                            sendLandscapeNudgeCloseClickAnalytics("certificate")
                            timerNudgeShown = false
                            landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
                            nudge.hideNudge()
                        }

                        nudge.setOnButtonClickListener {
                            // Each analytics call is wrapped separately so a failure in one
                            // doesn't stop the other, the hide or the certificate fetch.
                            try {
                                sendViewCertificateAnalytics()
                            } catch (_: Throwable) {
                            }
                            try {
                                sendLandscapeNudgeClickAnalytics("certificate")
                            } catch (_: Throwable) {
                            }

                            timerNudgeShown = false
                            landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
                            nudge.hideNudge()
                            viewModel.getWebinarCertificate()
                            isCertificateFetched = true
                        }
                    }
                } else {
                    binding?.nudgeView?.let { nudge ->
                        nudge.showUnlockPreviewWithTransition(
                            willShowPreview = !nudgeUnlockedPreviewShown,
                            message = nudgeMessage,
                            buttonText = buttonText,
                            buttonEnabled = viewModel.isCreditButtonEnabled(),
                            isPreviewShown = { isLoading ->
                                nudgeUnlockedPreviewShown = isLoading
                                isUserRewardsUpdated = true
                                viewModel.updateRewardStatus()
                                checkAndAutoHideCompletionNudge()
                            }
                        )
                        nudge.setOnButtonClickListener {
                            sendViewCertificateAnalytics()
                            makeGone(nudge)
                            viewModel.getWebinarCertificate()
                            isCertificateFetched = true
                        }
                        makeVisible(nudge)
                    }
                    updateNudgeContainerVisibility()
                }
            }
        }
    }

    /**
     * Update visibility of the nudge container based on child components' visibility.
     * Hide container if view, polls and survey are hidden.
     */
    private fun updateNudgeContainerVisibility() {
        // A missing child counts as not visible, so the container is hidden when all three are
        // absent or hidden.
        val mainNudgeVisible = binding?.nudgeView?.visibility == View.VISIBLE
        val pollVisible = pollNudgePortrait?.visibility == View.VISIBLE
        val surveyVisible = surveyNudgePortrait?.visibility == View.VISIBLE

        pollNudgePortrait?.visibility
        surveyNudgePortrait?.visibility
        binding?.nudgeView?.visibility

        if (mainNudgeVisible || pollVisible || surveyVisible) {
            nudgeContainer?.visibility = View.VISIBLE
        } else {
            nudgeContainer?.visibility = View.GONE
        }
    }

    /**
     * PictureInPictureParams and setPictureInPictureParams need API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun updatePipActions(isPlaying: Boolean) {
        try {
            // Returns early when the fragment is detached, because requireActivity() would throw.
            if (!isAdded || context == null) return
            val actions = createPipActions(isPlaying)
            val builder = PictureInPictureParams.Builder()

            val params = builder
                .setAspectRatio(Rational(16, 9))
                .setActions(actions)
                .build()

            // Any failure while building or applying the params is swallowed, so a
            // picture-in-picture update never interrupts playback.
            requireActivity().setPictureInPictureParams(params)
        } catch (_: Exception) {
        }
    }

    /**
     * Recorded video shows the seek, position and duration controls and hides the live frame. Both
     * control sets are updated, and each is skipped if its binding is null.
     */
    private fun updatePlayerControlsForRecordedVideo() {
        portraitControlsBinding?.let { controls ->
            makeVisible(controls.exoProgress)
            makeVisible(controls.exoDuration)
            makeVisible(controls.exoSeparator)
            makeVisible(controls.exoPosition)
            makeVisible(controls.exoRewind)
            makeVisible(controls.exoForward)
            makeVisible(controls.playPauseContainer)
            makeGone(controls.liveFrame)
        }
        landscapeControlsBinding?.let { controls ->
            makeVisible(controls.exoProgress)
            makeVisible(controls.exoDuration)
            makeVisible(controls.exoSeparator)
            makeVisible(controls.exoPosition)
            makeVisible(controls.exoRewind)
            makeVisible(controls.exoForward)
            makeVisible(controls.playPauseContainer)
            makeGone(controls.liveFrame)
        }
    }

    private fun updatePlayerState() {
        val data = viewModel.webinarData
        val currentStatus = data?.status
        val isLive = currentStatus == WebinarStatus.LIVE

        // Update live tag in both portrait and landscape
        portraitControlsBinding?.exoLiveTag?.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)
        portraitControlsBinding?.exoPortraitLiveTag?.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)
        landscapeControlsBinding?.exoLiveTag?.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)

        // Display title
        portraitControlsBinding?.exoHeading?.text = data?.title
        landscapeControlsBinding?.exoHeading?.text = data?.title

        if (!isWebinarLive()) {
            // Without a player this returns from the whole method, so the live-tag groups,
            // seekTo(0) and the recorded-video controls below are not updated on that call.
            val player = playerController.player ?: return
            
            // addListener adds one more listener on each call, and this method can run repeatedly,
            // so the flag keeps it to one scrub listener per bar.
            if (!isPortraitScrubListenerAttached) {
                portraitControlsBinding?.exoProgress?.addListener(object : TimeBar.OnScrubListener {
                    override fun onScrubStart(tb: TimeBar, pos: Long) {
                        isUserScrubbing = true
                        // Taken from the player rather than pos, because pos is the bar position
                        // while currentPosition is where playback was before the drag. That
                        // earlier point is logged as the seek discontinuity.
                        scrubStartPositionMs = player.currentPosition
                        // Playback and the periodic logger stay stopped for the whole drag.
                        // Otherwise the logger would record positions the user is skipping over.
                        player.pause()
                        stopPeriodicLogging() // pause periodic logging while scrubbing
                        //logging previous position (when user start scrubbing)
                        handleSeekDiscontinuity(scrubStartPositionMs)
                    }
                    override fun onScrubMove(tb: TimeBar, pos: Long) {
                        // Re-pausing on every move keeps the player still while the thumb is
                        // dragged.
                        player.pause()
                    }
                    override fun onScrubStop(tb: TimeBar, pos: Long, canceled: Boolean) {
                        isUserScrubbing = false
                        player.seekTo(pos)  // apply new position
                        // Resets the periodic logger's baseline to the new position, so the jump
                        // is not counted as watched time. Negative positions are clamped to 0, so
                        // -300 becomes 0.
                        lastLoggedPositionMs = pos.coerceAtLeast(0L)  // sync tracking for periodic logger
                        player.play()
                        startPeriodicLogging() // resume periodic logging
                    }
                })
                isPortraitScrubListenerAttached = true
            }

            if (!isLandscapeScrubListenerAttached) {
                landscapeControlsBinding?.exoProgress?.addListener(object : TimeBar.OnScrubListener {
                    // Same handling as the portrait bar. Both bars share isUserScrubbing and
                    // scrubStartPositionMs.
                    override fun onScrubStart(tb: TimeBar, pos: Long) {
                        isUserScrubbing = true
                        scrubStartPositionMs = player.currentPosition
                        player.pause()
                        stopPeriodicLogging()
                        //logging previous position (when user start scrubbing)
                        handleSeekDiscontinuity(scrubStartPositionMs)
                    }
                    override fun onScrubMove(tb: TimeBar, pos: Long) { player.pause() }
                    override fun onScrubStop(tb: TimeBar, pos: Long, canceled: Boolean) {
                        isUserScrubbing = false
                        player.seekTo(pos)
                        lastLoggedPositionMs = pos.coerceAtLeast(0L)
                        player.play()
                        startPeriodicLogging()
                    }
                })
                isLandscapeScrubListenerAttached = true
            }
        }

        Objects.toString(currentStatus)
        // Live tag groups follow the webinar's live status
        if (isLive) {
            portraitControlsBinding?.groupPortraitLiveTagUi?.makeVisible()
            landscapeControlsBinding?.groupLandscapeLiveTagUi?.makeVisible()
            
            portraitControlsBinding?.group?.makeGone()
            landscapeControlsBinding?.group?.makeVisible()
        } else {
            portraitControlsBinding?.groupPortraitLiveTagUi?.makeGone()
            landscapeControlsBinding?.groupLandscapeLiveTagUi?.makeGone()

            // Every call on a non-live webinar moves playback back to position 0.
            playerController.seekTo(0)

            portraitControlsBinding?.group?.makeGone()
            landscapeControlsBinding?.group?.makeVisible()

            updatePlayerControlsForRecordedVideo()
            Objects.toString(currentStatus)
        }
    }

    // Chip active signal helper
    fun updatePollActionChip(isActive: Boolean) {
        // Any exception from the view model is swallowed, so a failed chip update never reaches
        // the caller.
        try {
            viewModel.setAnyPollActionChipActive(isActive)
        } catch (_: Exception) { }
    }

    private fun updateToolBar() {
        val data = viewModel.webinarData
        // Null and whitespace-only URLs both become "", so "  " counts as having no stream.
        val videoUrl = data?.stream?.url?.ifBlank { "" } ?: ""
        // The toolbar is shown only while there is no playable stream
        val showToolbar = (status == WebinarStatus.UPCOMING) || videoUrl.isBlank()
        binding?.toolbar?.apply { if (showToolbar) makeVisible() else makeGone() }
    }

    private fun updateUIWithAllSuggestions(allContent: Map<String, WebinarContentDataModel>) {
        viewModel.applyAllSuggestions(allContent)
    }

    private fun updateUIWithPaginatedContent(sectionKey: String) {
        viewModel.applyPaginatedContent(sectionKey)
    }

    private fun updateUIWithSuggestions(contentDataModel: WebinarContentDataModel) {
        viewModel.applySuggestionsContent(contentDataModel)
    }

    fun updateVideoControlButtonsFromLinkedProducts() {
        val linkedProducts = viewModel.webinarData?.linkedProducts
        linkedProducts?.size

        val landscapeExoPoll = landscapeControlsBinding?.exoPoll
        val landscapeExoSurvey = landscapeControlsBinding?.exoSurvey
        val landscapeExoCertificate = landscapeControlsBinding?.exoCertificate
        val landscapeExoWebsiteRedirection = landscapeControlsBinding?.exoWebsiteRedirection
        
        // Hide all buttons by default
        landscapeExoPoll?.makeGone()
        landscapeExoSurvey?.makeGone()
        landscapeExoCertificate?.makeGone()
        landscapeExoWebsiteRedirection?.makeGone()

        linkedProducts?.forEach { product ->
            when (product.entityType) {
                "POLL" -> {
                    // After the loop, this visibility is replaced by whether pollService holds any
                    // polls, whatever the linked products say.
                    landscapeExoPoll?.makeVisible()
                    // A null or empty buttonText falls back to the localized default label.
                    landscapeExoPoll?.text = product.buttonText.takeIf { !it.isNullOrEmpty() } ?: localizationManager.get().getLocaleString(WebinarLocalEnums.POLL)
                }
                "SURVEY" -> {
                    landscapeExoSurvey?.makeVisible()
                    landscapeExoSurvey?.text = product.buttonText.takeIf { !it.isNullOrEmpty() } ?: localizationManager.get().getLocaleString(WebinarLocalEnums.SURVEY)
                    landscapeExoSurvey?.setOnClickListener { view -> onLinkedSwitchToPortraitClick(this, product, view) }
                }
                "CERTIFICATE" -> {
                    landscapeExoCertificate?.makeVisible()
                    landscapeExoCertificate?.text = product.buttonText.takeIf { !it.isNullOrEmpty() } ?: localizationManager.get().getLocaleString(WebinarLocalEnums.CERTIFICATE)
                }
                "MICROSITE" -> {
                    // MICROSITE and WEBSITE share one button. The one that comes later in the list
                    // sets the final click handler.
                    landscapeExoWebsiteRedirection?.makeVisible()
                    // Unlike the other types, there is no localized fallback here. A WEBSITE entry
                    // leaves the text as it was.
                    landscapeExoWebsiteRedirection?.text = product.buttonText
                    landscapeExoWebsiteRedirection?.setOnClickListener { view -> onLinkedMicrositeClickFirst(product, this, view) }
                }
                "WEBSITE" -> {
                    landscapeExoWebsiteRedirection?.makeVisible()
                    landscapeExoWebsiteRedirection?.setOnClickListener { view -> onLinkedMicrositeClickSecond(product, this, view) }
                }
                else -> product.entityType
            }
        }

        // Poll button is shown only if any polls exist
        landscapeExoPoll?.toggleVisibility(viewModel.pollService.getAllPolls().isNotEmpty())
    }

    private fun onLinkedMicrositeClickFirst(product: WebinarLinkedProductDataModel, webinarDetailFragment: WebinarDetailFragment, view: View) {
        // A product with a null url makes the click do nothing.
        product.url?.let { webinarDetailFragment.handleMicrositeClick(it) }
    }

    private fun onLinkedSwitchToPortraitClick(webinarDetailFragment: WebinarDetailFragment, product: WebinarLinkedProductDataModel, view: View) {
        webinarDetailFragment.switchToPortrait(VideoControlSurveyAction(webinarDetailFragment, product))
    }

    private fun onLinkedMicrositeClickSecond(product: WebinarLinkedProductDataModel, webinarDetailFragment: WebinarDetailFragment, view: View) {
        product.url?.let { webinarDetailFragment.handleMicrositeClick(it) }
    }

    private fun updateVideoQuality(qualityLabel: String) {
        try {
            // Save the selected quality
            lastSelectedVideoQuality = qualityLabel

            // Get the player from playerController
            val player = playerController.player as? ExoPlayer ?: return
            // Returns silently with no toast when the player has no DefaultTrackSelector.
            val trackSelector = player.trackSelector as? DefaultTrackSelector ?: return

            val parametersBuilder = trackSelector.buildUponParameters()

            // Map quality labels to resolutions
            when (qualityLabel.uppercase()) {
                "AUTO" -> {
                }
                "1080P" -> {
                    parametersBuilder.setMaxVideoSize(1920, 1080)
                }
                "720P" -> {
                    parametersBuilder.setMaxVideoSize(1280, 720)
                }
                "480P" -> {
                    parametersBuilder.setMaxVideoSize(854, 480)
                }
                "360P" -> {
                    parametersBuilder.setMaxVideoSize(640, 360)
                }
                else -> {
                    // Try to extract height from label like "720p"
                    val height = extractHeightFromLabel(qualityLabel)
                    // A height of zero or less leaves the size cap as it is and still shows the
                    // success toast.
                    if (height > 0) {
                        // Width is derived for a 16:9 frame with integer division, so a height of
                        // 540 gives 960 by 540 and a height of 144 gives 256 by 144.
                        val width = (height * 16) / 9 // Assume 16:9 aspect ratio
                        parametersBuilder.setMaxVideoSize(width, height)
                    }
                }
            }

            trackSelector.setParameters(parametersBuilder.build())
            // Shown for every label that reaches this point, including "AUTO" and labels that set
            // no cap.
            Toast.makeText(requireContext(), "Video quality changed to $qualityLabel", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Failed to change video quality", Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateWatchTimeDisplay() {
        try {
            portraitControlsBinding?.exoWatchTime?.text = formatWatchTime(watchTimeSeconds)
            landscapeControlsBinding?.exoWatchTime?.text = formatWatchTime(watchTimeSeconds)
        } catch (e: Exception) {
        }
    }

    private fun updateWatchTimeFromElapsed() {
        val start = watchSessionStartElapsedMs
        // With no running session only the accumulated time counts. For example, 65,400 ms
        // accumulated plus 4,700 ms running gives 70,100 ms.
        val sessionMs = if (start != null) SystemClock.elapsedRealtime() - start else 0L
        val totalMs = watchAccumulatedMs + sessionMs
        // Whole seconds only, truncated, so 70,100 ms shows as 70 seconds.
        watchTimeSeconds = (totalMs / 1000).toInt()
        updateWatchTimeDisplay()
    }

    private fun updateWatchingText(count: String) {
        val currentList = detailAdapter.currentList
        val isWebinarInList = currentList.any { it is WebinarUiModel }
        
        // The live count is only pushed while a WebinarUiModel is in the adapter list.
        if (isWebinarInList) {
            // Update the webinar info delegate with new count
            compositeAdapterManager.get().getInfoItemDelegateAdapter().updateViewsCountForLive(count)
        }
    }

    /**
     * Updates isLiked / likeCount on the in-memory [WebinarUiModel] list and rebinds the info row.
     */
    private fun updateWebinarInfoCountsInUiModelList(
        entityCode: String,
        isLiked: Boolean?,
        likeCount: Int?,
        commentCount: Int? = null
    ) {
        // A blank code is ignored before the view model is touched.
        if (entityCode.isBlank()) return
        viewModel.updateWebinarInfoCounts(
            entityCode,
            isLiked,
            likeCount,
            commentCount
        )
        // A comment-only update stops here, after the view model has it, without rebinding the row
        // directly.
        if (isLiked == null && likeCount == null) return
        // Reads the merged values back from the ui state, so the row shows the stored like state
        // even when only one of isLiked or likeCount was passed.
        val state = viewModel.uiState.value
        val webinarModel = state.webinarItems.filterIsInstance<WebinarUiModel>()
            .firstOrNull { it.entityCode == entityCode }
        val finalIsLiked = webinarModel?.actionUiModel?.isLiked
        val finalLikeCount = webinarModel?.countUiModel?.likeCountVal
        if (finalIsLiked != null && finalLikeCount != null) {
            val currentList = detailAdapter.currentList
            val webinarIndex = currentList.indexOfFirst { it is WebinarUiModel && it.entityCode == entityCode }
            // findViewHolderForAdapterPosition returns null for an off-screen row, which then
            // shows the new state on its next bind.
            if (webinarIndex != -1) {
                (binding?.recyclerView?.findViewHolderForAdapterPosition(webinarIndex) as? WebinarDetailInfoItemDelegateAdapter.ViewHolder)
                    ?.updateLikeStateImmediately(finalIsLiked, finalLikeCount)
            }
        }
    }

    private fun updateWebinarInfoLikeState(entityCode: String, isLiked: Boolean, likeCount: Int) {
        updateWebinarInfoCountsInUiModelList(entityCode, isLiked, likeCount)
    }

    private fun updateWebinarInfoLikeStateImmediately(entityCode: String, isLiked: Boolean, likeCount: Int) {
        updateWebinarInfoCountsInUiModelList(entityCode, isLiked, likeCount)
    }

    private fun webinarDescriptionClickAnalytics() {
        // Analytics: webinar title click
        val eventBuilder = PurpleEventBuilderFactory.newBuilder(27, "CLICK")
            .entityCode(getWebinarEffectiveId())
            .screenName(getCurrentScreenName())
            .actionOn("TITLE")
            .actionType("CLICK")
            .ctaType("TEXT")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventBuilder.detailPurpleWithSessionDre())
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, binding?.root?.context)
    }

    private fun webinarDetailMoreOptionsAnalyticsUiInfo(entityCode: String): AnalyticsUIInfo {
        // Session entry meta is attached only for the fragment's own webinar; any other entity
        // gets null.
        val meta = sessionEntryAnalyticsDreMeta?.takeIf { webinarId == entityCode }
        return AnalyticsUIInfo(
            analyticsScreenName = getCurrentScreenName(),
            entityCode = entityCode,
            entityType = DQProductType.WEBINAR.numVal,
            analyticsDreMeta = meta
        )
    }

    
    /**
     * Checks if the current user has readonly permissions.
     * @return true if user is readonly, false otherwise.
     */
    fun checkUserIsReadOnly(): Boolean {
        val permissionData = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
        // Only an exact "readonly" value counts as read-only; any other stored value gives false.
        return permissionData == "readonly"
    }

    /**
     * Removes the WebView fragment if it is open, stopping embedded video tracking first.
     */
    fun closeWebView() {
        val webViewFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
        if (webViewFragment != null) {
            if (isEmbeddedWebViewVideoActive) {
                onEmbeddedWebViewMediaPlaybackStopped()
            }
            childFragmentManager.beginTransaction()
                .remove(webViewFragment)
                .commit()
        }
    }

    /**
     * Closes the recommendations panel with a slide-out animation.
     */
    fun closeRecommendationsPanel() {
        binding?.let { binding ->
            val panel = binding.ctPanel
            // Sliding by the panel's own width moves it fully past the right edge over 300 ms.
            panel.animate()
                .translationX(panel.width.toFloat())
                .setDuration(300)
                .withEndAction(TaggedRunnable(panel, this@WebinarDetailFragment, 26))
                .start()
            // The resize mode changes at once, not when the slide-out animation ends.
            landscapeVideoPlayerViewStub?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        }
    }

    /**
     * Clears the recommendations panel, removing all fragments.
     */
    fun clearRecommendationsPanel() {
        try {
            binding?.let { binding ->
                val frameLayout = binding.frameLayoutL
                if (frameLayout != null) {
                    // Remove all fragments from the frame layout
                    val fragments = childFragmentManager.fragments
                    // The removals are committed asynchronously, so the list is not changed while
                    // this loop runs.
                    for (fragment in fragments) {
                        // Only fragments whose view sits directly in frameLayoutL are removed;
                        // fragments without a view are kept.
                        if (fragment.view?.parent == frameLayout) {
                            childFragmentManager.beginTransaction()
                                .remove(fragment)
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Enters Picture-in-Picture mode.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun enterPipMode() {
        // PiP entry analytics
        sendPipEntryAnalytics()

        // PiP is only for API 26+
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The entry analytics above are already sent, so an entry event is logged even when
            // PiP is not entered here or the player is missing.
            return
        }
        
        try {
            val player = playerController.player as? ExoPlayer
            if (player == null) return

            // Save current playback state
            dismissOverlaysForPip()
            // Playback state is read before any view changes or the PiP call, so the restore step
            // gets the values from before PiP.
            lastPlaybackPosition = player.getCurrentPosition()
            wasPlayingBeforePip = player.isPlaying
            playWhenReadyBeforePip = player.playWhenReady

            // Hide all UI elements except the video in PiP mode
            binding?.toolbar?.setVisibility(View.GONE)
            binding?.recyclerView?.setVisibility(View.GONE)
            binding?.nudgeView?.setVisibility(View.GONE)
            pollNudgePortrait?.setVisibility(View.GONE)
            surveyNudgePortrait?.setVisibility(View.GONE)
            pollNudgeLandscape?.setVisibility(View.GONE)
            timerNudgeLandscape?.setVisibility(View.GONE)
            surveyNudgeLandscape?.setVisibility(View.GONE)
            landscapeNudgeContainer?.setVisibility(View.GONE)

            // Hide the non-active player view and show the active one
            val activePlayerView = if (isFullscreen) {
                // Fullscreen mode - use landscape player
                binding?.landscapeContainer?.setVisibility(View.VISIBLE)
                // Only one player view stays visible, matching the current fullscreen state.
                portraitVideoPlayerViewStub?.playerView?.setVisibility(View.GONE)
                landscapeVideoPlayerViewStub?.playerView
            } else {
                // Normal mode - use portrait player
                binding?.landscapeContainer?.setVisibility(View.GONE)
                landscapeVideoPlayerViewStub?.playerView?.setVisibility(View.GONE)
                portraitVideoPlayerViewStub?.playerView
            }

            activePlayerView?.let { playerView ->
                playerView.setVisibility(View.VISIBLE)

                // Disable controller in PIP mode
                playerView.setUseController(false)

                // Make the video fill the entire PiP window without any black bars
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)

                // Together with setUseController(false), this keeps the controls off the small
                // window.
                playerView.hideController()
            }

            // Set PiP parameters with playback controls
            val actions = createPipActions(wasPlayingBeforePip)
            
            // Create PictureInPictureParams
            val pipParams = PlatformCompat.createPictureInPictureParamsBuilder()
                .setActions(actions)
                .build()

            // Enter PiP mode
            PlatformCompat.enterPictureInPicture(requireActivity(), pipParams)
            // Set only when enterPictureInPicture returns without throwing. A failure after the
            // views are hidden leaves them hidden, because the catch block restores nothing.
            isPipMode = true

            // Ensure player is ready and playing in PiP mode
            restorePlaybackStateInPip(player, wasPlayingBeforePip, playWhenReadyBeforePip, activePlayerView)
            
            // The listener is attached after playback is restored.
            attachPipPlayerListener(player)
            
        } catch (e: Exception) {
            // Error entering PiP mode
        }
    }

    fun exitFullscreen(
        player: ExoPlayer,
        landscapeUi: ExoPlayerControlsBinding?,
        portraitUi: ExoPlayerControlsBinding?,
        status: WebinarStatus
    ) {
        try {
            // Cleared first so the screen name already reports the non-fullscreen page even if a
            // later step throws.
            isFullscreen = false
            // Analytics failures are swallowed here so the layout is still restored.
            runCatching { sendFullscreenExitAnalytics(status) }
            // The child container is shown again only if it was visible before fullscreen, and the
            // flag is reset so a later exit does not re-show it.
            if (hadFrameLayoutFragmentBeforeFullscreen) {
                binding?.frameLayout?.let { it.makeVisible() }
                hadFrameLayoutFragmentBeforeFullscreen = false
            }
            binding?.apply {
                toolbar.makeGone()
                recyclerView.makeVisible()
                landscapeContainer.makeGone()
                portraitVideoPlayerViewStub?.playerView?.let {
                    it.makeVisible()
                }
                landscapeVideoPlayerViewStub?.playerView?.let {
                    it.makeGone()
                }
                portraitControlsBinding?.group?.let { it.makeVisible() }
                landscapeControlsBinding?.group?.let { it.makeGone() }
                portraitControlsBinding?.exoHeading?.text = viewModel.webinarData?.title ?: ""
                landscapeControlsBinding?.exoHeading?.text = viewModel.webinarData?.title ?: ""
                val portrait = portraitVideoPlayerViewStub?.playerView
                val landscape = landscapeVideoPlayerViewStub?.playerView
                // The player moves from the landscape view to the portrait one only when both
                // stubs are inflated; otherwise it stays where it was.
                if (portrait != null && landscape != null) {
                    player.switchPlayerView(landscape, portrait)
                    portrait.useController = true
                    // Controls hide automatically 3000 ms after they appear.
                    portrait.controllerShowTimeoutMs = 3000
                    portrait.controllerHideOnTouch = true
                    portrait.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
            if (status == WebinarStatus.LIVE) {
                setExoIconsVisibility()
            } else {
                setExoIconsVisibility()
            }
            updateFullscreenButton()
            showSystemUI()
            // In picture-in-picture the orientation is left alone; otherwise portrait is requested
            // 100 ms later, after the queued view changes.
            if (!isPipMode) {
                view?.postDelayed({
                    playerOrientationController.requestPortraitOrientation("exit_fullscreen")
                }, 100)

            }
        } catch (exception: Exception) {
            // Failures while restoring the portrait layout are ignored.
        }
    }

    fun getCurrentWatchTime(): Int {
        // watchTimeSeconds is refreshed from elapsed time before it is returned.
        updateWatchTimeFromElapsed()
        return watchTimeSeconds
    }

    fun getCurrentScreenName(): String {
        // Loaded data status takes precedence over the field; with neither, the generic name is
        // returned.
        val currentState = viewModel.webinarData?.status ?: status ?: return "WEBINAR_DETAIL"
        // Fullscreen outranks status: any non-LIVE fullscreen state, UPCOMING included, reports
        // "PAST_WEBINAR_FULL_SCREEN_VIEW".
        val isLiveFullscreen = isFullscreen && currentState == WebinarStatus.LIVE
        return when {
            isLiveFullscreen -> "LIVE_WEBINAR_FULL_SCREEN_VIEW"
            isFullscreen -> "PAST_WEBINAR_FULL_SCREEN_VIEW"
            else -> when (currentState) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "WEBINAR_DETAIL_PAGE"
            }
        }
    }

    /**
     * Legacy ids prefer the loaded uid, then a non-zero legacyId, then webinarId, then an empty
     * string; otherwise a non-blank code, then a non-blank webinarId, then legacyId as text.
     */
    fun getWebinarEffectiveId(isLegacyId: Boolean = false): String {
        val source = viewModel.webinarData
        return if (isLegacyId) {
            source?.uid?.takeIf { it != 0 }?.toString()
                ?: (legacyId?.takeIf { it.isNotNullOrZero }
                ?: webinarId
                ?: "").toString()
        } else {
            source?.code?.takeIf { it.isNotBlank() }
                ?: webinarId?.takeIf { it.isNotBlank() }
                ?: legacyId.toString()
        }
    }


    fun handleBackPress() {
        val handled = playerOrientationController.handleBackPressFromActivity()
        if (!handled) {
            requireActivity().finish()
        }
    }

    /**
     * True means a child fragment was closed and its container hidden; false means nothing was
     * consumed.
     */
    fun handleBackPressFromActivity(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.frame_layout)
        return if (fragment != null) {
            closeWebView()
            childFragmentManager.popBackStack()
            binding?.frameLayout?.makeGone()
            true
        } else {
            false
        }
    }

    fun handleCmeCompletionEvent() {
        // Each call starts another collector in lifecycleScope, so calling twice handles every
        // event twice; collection stops when the lifecycle is destroyed.
        lifecycleScope.launch {
            GlobalEventBus.events.collect { event ->
                CmeCompletionEventCollector(this@WebinarDetailFragment).emit(event)
            }
        }
    }

    fun handleConsentClick(consent: ConsentAdapterViewState.OnConsentClick, consentUiModel: ConsentUiModel) {
        // Only the exact value "STATIC" takes the static path; any other value, including other
        // casing, is handled as dynamic.
        if (consentUiModel.consentType == "STATIC") {
            handleStaticConsent(consent, consentUiModel)
        } else {
            handleDynamicConsent(consent, consentUiModel)
        }
    }

    val isInPipMode: Boolean
        get() = isPipMode

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pipActionCallback = context as? PipActionCallback
    }

    fun handleDynamicConsent(consent: ConsentAdapterViewState.OnConsentClick, consentUiModel: ConsentUiModel) {
        if (consent.isChecked) {
            val consentData = getConsentData(consent, consentUiModel) ?: return
            // The submit action passes itself along so it can be retried
            var submitConsent: (() -> Unit)? = null
            submitConsent = {
                val ref = kotlin.jvm.internal.Ref.ObjectRef<(() -> Unit)?>(); ref.element = submitConsent; DynamicConsentAction(consent, consentData, this@WebinarDetailFragment, ref).invoke()
            }
            submitConsent.invoke()
        } else {
            val showRevokeConsentSheet = {
                createRevokeConsentBottomSheet(
                    RevokeConsentSheetSubmit(consent, this@WebinarDetailFragment),
                    {},
                    {}
                ).show(childFragmentManager, "RevokeBottomSheetFragment")
            }
            showRevokeConsentSheet()
        }
    }

    fun handleDynamicConsentOnViewCreated() {
        val webinarData = viewModel.webinarData ?: return
        val consent = webinarData.consent ?: return
        // When consent is hidden, only the channel alert is shown and no consent flow starts.
        if (!consent.consentVisibilty) {
            showChannelAlert()
            return
        }
        // For STATIC consent, read-only users see nothing. The follow alert appears only when the
        // publisher is present and not followed.
        if (consent.type == "STATIC") {
            if (!checkUserIsReadOnly()) {
                val publisher = webinarData.publisher
                if (publisher != null && !publisher.isFollowed) {
                    showChannelAlertWithConsentCallback()
                }
            }
        } else if (consent.status != 1) {
            val isFollowed = webinarData.publisher?.isFollowed ?: false
            if (checkUserIsReadOnly() || isFollowed) {
                proceedWithConsentFlow()
            } else {
                showChannelAlertWithConsentCallback()
            }
        }
    }

    /**
     * Handles PIP action button clicks
     */
    fun handlePipAction(action: String) {
        try {
            // This returns silently when no player exists or the player is not an ExoPlayer.
            val p = playerController.player as? ExoPlayer ?: return

            when (action) {
                "com.qualetro.action.PLAY_PAUSE" -> {
                    p.isPlaying
                    if (p.isPlaying) {
                        p.pause()
                        p.playWhenReady = false
                    } else {
                        p.playWhenReady = true
                        p.play()
                    }

                    // In PiP, the toggled state is copied into the saved fields so restoring after
                    // PiP uses the new play state, not the one from PiP entry.
                    if (isInPipMode) {
                        wasPlayingBeforePip = p.isPlaying
                        playWhenReadyBeforePip = p.playWhenReady
                        p.currentPosition.also {
                            lastPlaybackPosition = it
                            savedCurrentPosition = it
                        }
                    }
                    updatePipActions(p.isPlaying)
                }

                "com.qualetro.action.FULLSCREEN" -> {
                    // This is read before onExitPipMode runs, so the resume decision reflects
                    // playback as it was inside PiP.
                    val wasPlaying = (playerController.player as? ExoPlayer)?.isPlaying == true
                    onExitPipMode()
                    if (!isFullscreen) {
                        playerOrientationController.requestFullscreenFromPip()
                    }
                    resumePlaybackAfterPipFullscreen(wasPlaying)
                }

                "com.qualetro.action.LIVE_INDICATOR" -> {
                    context?.let { Toast.makeText(it, "🔴 LIVE Webinar", Toast.LENGTH_SHORT).show() }
                }

                "com.qualetro.action.FORWARD" -> {
                    val current = p.currentPosition
                    handleSeekDiscontinuity(current)
                    // An unknown duration (ExoPlayer reports a negative value) leaves the seek
                    // uncapped. For example, 55_000 + 10_000 with a duration of 60_000 lands on
                    // 60_000.
                    val duration = p.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
                    val target = (current + 10_000).coerceAtMost(duration)
                    p.seekTo(target)
                    lastLoggedPositionMs = target.coerceAtLeast(0L)
                    if (isInPipMode) {
                        lastPlaybackPosition = target
                        savedCurrentPosition = target
                    }
                    // A seek does not start a paused player, so playback resumes only if it was
                    // already meant to play.
                    if (p.playWhenReady) {
                        p.play()
                    }
                }

                "com.qualetro.action.REWIND" -> {
                    val current = p.currentPosition
                    handleSeekDiscontinuity(current)
                    // The rewind is clamped at the start, so 4_000 - 10_000 becomes 0.
                    val target = maxOf(0L, current - 10_000)
                    p.seekTo(target)
                    lastLoggedPositionMs = target.coerceAtLeast(0L)
                    if (isInPipMode) {
                        lastPlaybackPosition = target
                        savedCurrentPosition = target
                    }
                    if (p.playWhenReady) {
                        p.play()
                    }
                }

                "com.qualetro.action.CLOSE" -> {
                    // A failure while pausing is swallowed so onExitPipMode still runs.
                    try {
                        p.pause()
                        p.playWhenReady = false
                    } catch (_: Throwable) {}
                    onExitPipMode()
                }
            }
        } catch (_: Exception) {
            // Safely ignore errors
        }
    }

    fun handleRegisterClick() {
        val webinarData = viewModel.webinarData
        val consent = webinarData?.consent
        // Missing webinar or publisher data counts as not followed, which leads to the alert.
        val isFollowed = webinarData?.publisher?.isFollowed ?: false
        if (isFollowed) {
            proceedWithRegistrationFlow(consent)
            return
        }
        showChannelAlertWithRegistrationCallback()
    }

    fun handleStaticConsent(consent: ConsentAdapterViewState.OnConsentClick, consentUiModel: ConsentUiModel) {
        val webinarData = viewModel.webinarData ?: return
        if (consent.isChecked) {
            // An upcoming webinar only updates the registration state and keeps its current
            // isNotified value. Otherwise consent "1" is sent and the UI updates on success.
            if (webinarData.status == WebinarStatus.UPCOMING) {
                registerStateUpdate(webinarData.actions.isNotified, true)
                return
            }
            viewModel.provideConsent("1", { registerStateUpdate(true, true) }, {})
            return
        }
        // Disabled consent cannot be revoked, so unchecking it does nothing.
        if (!consentUiModel.isDisabled) {
            // This is captured when the sheet opens, so confirming uses the status from that
            // moment.
            val isUpcoming = webinarData.status == WebinarStatus.UPCOMING
            createRevokeConsentBottomSheet(
                {
                    if (isUpcoming) {
                        registerStateUpdate(webinarData.actions.isNotified, false)
                    } else {
                        viewModel.provideConsent("0", { registerStateUpdate(true, false) }, {})
                    }
                },
                {},
                {}
            ).show(childFragmentManager, "RevokeBottomSheetFragment")
        }
    }

    /**
     * Checks if the player is actually a true live stream vs regular video
     */
    fun isTrueLiveStream(): Boolean {
        val p = playerController.player as? ExoPlayer ?: return false

        val timeline = p.currentTimeline
        // With an empty timeline nothing is loaded, so it is not live. Only window 0 is checked.
        if (timeline.isEmpty) return false

        val window = Timeline.Window()
        timeline.getWindow(0, window)

        return window.isLive // ExoPlayer's definition of live
    }

    fun navigateToSpeakerActivity(speakerId: String) {
        // This sits outside the try, so a detached fragment throws to the caller instead of being
        // ignored.
        requireActivity()
        try {
            dismissBottomSheetChain()
            pausePlayerForNavigationIfNeeded("speaker page navigation")
            startActivity(SpeakerActivity.newIntent(requireContext(), speakerId, "SOURCE_BOTTOM_SHEET"))
        } catch (_: Exception) {
        }
    }

    fun isInFullscreen(): Boolean {
        return isFullscreen
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        playerOrientationController.onConfigurationChanged(newConfig.orientation)

        // Landscape controls are refreshed only when a video may be playing, that is, when the
        // webinar is not upcoming.
        if (status != WebinarStatus.UPCOMING) {
            updateLandscapeVideoControls()
        }

        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                closeRecommendationsPanel()
                resetNudgeContainerTranslation()
                if (shouldShowCommentAfterOrientationChange) {
                    // The flag is cleared before launching, so a further orientation change cannot
                    // queue a second sheet.
                    shouldShowCommentAfterOrientationChange = false
                    // This runs in the fragment's lifecycleScope, so it is cancelled when the
                    // fragment is destroyed, not when the view is.
                    lifecycleScope.launch {
                        delay(300)
                        showCommentAsBottomSheet(isLive = false)
                    }
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                setupPlayerControlsVisibilityListener()
                // Move all timer nudges up in landscape
                if (!isNudgeContainerTranslated) {
                    translateNudgeContainerUp()
                }
            }
        }
        // Refresh poll/survey nudge state for the current orientation
        renderLatestPollNudgeState(PollNudgeRenderReason.ORIENTATION_CHANGE)
        restoreNudgeStateAfterOrientationChange()
        // The layout request is posted so it runs after the current configuration pass finishes.
        view?.post {
            view?.requestLayout()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebinarDetailBinding.inflate(inflater, container, false)
        // The binding is non-null only between onCreateView and onDestroyView.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.isFinishing
        playerOrientationController.onDestroyView()
        WebinarPipManager.clearFragment(this)
        resetTimerNudgeTracking()
        errorLayoutBinding = null
        updateKeepScreenOn(false)
        // The decision is made before savePlayerState. A retained player outlives the view and
        // only has its views detached.
        val retainPlayerSession = shouldPreservePlayer()
        savePlayerState()
        if (retainPlayerSession) {
            detachPlayerViews()
        } else {
            releasePlayer()
            // The flags are reset so the next view creation initializes the player and observer
            // again.
            isPlayerInitialized = false
            isPlayerStateObserverAttached = false
        }
        stopWatchTimeTimer("idle")
        countdownTimer?.cancel()
        // Periodic logging stops first, then a final position log and watch time are sent once.
        stopPeriodicLogging()
        sendCurrentPlaybackLog()
        sendWatchTime()

        // View references are cleared only after the player teardown above, which may still touch
        // them.
        portraitVideoPlayerViewStub = null
        landscapeVideoPlayerViewStub = null
        _binding = null
        portraitControlsBinding = null
        landscapeControlsBinding = null
        currentCommentFragment = null
        currentCommentFragmentIsLive = false
        currentPollFragment = null
        currentCertificateFragment = null
        childFragmentManager.removeOnBackStackChangedListener(backStackChangeListener)
        landscapeNudgeManager?.forceHideAll()
        resetSurveyNudgeState()
        hidePollNudgePortrait()
        hideSurveyNudgePortrait()
        resetNudgeContainerTranslation()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
        countdownTimer = null
        stopWatchTimeTimer("idle")
        // The player is released here even if it was retained when the view was destroyed.
        releasePlayer()
        isPipMode = false
        playerOrientationController.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the host is no longer referenced after detach. It is null anyway if the host
        // never implemented PipActionCallback.
        pipActionCallback = null
    }

    override fun onPause() {
        super.onPause()
        playerOrientationController.onPause()
        if (errorLayoutBinding?.errorLayout?.visibility == View.VISIBLE) {
            sendTempIssueErrorExit()
        }

        sendDetailExitPageAnalytics()

        // Either flag is enough, in case isPipMode and the activity's own PiP state disagree at
        // this moment.
        val isInPip = isPipMode || (activity?.isInPictureInPictureMode == true)

        // Saved before the pause below and also in PiP, so the stored state reflects actual
        // playback.
        savePlayerState()


        // In PiP the player keeps running, so pausing and closing the logging and watch-time
        // session happen only outside PiP.
        if (!isInPip) {
            (playerController.player as? ExoPlayer)?.let {
                it.pause()
                isVideoPaused = true
            }
            sendCurrentPlaybackLog()
            stopPeriodicLogging()
            sendWatchTime()
            stopWatchTimeTimer("onPause")
            viewModel.markLivePlaybackInactive()
            // Set only outside PiP, so time spent in picture-in-picture never counts toward the
            // inactivity reload.
            lastBackgroundedElapsedMs = SystemClock.elapsedRealtime()
        }

        // If PIP is active, keep player alive
    }

    override fun onStart() {
        super.onStart()
        // Cleared on every start, so the verification event can be dispatched again after each
        // return to the foreground.
        hasDispatchedDocumentVerificationEvent = false
        reattachPlayerToVisibleView("onStart")
    }

    override fun onResume() {
        super.onResume()
        playerOrientationController.onResume()
        val isInPip = isPipMode || (activity?.isInPictureInPictureMode == true)
        // The gap uses elapsedRealtime, which counts device sleep, so a phone left asleep
        // overnight still reaches the threshold. The mark is cleared right away, so one background
        // gap can trigger at most one reload.
        val bgDurationMs = lastBackgroundedElapsedMs?.let { SystemClock.elapsedRealtime() - it }
        lastBackgroundedElapsedMs = null
        // A gap over the threshold hands everything to safeReloadAfterInactivity, so entry
        // analytics, toolbar setup and player resume below are all skipped.
        if (bgDurationMs != null && bgDurationMs > inactivityReloadThresholdMs) {
            safeReloadAfterInactivity(bgDurationMs)
            return
        }
        sendAnalyticsEntryEvent(isFromReload = false)

        // Always refresh toolbar state first
        setupToolbar()
        updateToolBar()

        reattachPlayerToVisibleView("onResume")

        // Enforce immersive mode when returning to fullscreen from background
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && isFullscreen) {
            hideSystemUI()
            binding?.toolbar?.makeGone()
        }

        // A saved media item takes priority over status, so a PiP restore also applies to upcoming
        // webinars.
        if (!isInPip) {
            when {
                // After PIP exit, restore saved state
                savedCurrentMediaItem != null -> {
                    restorePlayerState()
                }

                // Upcoming webinar - don't auto-play
                status == WebinarStatus.UPCOMING -> {
                    // Do nothing
                }

                // Normal resume for live/completed
                else -> {
                    (playerController.player as? ExoPlayer)?.let { p ->
                        if (p.playWhenReady) {
                            // Resumes only a player that was meant to play; one the user paused
                            // stays paused.
                            p.play()
                        }
                    }
                }
            }
            // Runs for every branch above, including upcoming webinars.
            resumePlayerAfterNavigationIfNeeded()
        }
    }

    override fun onStop() {
        super.onStop()
        // In PiP the views stay attached and the player keeps going. Otherwise a preserved player
        // only loses its views, and a non-preserved one is released after the final logs.
        if (shouldPreservePlayer()) {
            if (isPipMode) {
                return
            }
            detachPlayerViews()
        } else {
            sendCurrentPlaybackLog()
            stopPeriodicLogging()
            sendWatchTime()
            releasePlayer()
        }

    }

    /**
     * PIP mode exit
     */
    fun onExitPipMode() {

        try {
            if (shouldSendPipExitAnalytics()) {
                sendPipExitAnalytics()
            }
            if (activity?.isFinishing == true) {
                sendWatchTime()
                releasePlayer()
                isPipMode = false
                return
            }
            // A CREATED or DESTROYED activity has no visible UI to restore into, so the player is
            // released just as when it is finishing.
            if (activity?.lifecycle?.currentState == Lifecycle.State.CREATED ||
                activity?.lifecycle?.currentState == Lifecycle.State.DESTROYED
            ) {
                sendWatchTime()
                releasePlayer()
                isPipMode = false
                return
            }

            // Save current playback state
            val exoPlayer = playerController.player as? ExoPlayer
            if (exoPlayer != null) {
                savedCurrentPosition = exoPlayer.currentPosition
                savedPlayWhenReady = exoPlayer.playWhenReady
                // Keeps the earlier URL when the view model has none. A non-null value sends the
                // next onResume into restorePlayerState.
                savedCurrentMediaItem = viewModel.getCurrentMediaItem()?.url ?: savedCurrentMediaItem
                lastPlaybackPosition = savedCurrentPosition
                wasPlayingBeforePip = exoPlayer.isPlaying
                playWhenReadyBeforePip = exoPlayer.playWhenReady

            }

            // Always restore base fragment chrome first.
            binding?.toolbar?.isVisible = true
            binding?.recyclerView?.isVisible = true
            // Posted so the dialog opens after the view settles. The flag is cleared even if the
            // fragment is detached, so the dialog is not retried.
            if (wasChannelTncDialogShowingBeforePip) {
                view?.post {
                    if (isAdded) restoreChannelAlertAfterPipExit()
                    wasChannelTncDialogShowingBeforePip = false
                }
            }
            if (wasConsentBottomSheetShowingBeforePip) {
                view?.post {
                    if (isAdded) restoreConsentFlowAfterPipExit()
                    wasConsentBottomSheetShowingBeforePip = false
                }
            }

            // True only when the webinar is not upcoming and the stream URL is non-null and
            // non-blank.
            val shouldShowVideo = status != WebinarStatus.UPCOMING && viewModel.webinarData?.stream?.url?.isNullOrBlank() == false

            if (shouldShowVideo) {
                renderLatestPollNudgeState(PollNudgeRenderReason.STATE_UPDATE)
                if (surveyNudgePortraitShown) surveyNudgePortrait?.isVisible = true
                if (timerNudgeShown) timerNudgeLandscape?.isVisible = true
                landscapeNudgeContainer?.isVisible = true

                if (isFullscreen) {
                    // Restore landscape layout
                    binding?.landscapeContainer?.isVisible = true
                    
                    // Force portrait to GONE
                    portraitVideoPlayerViewStub?.playerView?.isVisible = false
                    
                    // Restore fullscreen player
                    landscapeVideoPlayerViewStub?.playerView?.let { pv ->
                        pv.isVisible = true
                        pv.useController = true
                        // Controls hide after 3000 ms (3 s) without interaction.
                        pv.controllerShowTimeoutMs = 3000
                        pv.controllerHideOnTouch = true
                        pv.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        val p = playerController.player
                        if (p is ExoPlayer) {
                            pv.player = p
                            pv.showController()
                        }
                    }
                } else {
                    setupToolbar()
                    updateToolBar()
                    // Restore portrait layout
                    binding?.landscapeContainer?.isVisible = false
                    
                    // Restore portrait player
                    portraitVideoPlayerViewStub?.playerView?.let { pv ->
                        pv.isVisible = true
                        pv.useController = true
                        pv.controllerShowTimeoutMs = 3000
                        pv.controllerHideOnTouch = true
                        pv.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        val p = playerController.player
                        if (p is ExoPlayer) {
                            pv.player = p
                            pv.showController()
                        }
                    }
                    // Force landscape to GONE
                    landscapeVideoPlayerViewStub?.playerView?.isVisible = false
                }

            } else {
                hideVideoPlayer()
                binding?.landscapeContainer?.isVisible = false
            }
            // Cleared before the delayed reattach, so later lifecycle callbacks take the non-PiP
            // paths.
            isPipMode = false
            // Trigger another reattach after a short delay.
            if (shouldShowVideo) {
                // The delayed restore acts only if the fragment is still added and
                // pipExitUiRestoreGeneration still equals the value read here; a changed counter
                // means the runnable is stale and does nothing.
                val currentGeneration = pipExitUiRestoreGeneration
                view?.postDelayed({
                    if (isAdded && currentGeneration == pipExitUiRestoreGeneration) {
                        // Re-render only when the timer nudge should be shown but its view is
                        // still not visible.
                        if (timerNudgeShown && timerNudgeLandscape?.isVisible != true) {
                            renderLatestPollNudgeState(PollNudgeRenderReason.STATE_UPDATE)
                        }
                        reattachPlayerToVisibleView("onExit_delayed")
                    }
                }, 100)
            }

        } catch (e: Exception) {
            // Any failure still leaves PiP mode off, and the player is released only when the
            // activity is finishing.
            isPipMode = false
            if (activity?.isFinishing == true) {
                releasePlayer()
            }
        }
    }

    /**
     * PIP mode state changed (enter/exit)
     */
    fun onPictureInPictureStateChanged(isInPipMode: Boolean) {
        val exoPlayer = playerController.player as? ExoPlayer
        if (exoPlayer != null) {
            if (isInPipMode) {
                lastPlaybackPosition = exoPlayer.currentPosition
                wasPlayingBeforePip = exoPlayer.isPlaying
                playWhenReadyBeforePip = exoPlayer.playWhenReady
            } else {
                // On exit the live position and play flag also go into the saved fields, so a
                // later restorePlayerState resumes from where PiP ended. On entry the saved fields
                // are left as they were.
                val currentPos = exoPlayer.currentPosition
                val currentPlaying = exoPlayer.isPlaying
                val currentReady = exoPlayer.playWhenReady
                lastPlaybackPosition = currentPos
                wasPlayingBeforePip = currentPlaying
                playWhenReadyBeforePip = currentReady
                savedCurrentPosition = currentPos
                savedPlayWhenReady = currentReady
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.currentState.toString()
        viewModel.toString()
        // Register this fragment with the PIP manager.
        WebinarPipManager.registerFragment(this)

        arguments?.let { b ->
            webinarId = b.getString("webinarId")
            // getInt has no null, so -1 marks an absent legacyId. A stored value of -1 also
            // becomes null.
            val i = b.getInt("legacyId", -1)
            legacyId = if (i == -1) null else i
            analyticsUIInfo = b.getSerializable("ARG_ANALYTICS_INFO") as? AnalyticsUIInfo
            // Matching ignores case. A missing or unknown status string leaves status null rather
            // than failing.
            status = when (b.getString("status")?.uppercase()) {
                "LIVE" -> WebinarStatus.LIVE
                "RECORDED" -> WebinarStatus.RECORDED
                "UPCOMING" -> WebinarStatus.UPCOMING
                "PAST" -> WebinarStatus.PAST
                "CANCELLED" -> WebinarStatus.CANCELLED
                else -> null
            }
            sourceScreen = b.getString("sourceScreen")
            // Only the exact source "BOOKMARK" turns on the refresh flag.
            openedFromBookmarkListForRefresh = sourceScreen == "BOOKMARK"
            showCommentBottomSheet = b.getBoolean(
                "showCommentBottomSheet",
                false
            )
            sessionEntryAnalyticsDreMeta = BundleCompat.getParcelable(
                b,
                "extra_analytics_dre_meta",
                AnalyticsDreMeta::class.java
            )
            // The adapter manager gets the entry meta before observers are set and data is
            // requested. The meta may be null when the extra is absent.
            compositeAdapterManager.get()
                .setDetailSessionAnalyticsDreMeta(sessionEntryAnalyticsDreMeta)
            status.toString()
        }

        // Content is reset and the loading state shown before any fetch, so a reused view never
        // shows stale data.
        hasContent = false
        showLoadingState()

        setObservers()
        setupToolbar()
        updateToolBar()

        compositeAdapterManager.get().disableAutoplay()
        compositeAdapterManager.get().setFragmentContext(true, null)

        // When the credits countdown finishes, mark credits expired and hide the timer nudge
        compositeAdapterManager.get().getInfoItemDelegateAdapter()
            .setOnCreditsCountdownFinishCallback {
                // Once credits expire, the timer nudge is hidden in both portrait and landscape.
                isCreditExpired = true
                binding?.nudgeView?.toggleVisibility(false)
                landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
            }

        setupScrollListener()
        setupBackPressHandler()

        // backStackChangeListener is lateinit and must already be assigned here. Reading it
        // unassigned throws UninitializedPropertyAccessException.
        childFragmentManager.addOnBackStackChangedListener(backStackChangeListener)

        // Fetch webinar details using either webinarId (string) or legacyId (int)
        if ((webinarId != null && webinarId!!.isNotBlank()) || legacyId != null) {
            // Per-webinar state is cleared without resetting the player and without sending
            // analytics.
            clearFragmentStateForNewWebinar(resetPlayer = false, isToSendAnalytics = false)

            viewModel.initWebinar(webinarId, legacyId)
        } else {
            // No valid identifier provided, show error state
            showErrorState("No webinar id or legacy id provided", null, "")
        }

        // The speciality list is requested even when the webinar id was invalid.
        viewModel.getSpecialityList()

        // Initialize landscape nudge manager and poll/survey overlays
        initLandscapeNudgeManager()
        initPollNudgePortrait()
        initSurveyNudgePortrait()

        // Setup poll state change callback
        setupPollStateCallback()

        // Initialize background images and autoplay/replay overlay views from player views (portrait + landscape)
        playerBackgroundImg =
            portraitVideoPlayerViewStub?.playerView?.findViewById(R.id.player_img_background)
        playerBackgroundImgLandscape =
            landscapeVideoPlayerViewStub?.playerView?.findViewById(R.id.player_img_background)
        autoplayOverlay =
            portraitVideoPlayerViewStub?.playerView?.findViewById(R.id.autoplay_overlay)
        autoplayOverlayLandscape =
            landscapeVideoPlayerViewStub?.playerView?.findViewById(R.id.autoplay_overlay)
        replayOverlay = portraitVideoPlayerViewStub?.playerView?.findViewById(R.id.replay_overlay)
        replayOverlayLandscape =
            landscapeVideoPlayerViewStub?.playerView?.findViewById(R.id.replay_overlay)
        setupAutoplayOverlay()
        setupAutoplayOverlayLandscape()
        setupReplayOverlay()
        setupReplayOverlayLandscape()
        observePlayerForAutoplayOverlay()
    }

    fun openCmeResultForSuveryMaxRespondant(isFromModule: Boolean) {

        // The survey nudge is updated only in module context, that is, when mdlDataModel is
        // non-null.
        if (viewModel.webinarData?.mdlDataModel != null) {
            // For module context: update the survey nudge
            viewModel.updateNudgeForSurveyMaxResp()
        }

        try {


            // The web view is closed and the whole child back stack popped first, so the result
            // screen is the only child shown in frame_layout.
            closeWebView()

            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
            childFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            val cmeResultBottomSheetFragment =
                CmeResultBottomSheetFragment.newSurveyMaxRespondentInstance(isFromModule)

            cmeResultBottomSheetFragment.setOnCrossClickListener(object :
                CmeResultBottomSheetFragment.OnCrossClickListener {
                override fun onPrimaryCtaClicked() {
                    // Playback pauses before the primary CTA navigates away.
                    pausePlayerForNavigationIfNeeded(reason = "navigation")
                }

                override fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?) {
                    // For module context: show max respondent nudge
                    if (viewModel.webinarData?.mdlDataModel != null) {
                        // The max-respondent nudge appears only in module context.
                        viewModel.showMaxRespondentReachedNudge()
                    }

                    // Whatever occupies frame_layout is removed before the container is hidden, so
                    // it cannot stay attached behind a gone view.
                    val existing =
                        childFragmentManager.findFragmentById(R.id.frame_layout)
                    if (existing != null) {
                        childFragmentManager.beginTransaction().remove(existing).commit()
                    }

                    binding?.frameLayout?.makeGone()
                    restoreFragmentContainer()
                }

                override fun reAttemptQuestions() {
                    val existing =
                        childFragmentManager.findFragmentById(R.id.frame_layout)
                    if (existing != null) {
                        childFragmentManager.beginTransaction().remove(existing).commit()
                    }
                    binding?.frameLayout?.makeGone()
                    restoreFragmentContainer()
                }
            })

            // The white background and clickable, focusable container keep touches from reaching
            // the views beneath the result.
            binding?.frameLayout?.apply {
                makeVisible()
                setBackgroundColor(Color.WHITE)
                isClickable = true
                isFocusable = true
            }

            // replace also drops any fragment still held in frame_layout.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.frame_layout,
                    cmeResultBottomSheetFragment
                )
                .commit()
        } catch (e: Exception) {
            e.message?.let {}
        }
    }

    fun prepareForExternalWebinarLaunch(reason: String) {
        try {
            hardResetPlayerForWebinarSwitch("prepareForExternalWebinarLaunch:$reason")
        } catch (e: Exception) {
            e.message?.let {}
        }
    }


    /**
     * PIP is refused when the player is not an ExoPlayer, when the webinar is UPCOMING, or when
     * reading the player throws. Otherwise both tests must pass. For example, playWhenReady true
     * with STATE_BUFFERING gives true only if isPlaying is already true.
     */
    fun shouldEnterPip(): Boolean {
        val exoPlayer = playerController.player as? ExoPlayer ?: return false
        if (status == WebinarStatus.UPCOMING) return false
        return try {
            val state = exoPlayer.playbackState
            // && binds tighter than ||, so playWhenReady counts only together with STATE_READY.
            val isPlaying = exoPlayer.isPlaying || exoPlayer.playWhenReady && state == Player.STATE_READY
            val isActiveState = state == Player.STATE_READY || state == Player.STATE_BUFFERING
            isPlaying && isActiveState
        } catch (e: Throwable) {
            false
        }
    }

    fun showCmeQuestionFragment(entityCode: String?) {
        try {
            val currentChildFragment =
                this.childFragmentManager.findFragmentById(R.id.frame_layout)

            val currentPurpose = currentChildFragment?.arguments?.getString("ARG_CHILD_PURPOSE")

            // A child already tagged PURPOSE_CME is shown again instead of building a new question
            // screen, so its state is kept across repeated calls.
            if (currentPurpose == "PURPOSE_CME") {
                binding?.frameLayout?.makeVisible()

                val transaction = this.childFragmentManager.beginTransaction()

                // When no child exists the transaction is committed empty; only the frame is made
                // visible.
                if (currentChildFragment != null) {
                    transaction.replace(R.id.frame_layout, currentChildFragment)
                    transaction.addToBackStack(null)
                }

                transaction.commit()
                return
            }

            val wData = viewModel.webinarData
            val cmeModel = CmeRoutingModel(
                code = entityCode ?: "",
                sponsorCode = wData?.publisher?.code ?: "",
                parentModuleCode = wData?.mdlDataModel?.mc ?: "",
                sectionCode = wData?.mdlDataModel?.sc ?: "",
                nextStepDataModel = viewModel.moduleStepUiState.value.nextStepData
            )

            val analyticsInfo = AnalyticsUIInfo(
                analyticsScreenName = getCurrentScreenName()
            )

            val cmeFragment = CmeQuestionFragment.newInstance(
                routingModel = cmeModel,
                analyticsUIInfo = analyticsInfo,
                isFromWebinar = true
            )

            // newInstance may return a fragment without arguments, so a Bundle is created in that
            // case; either way the purpose tag is what the early return above looks for.
            cmeFragment.arguments = cmeFragment.arguments?.apply {
                putString("ARG_CHILD_PURPOSE", "PURPOSE_CME")
            } ?: Bundle().apply {
                putString("ARG_CHILD_PURPOSE", "PURPOSE_CME")
            }

            cmeFragment.setOnQuestionSuccessListener(object :
                CmeQuestionFragment.OnQuestionSuccessListener {
                override fun onQuestionSuccess(routingModel: CmeRoutingModel) {
                    showCmeResultBottomSheet(routingModel)
                }

                override fun onCrossClick() {
                    val fragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                    // The child is removed directly rather than popped, so its back stack entry
                    // stays.
                    if (fragment != null) {
                        childFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                }

                override fun onNavigateToCmeDetail() {
                    // Playback is paused before leaving for the CME detail screen, then the
                    // question child is removed.
                    pausePlayerForNavigationIfNeeded("cme detail navigation")
                    val fragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                    if (fragment != null) {
                        childFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                }
            })

            binding?.frameLayout?.makeVisible()

            val transaction = this.childFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_layout, cmeFragment)
            transaction.addToBackStack(null)
            transaction.commit()

        } catch (e: Exception) {
            e.message
        }
    }

    fun showRecommendationsPanelWithFragment(fragment: Fragment, title: String) {
        try {
            binding?.apply {
                tvTitle.text = title
                showFragmentInRecommendationsPanel(fragment, null)
                // The panel is hidden and the key-frame move is posted so it runs after the
                // current layout pass rather than on an unmeasured view.
                ctPanel.visibility = View.INVISIBLE
                ctPanel.post {
                    ctPanel.translationX = ctPanel.width.toFloat(); ctPanel.visibility = View.VISIBLE; ctPanel.animate().translationX(0f).setDuration(1000).start()
                }
                // The landscape player is switched to fit mode so the whole frame stays visible
                // while the panel is open.
                this@WebinarDetailFragment.landscapeVideoPlayerViewStub?.playerView?.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        } catch (e: Exception) {
        }
    }

    fun showVideoOptionsMenu() {
        try {
            // Options are shown only when the player is an ExoPlayer; otherwise this returns
            // quietly.
            val exoPlayer = playerController.player as? ExoPlayer ?: return
            val currentVideoUrl = playerController.currentMediaItem?.url
            val channelId = viewModel.webinarData?.publisher?.publisherId
            // Name order is a non-empty publisherType, then a non-empty type, then "CHANNEL"; it
            // is null only when there is no publisher.
            val channelName = viewModel.webinarData?.publisher?.let {
                it.publisherType?.takeIf { type -> type.isNotEmpty() }
                    ?: it.type?.takeIf { type -> type.isNotEmpty() }
                    ?: "CHANNEL"
            }


            val originalType = viewModel.webinarData?.publisher?.publisherType
            val channelType = viewModel.webinarData?.publisher?.type
            val source = detailAdapter.currentList
            // Bookmark state comes from the first WebinarUiModel in the adapter list and is false
            // if none is present.
            val currentInfo = source.firstOrNull {
                it is WebinarUiModel
            }
            val infoData = currentInfo as? WebinarUiModel
            val isBookmarked = infoData?.actionUiModel?.isBookmarked ?: false

            val minimumWatchTime = viewModel.getMinimumWatchTime()
            // True only when a positive minimum watch time is set and the status is PAST or
            // RECORDED; this value disables recommendations.
            val isMinimumWatchTimeCompleted = if (minimumWatchTime > 0) {
                when {
                    viewModel.webinarData?.status == WebinarStatus.PAST ||
                            viewModel.webinarData?.status == WebinarStatus.RECORDED -> {
                        // Completed videos - minimum watch time is assumed to be met
                        true
                    }
                    else -> {
                        false
                    }
                }
            } else {
                false
            }

            showRecommendationsPanelWithFragment(
                SmartVideoOptionsFragment.newInstance(
                    player = exoPlayer,
                    m3u8Url = currentVideoUrl,
                    lastSelectedQuality = lastSelectedVideoQuality,
                    channelId = channelId,
                    isBookmarked = isBookmarked,
                    webinarStatus = viewModel.webinarData?.status,
                    webinarEntityCode = viewModel.webinarData?.code ?: webinarId,
                    onNotInterestedClick = {
                        context?.let {
                            viewModel.notInterested(webinarId.orEmpty(), "WEBINAR", it)
                        }
                    },
                    onChannelClick = {
                        handleChannelDetailsClick(viewModel.webinarData?.publisher?.title)
                    },
                    onReportClick = {
                        fun showReport() {
                            ShowReportAction(this@WebinarDetailFragment).invoke()
                        }
                        showReport()
                    },
                    onBookmarkClick = { currentBookmarkStatus ->
                        sendSaveAnalytics(currentBookmarkStatus)
                        webinarId?.let { webinarCode ->
                            if (currentBookmarkStatus) {
                                // The toast reflects the new state, the opposite of
                                // currentBookmarkStatus, which is then flipped in the view model.
                                bookmarkToast(false)
                            } else {
                                bookmarkToast(true)
                            }
                            viewModel.bookmarkWebinar(webinarCode, !currentBookmarkStatus)
                        }
                    },
                    onQualityUpdated = { quality ->
                        lastSelectedVideoQuality = quality
                        updateVideoQuality(quality)
                    },
                ),
                "More Options"
            )
        } catch (e: Exception) {
        }
    }

    fun showVideoQualityOptionsSmart() {
        try {
            val exoPlayer = playerController.player as? ExoPlayer ?: return
            val currentVideoUrl = playerController.currentMediaItem?.url
            // "Auto" is shown until a quality has been recorded in lastSelectedVideoQuality.
            val currentQuality = lastSelectedVideoQuality ?: "Auto"

            showRecommendationsPanelWithFragment(
                SmartVideoQualityFragment.newInstance(
                    player = exoPlayer,
                    m3u8Url = currentVideoUrl,
                    currentQuality = currentQuality,
                    onQualitySelected = { quality ->
                        // Handle quality selection - update the player with selected quality
                        updateVideoQuality(quality)
                    },
                    webinarStatus = viewModel.webinarData?.status,
                    webinarEntityCode = viewModel.webinarData?.code
                ),
                "Video Quality"
            )
        } catch (e: Exception) {
        }
    }

    fun showVideoQualityOptionsWithSmartFragment() {
        try {
            // Same panel as above, but this variant records the chosen quality for the next
            // opening.
            val exoPlayer = playerController.player as? ExoPlayer ?: return
            val currentVideoUrl = playerController.currentMediaItem?.url
            val currentQuality = lastSelectedVideoQuality ?: "Auto"



            showRecommendationsPanelWithFragment(
                SmartVideoQualityFragment.newInstance(
                    player = exoPlayer,
                    m3u8Url = currentVideoUrl,
                    currentQuality = currentQuality,
                    onQualitySelected = { quality ->
                        // Handle quality selection - update the player with selected quality
                        lastSelectedVideoQuality = quality
                        updateVideoQuality(quality)
                    },
                    webinarStatus = viewModel.webinarData?.status,
                    webinarEntityCode = viewModel.webinarData?.code
                ),
                "Video Quality"
            )
        } catch (e: Exception) {
        }
    }

    fun WebinarPublisherDataModel.toChannelUiModel(): ChannelUiModel {
        return ChannelUiModel(
            publisherId,
            publisherId,
            if (isFollowed) 1 else 0,
            if (isFollowed) 8 else 0,
            BackgroundUiModel(banner),
            TextUiModel(description),
            TextUiModel("$followers followers"),
            TextUiModel(publisherName),
            BackgroundUiModel(sponsorImage),
            TextUiModel("Powered by"),
            TextUiModel(sponsorName),
            BackgroundUiModel(image),
            BackgroundUiModel(support),
            TextUiModel("Following"),
            TextUiModel("Follow"),
            TextUiModel(sponsorFooterText),
            termsAndConditions,
            publisherId
        )
    }

    fun updateWebinarData(
        webinarId: String?,
        legacyId: Int?,
        status: String?,
        showCommentBottomSheet: Boolean,
        sourceScreen: String?,
        analyticsDreMeta: AnalyticsDreMeta?
    ) {
        // The PiP window and the old player are torn down before the arguments and ids change, so
        // they never run against the new webinar.
        ensurePipClosedForReload("updateWebinarData")
        hardResetPlayerForWebinarSwitch("updateWebinarData")
        dismissAllHostedFragments()
        val bundle = Bundle().apply {
            putString("webinarId", webinarId)
            putString("status", status)
        }
        // A missing legacyId is stored as -1 because a Bundle int cannot hold null.
        bundle.putInt("legacyId", legacyId ?: -1)
        bundle.putBoolean("showCommentBottomSheet", showCommentBottomSheet)
        // The bundle gets currentScreenName, while the sourceScreen field below keeps the passed
        // value.
        bundle.putString("sourceScreen", getCurrentScreenName())
        bundle.putSerializable(
            "ARG_ANALYTICS_INFO",
            AnalyticsUIInfo(analyticsScreenName = getCurrentScreenName(), entityCode = webinarId)
        )
        bundle.putParcelable("extra_analytics_dre_meta", analyticsDreMeta)
        arguments = bundle
        sessionEntryAnalyticsDreMeta = analyticsDreMeta
        compositeAdapterManager.get().setDetailSessionAnalyticsDreMeta(sessionEntryAnalyticsDreMeta)
        this.webinarId = webinarId
        this.legacyId = legacyId
        this.status = WebinarStatus.from(status)
        this.sourceScreen = sourceScreen
        // Progress logging restarts from zero for the new webinar. A null elapsed time marks that
        // nothing has been logged yet.
        stopPeriodicLogging()
        lastLoggedPositionMs = 0L
        lastLoggedElapsedMs = null
        hasAppliedResumeOffset = false
        isPlayerEndBannerVisible = false
        pendingSeekMs = null
        try {
            // Failures while clearing nudges are ignored so the reload still continues.
            viewModel.clearAllNudges()
        } catch (_: Exception) {
        }
        binding?.nudgeView?.makeGone()
        hidePollNudgePortrait()
        hidePollNudgeLandscape()
        hideSurveyNudgePortrait()
        hideSurveyNudgeLandscape()
        updateNudgeContainerVisibility()
        // Without a view, only the arguments and fields are updated, and the view-bound reload is
        // skipped.
        if (isAdded && view != null) {
            clearFragmentStateForNewWebinar(true, true)
            updateIdForNewWebinar(webinarId, legacyId)
            viewModel.initWebinar(webinarId, legacyId)
            sendAnalyticsEntryEvent(true)
            if (showCommentBottomSheet) {
                lifecycleScope.launch {
                    // Give the reloaded screen time to settle before opening comments
                    delay(500L)
                    // Compares the raw status string, not the parsed WebinarStatus.
                    showCommentAsBottomSheet(status == "LIVE")
                }
            }
        }
    }

    private fun updateCommentInDetailAdapter(commentId: String, newText: String) {
        val commentsItem = detailAdapter.currentList
            .firstOrNull { it is WebinarDetailCommentsUiModel } as? WebinarDetailCommentsUiModel
        // The comment is only forwarded when the list currently holds a comments item.
        if (commentsItem != null) {
            compositeAdapterManager.get().commentsItemDelegateAdapter.updateComment(commentId, newText)
        }
    }

    private fun handleInlineCommentSubmission(webinarCode: String, commentText: String) {}

    private fun handleWebsiteRedirectionButtonClick() {}

    private fun onSurveyCompleted(surveyUrl: String) {}

    private fun onVideoPaused() {}

    private fun onVideoStopped() {}

    fun showRecommendedWebinars() {}

    // ============================================================
    // ORIENTATION HANDLING
    // ============================================================
    enum class PlayerOrientationMode {
        NORMAL,
        FULLSCREEN
    }

    enum class DeviceOrientationState {
        UNKNOWN,
        PORTRAIT,
        REVERSE_PORTRAIT,
        LANDSCAPE_LEFT,
        LANDSCAPE_RIGHT
    }

    internal inner class PlayerOrientationController {

        private val TAG = "PlayerOrientationController"
        /**
         * Length of the window after any user-driven mode change during which sensor readings are
         * ignored.
         */
        private val SENSOR_SUPPRESS_MS = 700L

        private var currentMode = PlayerOrientationMode.NORMAL
        private var orientationListener: OrientationEventListener? = null
        private var pendingPortraitActions = mutableListOf<() -> Unit>()
        private var lastDeviceOrientation = DeviceOrientationState.UNKNOWN
        private var lastUserActionTs: Long = 0L
        private var lastLandscapeRequest: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        private var isUserForcedFullscreen = false
        private var isOrientationLocked = false

        /**
         * Normalizes to 0..359 for any angle from -360 up, e.g. -30 becomes 330 (PORTRAIT) and 420
         * becomes 60 (LANDSCAPE_LEFT). The gaps between bands (31..59, 121..149, 211..239,
         * 301..329) map to UNKNOWN, which the caller ignores, so a half-tilted device never flips
         * the mode.
         */
        private fun determineDeviceOrientation(angle: Int): DeviceOrientationState {
            val normalized = (angle + 360) % 360
            return when (normalized) {
                in 60..120 -> DeviceOrientationState.LANDSCAPE_LEFT
                in 240..300 -> DeviceOrientationState.LANDSCAPE_RIGHT
                in 330..360, in 0..30 -> DeviceOrientationState.PORTRAIT
                in 150..210 -> DeviceOrientationState.REVERSE_PORTRAIT
                else -> DeviceOrientationState.UNKNOWN
            }
        }

        private fun flushPendingPortraitActions() {
            if (pendingPortraitActions.isEmpty()) return
            // Copied and cleared first, so actions queued while these run wait for the next flush
            // instead of changing the list being iterated.
            val actions = pendingPortraitActions.toList()
            pendingPortraitActions.clear()
            actions.forEach { action ->
                try {
                    action()
                } catch (_: Throwable) {
                }
            }
        }

        private fun enterFullscreen(
            trigger: OrientationTrigger
        ) {
            if (
                trigger == OrientationTrigger.DEVICE_ROTATION &&
                !isPlayerEligibleForAutoFullscreen()
            ) {
                return
            }

            val player = playerController.player as? ExoPlayer ?: return
            val statusValue = status ?: return
            val isFromDeviceRotation = trigger == OrientationTrigger.DEVICE_ROTATION
            switchToFullscreen(
                player,
                landscapeControlsBinding,
                portraitControlsBinding,
                statusValue,
                isFromDeviceRotation
            )
            currentMode = PlayerOrientationMode.FULLSCREEN
            // Only a button tap sets this. Entering through rotation always clears it.
            isUserForcedFullscreen = trigger == OrientationTrigger.FULLSCREEN_BUTTON_CLICKED
            lastUserActionTs = SystemClock.uptimeMillis()
            // Both branches yield lastLandscapeRequest, which starts as sensor landscape.
            val targetOrientation = if (lastLandscapeRequest != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                lastLandscapeRequest
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            // Never auto-rotate to landscape when orientation lock is ON,
            // unless this was explicitly triggered by tapping the fullscreen button.
            if (isOrientationLocked && trigger != OrientationTrigger.FULLSCREEN_BUTTON_CLICKED) {
                return
            }
            setRequestedOrientation(
                targetOrientation,
                "enter_fullscreen_${trigger.name.lowercase()}"
            )
        }

        /**
         * Returns false and changes nothing when there is no ExoPlayer or no status. Queued
         * portrait actions stay queued in that case.
         */
        private fun exitFullscreenInternal(
            trigger: OrientationTrigger,
            afterExit: (() -> Unit)?
        ): Boolean {
            val player = playerController.player as? ExoPlayer ?: return false
            val statusValue = status ?: return false
            exitFullscreen(player, landscapeControlsBinding, portraitControlsBinding, statusValue)
            currentMode = PlayerOrientationMode.NORMAL
            isUserForcedFullscreen = false
            lastUserActionTs = SystemClock.uptimeMillis()
            // Respect user orientation lock: if locked, stay in portrait; otherwise auto-rotate
            if (isOrientationLocked) {
                setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                    "exit_fullscreen_${trigger.name.lowercase()}"
                )
            } else {
                setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                    "exit_fullscreen_${trigger.name.lowercase()}"
                )
            }
            // afterExit runs before the queued portrait actions, and only after the portrait
            // orientation has been requested.
            afterExit?.invoke()
            flushPendingPortraitActions()
            return true
        }

        private fun handleDeviceOrientationChange(orientation: Int) {
            // In PiP or when not resumed, sensor changes must not drive fullscreen.
            if (!isAdded || !isResumed || isPipMode) return
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
            refreshOrientationLockState()

            val newState = determineDeviceOrientation(orientation)
            if (
                newState == DeviceOrientationState.LANDSCAPE_LEFT ||
                newState == DeviceOrientationState.LANDSCAPE_RIGHT
            ) {
                // Runs before the duplicate check so the remembered landscape side stays current
                // even when the state itself has not changed.
                updateLandscapeRequest(orientation)
            }
            if (newState == DeviceOrientationState.UNKNOWN || newState == lastDeviceOrientation) {
                return
            }
            // Recorded before the suppression window is checked, so a rotation swallowed within
            // 700 ms is not acted on later until the device reaches a different state.
            lastDeviceOrientation = newState

            val now = SystemClock.uptimeMillis()
            // A sensor reading that arrives just after a button tap would undo it, e.g. tapping
            // fullscreen while still holding the phone upright would immediately exit again.
            if (now - lastUserActionTs < SENSOR_SUPPRESS_MS) return

            // Read again here because the lock setting can change while the listener is running.
            refreshOrientationLockState()

            // User has locked orientation — ignore all sensor-triggered changes entirely.
            if (isOrientationLocked) return

            when (currentMode) {
                PlayerOrientationMode.NORMAL -> {
                    when (newState) {
                        DeviceOrientationState.LANDSCAPE_LEFT,
                        DeviceOrientationState.LANDSCAPE_RIGHT -> enterFullscreen(OrientationTrigger.DEVICE_ROTATION)
                        DeviceOrientationState.PORTRAIT,
                        DeviceOrientationState.REVERSE_PORTRAIT -> {
                            // Allow portrait orientation in normal mode
                            setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                                "sensor_portrait"
                            )
                        }
                        else -> {}
                    }
                }
                PlayerOrientationMode.FULLSCREEN -> {
                    when (newState) {
                        DeviceOrientationState.LANDSCAPE_LEFT,
                        DeviceOrientationState.LANDSCAPE_RIGHT -> {
                            // Request landscape orientation
                            requestLandscapeOrientation("sensor_fullscreen")
                        }
                        DeviceOrientationState.PORTRAIT,
                        DeviceOrientationState.REVERSE_PORTRAIT -> {
                            // Exit fullscreen and allow portrait
                            requestExitFullscreen(OrientationTrigger.DEVICE_ROTATION)
                        }
                        else -> {}
                    }
                }
            }
        }

        private fun enableOrientationListener() {
            orientationListener?.let { listener ->
                val canDetect = listener.canDetectOrientation()
                if (canDetect) {
                    try {
                        listener.enable()
                    } catch (_: Throwable) {
                    }
                } else {
                    // Dropped when the device has no usable sensor, so a later
                    // ensureOrientationListener call builds a fresh one.
                    orientationListener = null
                }
            }
        }

        private fun ensureOrientationListener() {
            if (orientationListener != null) return
            // requireContext throws once the fragment is detached.
            if (!isAdded) return
            orientationListener = object : OrientationEventListener(
                requireContext(),
                SensorManager.SENSOR_DELAY_UI
            ) {
                override fun onOrientationChanged(orientation: Int) {
                    handleDeviceOrientationChange(orientation)
                }
            }
        }

        // The system auto-rotate setting being off counts as an orientation lock.
        private fun refreshOrientationLockState() {
            // If the setting cannot be read, rotation counts as unlocked.
            isOrientationLocked = try {
                val rotationSetting = Settings.System.getInt(
                    requireContext().contentResolver,
                    Settings.System.ACCELEROMETER_ROTATION
                )
                rotationSetting == 0
            } catch (e: Exception) {
                false
            }

        }

        private fun requestLandscapeOrientation(reason: String) {
            // Auto-rotate off blocks the landscape request unless isUserForcedFullscreen is set.
            if (isOrientationLocked && !isUserForcedFullscreen) {
                return
            }
            setRequestedOrientation(lastLandscapeRequest, reason)
        }

        private fun setRequestedOrientation(target: Int, reason: String) {
            // Nothing is requested once the fragment is detached.
            if (!isAdded) {
                return
            }
            val activity = activity ?: return
            // Requesting the orientation already set is skipped; a rejected request is ignored.
            if (activity.requestedOrientation == target) {
                return
            }
            try {
                activity.requestedOrientation = target
            } catch (_: Throwable) {

            }
        }

        private fun updateLandscapeFromDisplayRotation() {
            val rotation = try {
                requireActivity().windowManager.defaultDisplay.rotation
            } catch (_: Throwable) { return }

            // Only 90 and 270 change state; any other rotation leaves both fields unchanged.
            when (rotation) {
                Surface.ROTATION_90 -> {
                    lastDeviceOrientation = DeviceOrientationState.LANDSCAPE_RIGHT
                    lastLandscapeRequest = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                Surface.ROTATION_270 -> {
                    lastDeviceOrientation = DeviceOrientationState.LANDSCAPE_LEFT
                    lastLandscapeRequest = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
            }
        }

        // Maps the sensor angle to the landscape orientation to request next.
        private fun updateLandscapeRequest(orientationAngle: Int) {
            // For example, 90 gives reverse landscape and 270 gives landscape; angles outside both
            // bands, such as 180, let the sensor choose either side.
            lastLandscapeRequest = when (orientationAngle) {
                in 60..120 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                in 240..300 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }

        fun handleBackPressFromActivity(): Boolean {
            return requestExitFullscreen()
        }

        fun handleBackPressedFromControls(): Boolean {
            return requestExitFullscreen()
        }

        fun handleFullscreenButtonClick() {
            if (currentMode == PlayerOrientationMode.FULLSCREEN) {
                requestExitFullscreen(OrientationTrigger.EXIT_FULLSCREEN_CLICKED)
            } else {
                enterFullscreen(OrientationTrigger.FULLSCREEN_BUTTON_CLICKED)
            }
        }

        fun onConfigurationChanged(newOrientation: Int) {
            refreshOrientationLockState()
            val detectedFromConfiguration = when (newOrientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // The configuration only reports portrait, so an earlier reverse-portrait
                    // reading is kept rather than downgraded.
                    if (lastDeviceOrientation == DeviceOrientationState.REVERSE_PORTRAIT) {
                        DeviceOrientationState.REVERSE_PORTRAIT
                    } else {
                        DeviceOrientationState.PORTRAIT
                    }
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    updateLandscapeFromDisplayRotation()
                    // If the display rotation was neither 90 nor 270, landscape defaults to
                    // LANDSCAPE_RIGHT so it is never left UNKNOWN.
                    if (lastDeviceOrientation != DeviceOrientationState.LANDSCAPE_LEFT &&
                        lastDeviceOrientation != DeviceOrientationState.LANDSCAPE_RIGHT) {
                        lastDeviceOrientation = DeviceOrientationState.LANDSCAPE_RIGHT
                    }
                    lastDeviceOrientation
                }
                else -> DeviceOrientationState.UNKNOWN
            }

            // An undefined configuration orientation does not overwrite the last known state.
            if (detectedFromConfiguration != DeviceOrientationState.UNKNOWN) {
                lastDeviceOrientation = detectedFromConfiguration
            }

            if (detectedFromConfiguration == DeviceOrientationState.PORTRAIT ||
                detectedFromConfiguration == DeviceOrientationState.REVERSE_PORTRAIT)
            {
                // Queued actions run first, then NORMAL mode re-requests sensor portrait.
                flushPendingPortraitActions()
                if (currentMode == PlayerOrientationMode.NORMAL) {
                    requestPortraitOrientation("config_portrait")
                }
            }
        }

        fun onDestroy() {
            // Portrait is requested before the listener is torn down by onDestroyView.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, "fragment_destroy")
            onDestroyView()
        }

        fun onDestroyView() {
            orientationListener?.disable()
            orientationListener = null
            // Cleared so queued actions never run after the view is gone.
            pendingPortraitActions.clear()
        }

        fun onPause() {
            // The listener is kept and re-enabled in onResume.
            orientationListener?.disable()
        }

        fun onPlaybackBecameActive() {
            // Playback starting while the device is already landscape enters fullscreen unless
            // rotation is locked.
            if (currentMode != PlayerOrientationMode.FULLSCREEN) {
                refreshOrientationLockState()
                val configuration = resources.configuration
                if (!isOrientationLocked && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    enterFullscreen(OrientationTrigger.DEVICE_ROTATION)
                }
            }
        }

        fun onPlaybackTemporarilyPaused(reason: String) {
            // Fullscreen keeps its landscape request; only NORMAL mode is pinned to portrait.
            if (currentMode == PlayerOrientationMode.NORMAL) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, reason)
            }
        }

        fun onResume() {
            // The mode is rebuilt from the fragment's isFullscreen, since it may have changed
            // while paused.
            currentMode = if (isFullscreen) PlayerOrientationMode.FULLSCREEN else PlayerOrientationMode.NORMAL
            ensureOrientationListener()
            enableOrientationListener()
            refreshOrientationLockState()
            // Fullscreen stays as is; landscape is requested only when auto-rotate is on.
            if (currentMode == PlayerOrientationMode.FULLSCREEN) {
                if (!isOrientationLocked) {
                    requestLandscapeOrientation("resume_fullscreen")
                }
                return
            }

            val configuration = resources.configuration
            // A device already in landscape with auto-rotate on goes straight to fullscreen.
            if (!isOrientationLocked && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                enterFullscreen(OrientationTrigger.DEVICE_ROTATION)
            } else {
                requestPortraitOrientation("resume")
            }
        }

        /**
         * When not in fullscreen, afterExit still runs at once and the result is false.
         */
        fun requestExitFullscreen(trigger: OrientationTrigger = OrientationTrigger.EXIT_FULLSCREEN_CLICKED, afterExit: (() -> Unit)? = null): Boolean {
            if (currentMode != PlayerOrientationMode.FULLSCREEN) {
                afterExit?.invoke()
                return false
            }
            return exitFullscreenInternal(trigger, afterExit)
        }

        fun requestExitFullscreenForPip(afterExit: (() -> Unit)? = null) {
            requestExitFullscreen(
                trigger = OrientationTrigger.EXIT_FULLSCREEN_CLICKED,
                afterExit = afterExit
            )
        }

        fun requestFullscreenFromPip() {
            enterFullscreen(OrientationTrigger.FULLSCREEN_BUTTON_CLICKED)
        }

        fun requestPortraitOrientation(reason: String) {
            val configuration = resources.configuration
            // Already portrait in NORMAL mode: nothing to request.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && currentMode == PlayerOrientationMode.NORMAL) {
                return
            }
            if (currentMode == PlayerOrientationMode.FULLSCREEN) {
                // Fullscreen is left first, and sensor portrait is requested only after the exit
                // completes.
                exitFullscreenInternal(OrientationTrigger.EXIT_FULLSCREEN_CLICKED) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, reason)
                }
            }else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, reason)
            }
        }

        // Runs the action now if already in portrait, otherwise queues it until portrait is reached.
        fun runWhenPortrait(reason: String, actionToPerform: () -> Unit) {
            val configuration = resources.configuration
            // Runs at once only when both portrait and NORMAL; otherwise the action waits for the
            // next portrait configuration change.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && currentMode == PlayerOrientationMode.NORMAL) {
                actionToPerform.invoke()
                return
            }
            pendingPortraitActions.add(actionToPerform)
            requestPortraitOrientation(reason)
        }
    }

    companion object {
        /**
         * End action of closeRecommendationsPanel's slide-out (posted as TaggedRunnable kind 26):
         * the panel, now past the right edge, is hidden.
         */
        @JvmStatic
        fun handleLayout(panel: ConstraintLayout, fragment: WebinarDetailFragment) {
            panel.makeGone()
        }

        /**
         * These action strings are prefixed with the app package so they do not clash with actions
         * broadcast by other apps.
         */
        const val ACTION_PLAY_PAUSE = "com.qualetro.action.PLAY_PAUSE"

        const val ACTION_REWIND = "com.qualetro.action.REWIND"

        const val ACTION_FORWARD = "com.qualetro.action.FORWARD"

        const val ACTION_CLOSE = "com.qualetro.action.CLOSE"

        const val ACTION_FULLSCREEN = "com.qualetro.action.FULLSCREEN"

        const val ACTION_LIVE_INDICATOR = "com.qualetro.action.LIVE_INDICATOR"

        /**
         * Request codes 100 to 103 must stay distinct. Only play/pause, rewind, forward and live
         * indicator have one here; close and fullscreen do not.
         */
        private const val REQUEST_PLAY_PAUSE = 100

        private const val REQUEST_REWIND = 101

        private const val REQUEST_FORWARD = 102

        private const val REQUEST_LIVE_INDICATOR = 103

        private const val PURPOSE_SURVEY = "PURPOSE_SURVEY"

        private const val PURPOSE_CME = "PURPOSE_CME"

        private const val ARG_CHILD_PURPOSE = "ARG_CHILD_PURPOSE"

        private const val ARG_ANALYTICS_INFO = "ARG_ANALYTICS_INFO"

        /**
         * Sent as entityType on every event here, and also as subEntityType on suggestion-card
         * clicks.
         */
        private const val ITEM_TYPE_WEBINAR = 27

        /**
         * Passed to CallbackHelper.eventBuilder as the action for suggestion-card clicks.
         */
        private const val ACTION_CLICK_SUB = "CLICK_SUB"

        /**
         * Transaction type for direct user responses such as taps on icons, buttons, cards and the
         * player.
         */
        private const val TRANSACTION_TYPE_RESPONSE = "RESPONSE_TYPE"

        /**
         * Transaction type for the survey nudge events: the nudge being shown and its start
         * button.
         */
        private const val TRANSACTION_TYPE_NUDGE = "NUDGE_SURVEY"

        fun newInstance(
            webinarId: String?,
            legacyId: Int,
            status: String?,
            showCommentBottomSheet: Boolean = false,
            sourceScreen: String? = null,
            analyticsUIInfo: AnalyticsUIInfo? = null,
            analyticsDreMeta: AnalyticsDreMeta? = null
        ): Fragment {
            val bundle = Bundle()
            bundle.putString("webinarId", webinarId)
            bundle.putInt("legacyId", legacyId)
            bundle.putString("status", status)
            bundle.putSerializable("ARG_ANALYTICS_INFO", analyticsUIInfo)
            bundle.putBoolean("showCommentBottomSheet", showCommentBottomSheet)
            // sourceScreen is left out of the bundle when null, so readers see the key as absent
            // rather than null.
            if (sourceScreen != null) {
                bundle.putString("sourceScreen", sourceScreen)
            }
            bundle.putParcelable("extra_analytics_dre_meta", analyticsDreMeta)
            val fragment = WebinarDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

        /** Opens the survey at [url] as a module survey, the same way the portrait step action does. */
        internal fun showSurveyFromBridge(fragment: WebinarDetailFragment, url: String) {
            fragment.showSurvey(url, true)
        }
    }
}

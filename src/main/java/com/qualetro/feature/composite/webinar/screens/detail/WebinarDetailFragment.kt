package com.qualetro.feature.composite.webinar.screens.detail;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.viewModels;

import com.google.android.exoplayer2.Player;
import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.webinar.constants.WebinarStatus;
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding;
import com.qualetro.feature.composite.databinding.FragmentWebinarDetailBinding;
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarDetailAdapterManager;
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase;
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment;
import com.qualetro.feature.composite.webinar.services.WebinarNudgeMessageService;
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase;
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase;
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase;
import com.qualetro.feature.composite.webinar.viewmodel.PollNudgeViewState;
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailViewModel;
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager;
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView;
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView;
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView;
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView;
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView;
import com.qualetro.feature.composite.webinar.views.TimerNudgeState;
import com.qualetro.feature.core.analytics.AnalyticsDreMeta;
import com.qualetro.feature.core.analytics.AnalyticsUIInfo;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.DfsRepoContract;
import com.qualetro.feature.core.navigation.NavigationManager;
import com.qualetro.feature.core.navigation.WebViewFragmentContract;
import com.qualetro.feature.core.view.delegator.CompositeAdapter;
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem;
import com.qualetro.media.player.controller.PlayerController;
import com.qualetro.media.player.states.PlayerState;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Provider;
import kotlinx.coroutines.Job;

@StabilityInferred(parameters = 0)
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

    companion object {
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
    }

    @Inject
    internal lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    @Inject
    internal lateinit var channelSubscribeUseCase: ChannelSubscribeUseCase

    @Inject
    internal lateinit var webViewContract: WebViewFragmentContract
    @Inject
    internal lateinit var dfsRepoContract: DfsRepoContract
    /**
     * A Provider can hand out a new ImageLoader on each get() when the binding is unscoped, while
     * the Lazy fields below create their object on the first get() and then return that same
     * instance.
     */
    @Inject
    internal lateinit var imageLoader: Provider<ImageLoader>

    @Inject
    internal lateinit var playerController: PlayerController

    @Inject
    internal lateinit var navigation: NavigationManager

    /**
     * The LocalizationManager is not created until the first get() call, which happens when
     * nudgeMessageService is first used.
     */
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    internal lateinit var textCountFormatCountUseCase:
            FormatCountUseCase

    @Inject
    internal lateinit var sharedPrefManager: SharedPrefManager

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

    internal var webinarId: String? = null

    /**
     * The view model is scoped to this fragment and survives configuration changes. Reading it
     * before the fragment is attached throws IllegalStateException.
     */
    private val viewModel: WebinarDetailViewModel by viewModels()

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
    internal var isCertificateFetched = false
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
    internal var lastLoggedPositionMs: Long = 0L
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
    private var status: WebinarStatus? = null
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
    private val detailAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter(
            AnalyticsUIInfo(
                getCurrentScreenName(),
                getCurrentScreenName(),
                false,
                null,
                getWebinarEffectiveId(),
                27,
                commonCardEventSource = "WEBINAR_DETAIL"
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

    // Failures while adding the chip are ignored
    internal fun addCertificateActionChip(certificateCode: String?) {
        // Only Exception subclasses are swallowed here. An Error thrown by the view model still
        // propagates to the caller.
        try {
            viewModel.addCertificateActionChipToUi(certificateCode)
        } catch (e: Exception) {
        }
    }

}

package com.qualetro.feature.composite.webinar.screens.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarDetailAdapterManager
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.DfsRepoContract
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.media.player.controller.PlayerController
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    private var webinarId: String? = null
    private var legacyId: Int? = null
    var status: WebinarStatus? = null
    private var hasContent = false
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private var showCommentBottomSheet = false
    private var openedFromBookmarkListForRefresh = false
    private var sourceScreen: String? = null
    private var isCreditExpired = false
    private var landscapeNudgeManager: LandscapeNudgeManager? = null
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null
    private var playerBackgroundImg: ImageView? = null
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var playerBackgroundImgLandscape: ImageView? = null
    private var autoplayOverlay: View? = null
    private var autoplayOverlayLandscape: View? = null
    private var replayOverlay: View? = null
    private var replayOverlayLandscape: View? = null
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    @Inject
    internal lateinit var imageLoader: Provider<ImageLoader>

    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>

    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    @Inject
    internal lateinit var compositeAdapterManager: Lazy<WebinarDetailAdapterManager>

    @Inject
    internal lateinit var webinarNotifyMeClickUseCase: Lazy<WebinarNotifyMeClickUseCase>

    @Inject
    lateinit var handleShareActionUseCase: Lazy<HandleShareActionUseCase>

    @Inject
    lateinit var horizontalListAdapterClickUseCase: Lazy<HorizontalListAdapterClickUseCase>

    @Inject
    lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    @Inject
    lateinit var textCountFormatCountUseCase: FormatCountUseCase

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    lateinit var navigation: NavigationManager

    @Inject
    lateinit var webViewContract: WebViewFragmentContract

    @Inject
    lateinit var playerController: PlayerController

    @Inject
    lateinit var channelSubscribeUseCase: ChannelSubscribeUseCase

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    private lateinit var backStackChangeListener: FragmentManager.OnBackStackChangedListener

    @Inject
    lateinit var dfsRepoContract: DfsRepoContract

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

                override fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel) {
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

}

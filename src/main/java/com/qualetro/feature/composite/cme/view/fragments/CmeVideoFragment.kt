/*
 * Plays a CME course video in two player views, a portrait view and a landscape full-screen view,
 * and shows the course details with a lock or attempt panel below the video. Most child screens,
 * such as the question, result, next-step and web-view fragments, are placed in
 * fragment_container. When one of them is shown, the container turns white and clickable; when it
 * is removed, the container goes back to transparent. The view model's UpdateCmeUnlockTime state
 * gives the resume point and the seconds already watched, and these choose between remaining-time
 * text, an "unlock soon" panel and the attempt button. Watched ranges are posted as whole-second
 * start and end pairs that begin at lastLoggedPositionMs. A periodic coroutine posts them while
 * playback runs, and pausing, scrubbing, back press and onPause flush them.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.domain.extensions.isDocumentProvided
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeVideoDetailUiModel
import com.qualetro.feature.composite.cme.model.WebViewDelegateUiModel
import com.qualetro.feature.composite.cme.states.CmeVideoViewState
import com.qualetro.feature.composite.cme.view.adapters.loadNotoSansRegularFontAsBase64
import com.qualetro.feature.composite.cme.view.adapters.wrapHtmlWithNotoSansFont
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeSurveyCallback
import com.qualetro.feature.composite.cme.viewmodels.CmeVideoViewModel
import com.qualetro.feature.composite.databinding.CmeVideoPlayerViewStubBinding
import com.qualetro.feature.composite.databinding.FragmentCmeVideoBinding
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.webinar.model.VideoQuality
import com.qualetro.feature.composite.webinar.screens.detail.VideoQualityBottomSheet
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.MaxRespondentLimitReached
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.feature.core.navigation.CmeVideoCallBackViewStates
import com.qualetro.feature.core.navigation.DfsRepoContract
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.extensions.handleBackButton
import com.qualetro.media.player.extensions.setFullscreen
import com.qualetro.media.player.extensions.switchPlayerView
import com.qualetro.media.player.extensions.toggleMute
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.coroutines.flow.flowOnMain

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below. The base class inflates FragmentCmeVideoBinding and exposes it as
 * a nullable binding, so every view access goes through binding? and does nothing once the view is
 * gone.
 */
@AndroidEntryPoint
class CmeVideoFragment :
    Hilt_CmeVideoFragment<FragmentCmeVideoBinding>(FragmentCmeVideoBinding::inflate), CmeSurveyCallback {

    /**
     * Resolved only in loadSponsorMedia, which calls get() each time it loads the sponsor icon.
     */
    @Inject lateinit var imageLoader: Provider<ImageLoader>
    @Inject lateinit var sharedPrefManager: SharedPrefManager
    @Inject lateinit var dfsRepoContract: DfsRepoContract
    /**
     * Created on first get(). getLocalKey is the only reader, so every localized string on this
     * screen comes through it.
     */
    @Inject lateinit var localizationManager: dagger.Lazy<LocalizationManager>
    @Inject lateinit var webViewContract: WebViewFragmentContract
    /**
     * dagger.Lazy returns the same instance on every get(), so the initPlayer, reset, fetch, play
     * and release calls in this class all act on one controller.
     */
    @Inject lateinit var playerController: dagger.Lazy<PlayerController>

    /**
     * Scoped to this fragment. It is seeded in onViewCreated, and it receives the watch-log posts
     * and emits the uiStates that drive the lock panel.
     */
    private val cmeVideoViewModel: CmeVideoViewModel by viewModels()
    private var analyticsInfo: AnalyticsUIInfo? = null
    private var cmeVideoUiModel: CmeVideoDetailUiModel? = null
    /**
     * Forwarded unchanged into the routing model that showCmeQuestionFragment builds.
     */
    var nextStepModel: CmeParentModuleNextStepDataModel? = null
    private var videoUiModel: GRMediaVideoUiModel? = null

    /**
     * Filled by getArgs and defaults to empty. It is the entity code in every analytics event and
     * the key passed to reloadCmeDetail after a result is closed.
     */
    internal var cmeCode: String = ""
    private var sponserCode: String = ""
    private var moduleCode: String = ""
    private var nextStepCode: String = ""
    /**
     * Read from the routing arguments and passed through to the question fragment's routing model.
     */
    private var showResultToUnverified: Boolean = false
    /**
     * Built in setupVideoMedia from the presigned URL and handed to the controller's fetch.
     */
    internal var mediaItem: PlayerMediaItem? = null


    /**
     * Each ViewStub can be inflated only once, so initPlayerViews checks these bindings for null
     * before inflating. Both stubs bind the same layout, which is why setUpExoControls can look up
     * the same ids in either view.
     */
    internal var portraitVideoPlayerViewStub: CmeVideoPlayerViewStubBinding? = null
    internal var landscapeVideoPlayerViewStub: CmeVideoPlayerViewStubBinding? = null

    /**
     * Holds the single periodic logging loop. startPeriodicLogging returns early while it is
     * active, and stopPeriodicLogging cancels it and sets it to null.
     */
    private var periodicLogJob: Job? = null


    /**
     * The player position when the latest scrub began, written by both time bar listeners.
     */
    private var scrubStartPositionMs: Long = 0L
    private var isArrowUp = false

    /**
     * These spinners and the play and pause buttons below are looked up in setUpExoControls and
     * stay null until then, so every use goes through ?..
     */
    private var portraitBufferingProgress: ProgressBar? = null
    private var landscapeBufferingProgress: ProgressBar? = null
    private var portraitPlayButton: ImageButton? = null
    private var portraitPauseButton: ImageButton? = null
    private var landscapePlayButton: ImageButton? = null
    private var landscapePauseButton: ImageButton? = null
    /**
     * Set by enterFullscreenMode and cleared by exitFullscreenMode. It chooses which controls
     * showBufferingIndicator uses, makes back press leave full screen, and makes
     * restoreFragmentAfterFullscreen do nothing.
     */
    private var isInLandscapeMode = false
    /**
     * The millisecond position where the next reported watch range starts. sendCurrentPlaybackLog
     * moves it after posting, onScrubStop sets it to the seek target, and UpdateCmeUnlockTime sets
     * it to the server resume point.
     */
    private var lastLoggedPositionMs = 0L

    /**
     * Kept so that onDestroyView can remove it explicitly.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Makes the TEST_UNLOCKED event fire at most once per fragment instance, however often the
     * attempt panel is shown.
     */
    private var isTestUnlockedAnalyticsSent: Boolean = false
    /**
     * True between onScrubStart and onScrubStop. While it is set, the playback-state flow drops
     * emissions and the periodic loop skips its ticks.
     */
    private var isUserScrubbing: Boolean = false
    /**
     * Computed on first access and then cached. That first access is in setUpExoControls, which
     * runs after initPlayer() in initPlayerViews. If the controller's player is not an ExoPlayer,
     * the value is null and every exoPlayer?. call does nothing.
     */
    internal val exoPlayer: ExoPlayer? by lazy {
        playerController.get().player as? ExoPlayer
    }
    /**
     * Set true when the player reaches STATE_READY. Until then, a seek requested by the view model
     * is parked in pendingSeekMs.
     */
    internal var isVideoReady: Boolean = false
    /**
     * A seek target in milliseconds, waiting for the first STATE_READY. The player listener
     * applies it once and then clears it.
     */
    internal var pendingSeekMs: Long? = null
    /**
     * Set in onPause and cleared when playback starts. While it is true, an UpdateCmeUnlockTime
     * state does not call play().
     */
    internal var isVideoPaused: Boolean = false
    /**
     * The quality chosen in the quality sheet. While it is null, the sheet marks the localized
     * AUTO label as current.
     */
    private var lastSelectedVideoQuality: VideoQuality? = null
    /**
     * The result from the last time the result screen was closed. When it shows a pass, or a fail
     * with zero retakes left, showAttemptCmeLayout hides all three lock panels.
     */
    private var savedSubmitQuestionDataModel: SubmitQuestionDataModel? = null

    /**
     * Resets the controller, detaches any old surface and attaches this view, in that order. Only
     * then does it wire the controls, because setUpExoControls looks them up inside the attached
     * views. A null view does nothing.
     */
    private fun clearAndSetPlayerView(mediaPlayerView: PlayerView?) {
        mediaPlayerView ?: return

        with(playerController.get()) {
            reset()
            clearPlayerView(mediaPlayerView)
            setPlayerView(mediaPlayerView)
            setUpExoControls()
        }
    }

    /**
     * Called at the start of onViewCreated, so a recreated view does not reuse a result from an
     * earlier view.
     */
    private fun clearSavedSubmitQuestionData() {
        savedSubmitQuestionDataModel = null
    }

    /**
     * Logs the ITEM_TRIGGERED event with the CME_TEST_BOTTOM_UP transaction.
     * showCmeQuestionFragment calls it outside its try block, so it is logged even if the fragment
     * transaction throws.
     */
    private fun cmeBottomSheetAnalytics() {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                CalendarTextHelper.setEntityType(
                    GRProductType.CME,
                    MiscHelpers.createEventBuilder("ITEM_TRIGGERED", "CME_VIDEO_SCREEN")
                ).entityCode(cmeCode)
                    .extra(mapOf("LEGACY_ID" to "1234"))
                    .transactionType("CME_TEST_BOTTOM_UP")
            )
            .debug(AnalyticsDebug(CmeVideoFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }
    /**
     * Logs the ITEM_TRIGGERED event with the TEST_UNLOCKED transaction. It is called only from
     * showAttemptCmeLayout, behind the isTestUnlockedAnalyticsSent flag.
     */
    private fun cmeTestUnlockedAnalytics() {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                CalendarTextHelper.setEntityType(
                    GRProductType.CME,
                    MiscHelpers.createEventBuilder("ITEM_TRIGGERED", "CME_VIDEO_SCREEN")
                ).entityCode(cmeCode)
                    .transactionType("TEST_UNLOCKED")
            )
            .debug(AnalyticsDebug(CmeVideoFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Uses GONE rather than INVISIBLE, so in full screen the details area gives up its layout
     * space, and it returns when the view leaves full screen.
     */
    private fun enableDisableUIComponentsForVideo(isEnable: Boolean) {
        binding?.apply {
            if (isEnable) {
                nestedScrollView.makeVisible()
                separator.makeVisible()
            } else {
                nestedScrollView.makeGone()
                separator.makeGone()
            }
        }
    }

    /**
     * The flag is set before removeChildFragments runs, so restoreFragmentAfterFullscreen called
     * meanwhile does nothing. The surface moves from the portrait view to the landscape view only
     * when both stub views exist; otherwise the player stays on the portrait view.
     */
    private fun enterFullscreenMode(fragment: Fragment, player: ExoPlayer) {
        fragment.requireActivity().setFullscreen(true)
        isInLandscapeMode = true

        // Any question, result or web view in fragment_container is dropped, because the details
        // area it covers is hidden in full screen.
        removeChildFragments()

        binding?.apply {
            portraitVideoPlayerViewStub?.playerView?.makeGone()
            landscapeVideoPlayerViewStub?.playerView?.makeVisible()
            enableDisableUIComponentsForVideo(false)
            portraitVideoPlayerViewStub?.playerView?.let { playerView ->
                landscapeVideoPlayerViewStub?.playerView?.let { landscapePlayer ->
                    player.switchPlayerView(playerView, landscapePlayer)
                }
            }
        }
    }

    /**
     * Mirrors enterFullscreenMode: it clears the flag, shows the details again and moves the
     * surface from the landscape view back to the portrait view. Child fragments removed on entry
     * are not restored here.
     */
    private fun exitFullscreenMode(fragment: Fragment, player: ExoPlayer) {
        fragment.requireActivity().setFullscreen(false)
        isInLandscapeMode = false

        binding?.apply {
            portraitVideoPlayerViewStub?.playerView?.makeVisible()
            landscapeVideoPlayerViewStub?.playerView?.makeGone()
            enableDisableUIComponentsForVideo(true)

            portraitVideoPlayerViewStub?.playerView?.let { playerView ->
                landscapeVideoPlayerViewStub?.playerView?.let { landscapePlayer ->
                    player.switchPlayerView(landscapePlayer, playerView)
                }
            }
        }
    }

    /**
     * The ARG_FRAGMENT model is unwrapped twice. Its metaData is another CmeRoutingModel, and that
     * model's metaData holds the CmeVideoDetailUiModel. Missing codes default to empty strings and
     * the unverified flag defaults to false.
     */
    private fun getArgs() {
        arguments?.getSerializable(ARG_FRAGMENT).let { model ->
            val data = model as? CmeRoutingModel
            val mediaModelusnav = data?.metaData as? CmeRoutingModel

            cmeCode = mediaModelusnav?.code ?: ""
            sponserCode = mediaModelusnav?.sponsorCode ?: ""
            showResultToUnverified = mediaModelusnav?.showResultToUnverified ?: false

            this.cmeVideoUiModel = mediaModelusnav?.metaData as CmeVideoDetailUiModel
            moduleCode = mediaModelusnav?.parentModuleCode ?: ""
            nextStepCode = mediaModelusnav?.sectionCode ?: ""
            nextStepModel = mediaModelusnav?.nextStepDataModel
        }

        // Optional. When it is absent, analyticsInfo stays null and the entry event falls back to
        // its default source screen name.
        arguments?.getSerializable(ARG_ANALYTICS_INFO).let { model ->
            analyticsInfo = model as? AnalyticsUIInfo
        }
    }


    /**
     * Callers replace the "|#X#|" placeholder in the returned text themselves, for example with a
     * minute count or an attempts count.
     */
    private fun getLocalKey(cmele: CMELocaleEnum): String {
        return localizationManager.get().getLocaleString(cmele)
    }

    /**
     * Posts the range from lastLoggedPositionMs to newMs when it moves forward by at least one
     * whole second, then posts the watch time. For example, 12_400 to 15_900 posts 12 to 15. A
     * backward move, or one within the same second, posts nothing. The marker is left as it is,
     * and onScrubStop sets it afterwards.
     */
    private fun handleSeekDiscontinuity(newMs: Long) {
        val prevMs = lastLoggedPositionMs

        if (newMs > prevMs) {
            val startSec = (prevMs / 1000).toInt()
            val endSec = (newMs / 1000).toInt()
            if (endSec > startSec) {
                cmeVideoViewModel.postVideoWatchLog(seekbarStart = startSec, seekbarEnd = endSec)
                sendWatchTime()
            }
        }
    }

    /**
     * Removes the current child screen before showing the next-step screen in the same container.
     * Both steps are separate committed transactions.
     */
    private fun handleSurveyNextStep(
        pType: String,
        pId: String,
        eType: String,
        eId: String,
        moduleCode: String,
        nextStepCode: String,
        thankYouMsg: String,
        filteredCta: Map<String, String>
    ) {
        closeWebView()
        showCmeNextStepFragment(moduleCode, nextStepCode, thankYouMsg, filteredCta)
    }

    /**
     * True while any fragment sits in fragment_container. Back press then closes it instead of
     * leaving the screen.
     */
    private fun hasActiveChildFragments(): Boolean {
        return childFragmentManager.findFragmentById(R.id.fragment_container) != null
    }

    /**
     * Hides both spinners whatever the mode, so a switch between modes cannot leave one spinner
     * showing.
     */
    internal fun hideBufferingIndicator() {
        portraitBufferingProgress?.makeGone()
        landscapeBufferingProgress?.makeGone()
    }

    /**
     * Collects GlobalEventBus in the fragment's lifecycleScope. Only MaxRespondentLimitReached
     * causes an action, and every other event is ignored.
     */
    private fun initGlobalEventListeners() {
        lifecycleScope.launch {
            GlobalEventBus.events.collect { event ->
                when (event) {
                    is MaxRespondentLimitReached -> openCmeResultForSuveryMaxRespondant()
                    else -> {}
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPlayerViews() {
        // Each stub is inflated only when its binding is still null. The inflated view is then
        // bound with CmeVideoPlayerViewStubBinding.
        if (portraitVideoPlayerViewStub == null) {
            val portraitView = binding?.playerView?.inflate()
            if (portraitView != null) {
                portraitVideoPlayerViewStub = CmeVideoPlayerViewStubBinding.bind(portraitView)
            }
        }

        if (landscapeVideoPlayerViewStub == null) {
            val landscapeView = binding?.playerViewFullscreen?.inflate()
            if (landscapeView != null) {
                landscapeVideoPlayerViewStub = CmeVideoPlayerViewStubBinding.bind(landscapeView)
            }
        }
        // Starts in portrait: the landscape view is hidden and the portrait view is shown,
        // whatever state was there before.
        landscapeVideoPlayerViewStub?.playerView?.makeGone()
        portraitVideoPlayerViewStub?.playerView?.makeVisible()
        // Must run before clearAndSetPlayerView, because the exoPlayer lazy value is first read in
        // setUpExoControls and would otherwise be cached as null.
        playerController.get().initPlayer()

        portraitVideoPlayerViewStub?.playerView?.let {
            clearAndSetPlayerView(it)
            // The playback-state collection is tied to the portrait view only. The landscape view
            // shares the same player.
            setSeekbarView(it)
        }
        // Media is fetched only when the detail model carries a media model. Without one, the
        // player is wired but has nothing to play.
        cmeVideoUiModel?.mediaModel?.let { setupVideoMedia(it) }
    }

    /**
     * Makes the icon visible before loading. A null model or image is passed as an empty string to
     * fetch.
     */
    private fun loadSponsorMedia(model: BackgroundUiModel?) {
        binding?.ivChannelIcon?.apply {
            this.makeVisible()
            this.scaleType = ImageView.ScaleType.FIT_CENTER
            imageLoader.get()
                .size(ImageSize())
                .requestOptions { fitCenter() }
                .fetch(model?.image ?: "")
                .into(this)
        }
    }

    /**
     * Hides the lock panel when the attempt failed and either verification is NA or REJECTED, or
     * verification is anything but PENDING and the user is neither verified nor has provided a
     * document. For example, FAILED with PENDING shows the panel, and FAILED with VERIFIED hides
     * it only for a user who is not verified. A null verificationStatus counts as neither PENDING
     * nor VERIFIED.
     */
    private fun loadUnlockLayout(uiModel: CmeVideoDetailUiModel?) {
        // Either preference is enough. A user who has only provided a document is treated as
        // verified for every panel rule in this class.
        val isVerifiedUser = (sharedPrefManager.isVerifiedUser() || sharedPrefManager.isDocumentProvided())
        if (uiModel?.cmeAttemptStatus == CmeAttemptStatus.FAILED &&
            (uiModel.verificationStatus == VerificationStatus.NA ||
                    uiModel.verificationStatus == VerificationStatus.REJECTED ||
                    (uiModel.verificationStatus == VerificationStatus.VERIFIED && !isVerifiedUser) ||
                    (uiModel.verificationStatus != VerificationStatus.PENDING
                            && uiModel.verificationStatus != VerificationStatus.VERIFIED &&
                            !isVerifiedUser))
        ) {
            binding?.includeLockLayout?.lockLayout?.makeGone()
            return
        }

        binding?.includeLockLayout?.lockLayout?.makeVisible()
        // minimumWatchTime is in seconds, and a null value becomes 0, which shows 0 minutes.
        val minimumWatchTime = (uiModel?.minimumWatchTime ?: 0).toInt()
        // Whole minutes are shown. For example, 4500 s gives 4500 / 60 = 75.
        val minutes = minimumWatchTime / 60
        binding?.includeLockLayout?.tvLabel?.setText(
            getLocalKey(CMELocaleEnum.WATCH_X_MIN_TO_UNLOCK_THE_CME_TEST).replace(
                "|#X#|",
                minutes.toString()
            )
        )
    }

    /**
     * Closes any web view and pops the whole child back stack. It then puts the max-respondent
     * result in frame_layout, not in fragment_container, over a white container that now takes
     * touches. The cross button removes that result, hides the container and makes it transparent
     * again. Re-attempt and the primary CTA do nothing here.
     */
    private fun openCmeResultForSuveryMaxRespondant() {
        try {
            closeWebView()
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack
            // entry.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val dismissAndClose: () -> Unit = {
                val existingFragment =
                    childFragmentManager.findFragmentById(R.id.frame_layout)
                if (existingFragment != null) {
                    childFragmentManager.beginTransaction()
                        .remove(existingFragment)
                        .commit()
                }
                binding?.fragmentContainer?.makeGone()
                restoreFragmentContainer()
            }

            // The result screen gets its cross listener before the transaction commits, so the
            // cross works from the first frame.
            val resultFragment = CmeResultBottomSheetFragment.newSurveyMaxRespondentInstance(true).apply {
                setOnCrossClickListener(
                    object : CmeResultBottomSheetFragment.OnCrossClickListener {
                        override fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?) {
                            dismissAndClose()
                        }

                        override fun reAttemptQuestions() {}

                        override fun onPrimaryCtaClicked() {}
                    }
                )
            }

            binding?.fragmentContainer?.apply {
                makeVisible()
                setBackgroundColor(Color.WHITE)
                isClickable = true
                isFocusable = true
            }

            childFragmentManager
                .beginTransaction()
                .replace(R.id.frame_layout, resultFragment)
                .commit()
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * Returns without change when updatedData is null. Otherwise it stores the new model, and acts
     * on the panels only when retakeCount is above 0. It hides the lock and unlocked panels,
     * applies the same failed-and-unverified rule as loadUnlockLayout to hide the attempt panel,
     * and otherwise fills the attempt panel.
     */
    internal fun refreshVideoData(updatedData: CmeVideoDetailUiModel?) {
        try {
            val dataToUse = updatedData ?: cmeVideoUiModel ?: return
            updatedData ?: return

            // Stored before the checks, so later reads by showAttemptCmeLayout and by the interval
            // in startPeriodicLogging see the new model even when the panels are not changed.
            cmeVideoUiModel = updatedData

            if ((updatedData.retakeCount ?: 0) > 0) {
                binding?.includeLockLayout?.apply {
                    lockLayout.makeGone()
                    unlockedLayout.makeGone()
                }

                val isVerifiedUser = (sharedPrefManager.isVerifiedUser() || sharedPrefManager.isDocumentProvided())
                if (cmeVideoUiModel?.cmeAttemptStatus == CmeAttemptStatus.FAILED &&
                    (cmeVideoUiModel?.verificationStatus == VerificationStatus.NA ||
                            cmeVideoUiModel?.verificationStatus == VerificationStatus.REJECTED ||
                            (cmeVideoUiModel?.verificationStatus == VerificationStatus.VERIFIED && !isVerifiedUser) ||
                            (cmeVideoUiModel?.verificationStatus != VerificationStatus.PENDING
                                    && cmeVideoUiModel?.verificationStatus != VerificationStatus.VERIFIED &&
                                    !isVerifiedUser))
                ) {
                    binding?.includeLockLayout?.apply {
                        attemptCmeLayout.makeGone()
                    }
                    return
                }

                binding?.includeLockLayout?.apply {
                    attemptCmeLayout.makeVisible()

                    // INPROGRESS comes first, so an in-progress course always shows the continue
                    // texts, even after a failed attempt.
                    when {
                        cmeVideoUiModel?.cmeStatus == CmeStatus.INPROGRESS -> {
                            btnAttemptCme.text = getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL)
                            tvCreditLabel.text = getLocalKey(CMELocaleEnum.CONTINUE_WHERE_LEFT)
                        }

                        cmeVideoUiModel?.cmeAttemptStatus == CmeAttemptStatus.FAILED
                                && (cmeVideoUiModel?.retakeCount ?: 0) > 0 -> {
                            tvCreditLabel.text = getLocalKey(CMELocaleEnum.GIVE_IT_ANOTHER_TRY_CME)
                            // Up to 10 attempts, the count is shown: 3 replaces "|#X#|" with "3".
                            // At 11 or more the line is hidden.
                            cmeVideoUiModel?.retakeCount?.toInt()?.let { count ->
                                if (count > 10) {
                                    tvReattempts.makeGone()
                                } else {
                                    tvReattempts.makeVisible()
                                    tvReattempts.text =
                                        getLocalKey(CMELocaleEnum.ATTEMPTS_LEFT_WITH_COUNT).replace(
                                            "|#X#|",
                                            count.toString()
                                        )
                                }
                            }
                            btnAttemptCme.text = getLocalKey(CMELocaleEnum.REATTEMPT_CME)
                        }

                        else -> {
                            btnAttemptCme.text = getLocalKey(CMELocaleEnum.START_CME)
                            tvCreditLabel.text = getLocalKey(CMELocaleEnum.EARN_CME_CREDIT)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Removes whatever fragment sits in fragment_container and returns the container to
     * transparent. When the container is empty, nothing happens.
     */
    private fun removeChildFragments() {
        val containerFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        containerFragment?.let { fragment ->
            try {
                FragmentInfo(
                    fragmentClass = fragment::class.java,
                    arguments = fragment.arguments,
                    tag = fragment.tag
                )
                childFragmentManager.beginTransaction().remove(fragment).commit()
                restoreFragmentContainer()
            } catch (e: Exception) {
                e.message
            }
        }

    }

    /**
     * Saves the result first, so a later showAttemptCmeLayout honours it. Because && binds tighter
     * than ||, the condition reads as PASSED, or FAILED with retakesLeft equal to 0. A null
     * retakesLeft is not 0, so a failed result with a null value leaves the panels as they are.
     */
    private fun removeQuestionAttemptUI(submitQuestionDataModel: SubmitQuestionDataModel?) {
        savedSubmitQuestionDataModel = submitQuestionDataModel

        when {
            submitQuestionDataModel?.attemptsStatus == CmeAttemptStatus.PASSED ||
                    submitQuestionDataModel?.attemptsStatus == CmeAttemptStatus.FAILED &&
                    submitQuestionDataModel.retakesLeft == 0 -> {

                binding?.includeLockLayout?.apply {
                    lockLayout.makeGone()
                    unlockedLayout.makeGone()
                    attemptCmeLayout.makeGone()
                }
            }
        }
    }

    /**
     * Does nothing while in full screen. Otherwise it builds a new fragment from the class through
     * its no-argument constructor, attaches the arguments and replaces fragment_container. The
     * container background is not changed here.
     */
    fun restoreFragmentAfterFullscreen(
        fragmentClass: Class<out Fragment>,
        arguments: Bundle? = null,
    ) {
        if (isInLandscapeMode) return

        try {
            val newFragment = fragmentClass.newInstance()

            arguments?.let { newFragment.arguments = it }
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, newFragment)
                .commit()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Turns the container back into a transparent overlay that no longer claims clicks or focus.
     */
    private fun restoreFragmentContainer() {
        binding?.fragmentContainer?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            isClickable = false
            isFocusable = false
        }
    }

    /**
     * Posts whole seconds from the marker to the current position, then moves the marker to the
     * exact current millisecond. For example, a marker of 20_500 and a position of 31_200 post 20
     * to 31 and leave 31_200, so the next range starts at 31. When the position is in the same
     * second or earlier, nothing is posted and the marker stays.
     */
    internal fun sendCurrentPlaybackLog() {
        val exoPlayer = exoPlayer ?: return
        val currentMs = exoPlayer.currentPosition
        val startSec = (lastLoggedPositionMs / 1000).toInt()
        val endSec = (currentMs / 1000).toInt()

        if (endSec > startSec) {
            cmeVideoViewModel.postVideoWatchLog(seekbarStart = startSec, seekbarEnd = endSec)
            lastLoggedPositionMs = currentMs
        }
    }

    /**
     * Posts the current position in whole seconds as the watch-time end, for example 95 for 95_800
     * ms.
     */
    private fun sendWatchTime() {
        val exoPlayer = exoPlayer ?: return
        val watchSec = (exoPlayer.currentPosition / 1000).toInt()
        val totalSec = 0
        cmeVideoViewModel.postWatchTimeVideoWatchLog(seekbarEnd = watchSec)
    }

    /**
     * Fills the header and web view first. A course that is both COMPLETED and PASSED only starts
     * playback and gets no lock panel. With a positive minimum watch time, it shows the minute
     * text and, when retakes remain, the lock panel, but does not start playback. Otherwise it
     * seeks to the saved point, plays, and shows the attempt panel labelled EARN_CME_CREDIT when
     * retakes remain.
     */
    private fun setDataOnUI(uiModel: CmeVideoDetailUiModel?) {
        binding?.apply {
            nestedScrollView.makeVisible()
            loadSponsorMedia(uiModel?.sponsorIcon)
            tvChannelTitle.text = uiModel?.sponsorName?.title
            tvChannelLabel.text = getLocalKey(CMELocaleEnum.ACCREDITED_BY_VIDEO)
            tvTitle.text = uiModel?.courseName?.title

            // A blank summary hides the description. This branch does not make the description
            // visible again.
            if (!uiModel?.summary?.title.isEmptyOrNull()) {
                tvDescription.text = uiModel?.summary?.title
            } else {
                tvDescription.makeGone()
            }
            uiModel?.detailWebView?.let { setWebView(it) }
            if (uiModel?.cmeStatus == CmeStatus.COMPLETED &&
                uiModel.cmeAttemptStatus == CmeAttemptStatus.PASSED
            ) {
                playerController.get().play()
                return
            }
            // A null minimum counts as 0.0 and falls through to the free-play branch.
            if ((uiModel?.minimumWatchTime
                    ?: 0.0) > 0.0
            ) {
                updateTimeDisplay(uiModel?.minimumWatchTime?.toInt() ?: 0)

                if ((uiModel?.retakeCount ?: 0) > 0) {
                    loadUnlockLayout(uiModel)
                }
            } else {
                uiModel?.seekbarTime?.let { seekTime ->
                    if (seekTime.toDouble() != 0.0) {
                        // The saved time is in seconds and is cut to whole seconds before scaling.
                        // For example, 95.7 becomes a seek to 95_000 ms. A value of 0 does not
                        // seek.
                        exoPlayer?.seekTo(seekTime.toDouble().toLong() * 1000L)
                    }
                }
                playerController.get().play()

                if ((uiModel?.retakeCount ?: 0) > 0) {
                    showAttemptCmeLayout(getLocalKey(CMELocaleEnum.EARN_CME_CREDIT))
                }
            }
        }
    }

    /**
     * While no scrub is in progress, it copies each playback state and the controller's position
     * into videoUiModel. Collection runs only while the lifecycle is at least STARTED. While
     * videoUiModel is still null, the ?.copy leaves it null.
     */
    private fun setSeekbarView(mediaPlayerView: PlayerView) {
        playerController.get().playbackStateFlow
            .filter { !isUserScrubbing }
            .onEach { playBackState ->
                videoUiModel = (videoUiModel)?.copy(
                    playbackState = playBackState,
                    currentPosition = playerController.get().currentPosition
                )
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
    }
    /**
     * Needs both player views and an ExoPlayer, otherwise it does nothing. Buttons named
     * fullScreen come from the portrait view and normalScreen from the landscape view. The more
     * buttons are the other way round: fullScreenExoMoreBtn is in the landscape view and
     * normalExoMoreBtn in the portrait view.
     */
    private fun setUpExoControls() {
        val portraitPlayerView = portraitVideoPlayerViewStub?.playerView ?: return
        val landscapePlayerView = landscapeVideoPlayerViewStub?.playerView ?: return
        exoPlayer?.let { player ->
            val fullScreenButton = portraitPlayerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)
            val normalScreenButton = landscapePlayerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)
            val fullScreenBackButton = portraitPlayerView.findViewById<ImageView>(R.id.exo_back_btn)
            val normalScreenBackButton = landscapePlayerView.findViewById<ImageView>(R.id.exo_back_btn)
            val fullScreenMuteButton = portraitPlayerView.findViewById<ImageView>(R.id.exo_mute)
            val normalScreenMuteButton = landscapePlayerView.findViewById<ImageView>(R.id.exo_mute)
            val lockScreenLayout = landscapePlayerView.findViewById<Group>(R.id.group)
            val exoProgressPortrait = portraitPlayerView.findViewById<DefaultTimeBar>(R.id.exo_progress)
            val exoProgressFullScreen = landscapePlayerView.findViewById<DefaultTimeBar>(R.id.exo_progress)

            // Kept in fields, unlike the other controls, because showBufferingIndicator and
            // hideBufferingIndicator need them after setup.
            portraitBufferingProgress = portraitPlayerView.findViewById(R.id.exo_buffering)
            landscapeBufferingProgress = landscapePlayerView.findViewById(R.id.exo_buffering)

            portraitPlayButton = portraitPlayerView.findViewById(R.id.exo_play)
            portraitPauseButton = portraitPlayerView.findViewById(R.id.exo_pause)
            landscapePlayButton = landscapePlayerView.findViewById(R.id.exo_play)
            landscapePauseButton = landscapePlayerView.findViewById(R.id.exo_pause)
            val resolvedWhite = ContextCompat.getColor(
                requireContext(),
                com.qualetro.atomdesign.theme.R.color.color_primary_white
            )
            // Tints both indeterminate spinners with the theme's primary white.
            portraitBufferingProgress?.indeterminateTintList = ColorStateList.valueOf(resolvedWhite)
            landscapeBufferingProgress?.indeterminateTintList = ColorStateList.valueOf(resolvedWhite)

            val exoBookmarkBtn = landscapePlayerView.findViewById<ImageView>(R.id.exo_bookmark_icon)
            val exoShareBtn = landscapePlayerView.findViewById<ImageView>(R.id.exo_share_icon)
            val fullScreenExoMoreBtn = landscapePlayerView.findViewById<ImageView>(R.id.exo_three_dot_icon)
            val normalExoMoreBtn = portraitPlayerView.findViewById<ImageView>(R.id.exo_three_dot_icon)

            // The lock-screen views exist only in the landscape layout. Their lookups go through
            // this container view.
            val lockScreen = landscapePlayerView.findViewById<View>(R.id.cme_lock_screen_layout)
            val layoutProgress = lockScreen.findViewById<ConstraintLayout>(R.id.layoutProgress)
            val lockProgressBar = lockScreen.findViewById<CircularProgressIndicator>(R.id.progressBar)
            val lottieLockIconAnimation = lockScreen.findViewById<LottieAnimationView>(R.id.lottie_lock_icon_animation)
            val minimumWatchTimeText = lockScreen.findViewById<com.qualetro.atomdesign.component.TextView>(R.id.minimum_watch_time_text)
            val watchTimeText = lockScreen.findViewById<com.qualetro.atomdesign.component.TextView>(R.id.watch_time_text)
            val successIconIv = lockScreen.findViewById<com.qualetro.atomdesign.component.ImageView>(R.id.success_icon)
            val descriptionText = lockScreen.findViewById<com.qualetro.atomdesign.component.TextView>(R.id.description)
            val startTextBtn = lockScreen.findViewById<Button>(R.id.btn_start_test)
            val lastArrowBtn = lockScreen.findViewById<ImageButton>(R.id.last_icon)

            setupControlButtons(
                this,
                fullScreenButton,
                normalScreenButton,
                fullScreenBackButton,
                normalScreenBackButton,
                player,
                fullScreenMuteButton,
                normalScreenMuteButton,
                lockScreenLayout,
                layoutProgress, lockProgressBar,
                lottieLockIconAnimation,
                minimumWatchTimeText,
                watchTimeText,
                successIconIv,
                descriptionText,
                startTextBtn,
                lastArrowBtn,
                exoBookmarkBtn,
                exoShareBtn,
                fullScreenExoMoreBtn,
                normalExoMoreBtn,
                exoProgressPortrait,
                exoProgressFullScreen

            )

            // The portrait player keeps a fixed height and scales the video width to match.
            portraitPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        }
    }

    /**
     * Embeds the font as base64 into the HTML and loads it with a null base URL. If the font
     * cannot be loaded, fontBase64 is null and no HTML is loaded, though the title is still set.
     * Nested scrolling is turned off, so the outer scroll view moves the page.
     */
    private fun setWebView(uiModel: WebViewDelegateUiModel) {
        binding?.apply {
            tvWebviewTitle.text = uiModel.title
            val fontBase64 = webview.context.loadNotoSansRegularFontAsBase64()
            val htmlWithFont = fontBase64?.let {
                webview.wrapHtmlWithNotoSansFont(
                    uiModel.htmlString?.title ?: "",
                    it,
                    13, 21, 8
                )
            }
            webview.apply {
                settings.apply {
                    // JavaScript and DOM storage are turned on for the HTML content, and wide
                    // viewport and overview mode are off, so the page renders at the view's own
                    // width.
                    javaScriptEnabled = true

                    loadWithOverviewMode = false
                    useWideViewPort = false

                    layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

                    domStorageEnabled = true
                }
                isNestedScrollingEnabled = false
            }
            htmlWithFont?.let { webview.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
        }
    }

    /**
     * When the view lifecycle stops while the video is playing, it pauses, flushes the current
     * range and stops the loop. A second flush at the same position, such as the one triggered by
     * onIsPlayingChanged(false), posts nothing because the start and end seconds are then equal.
     */
    private fun setupAppLifecycleObserver() {
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onAppBackground() {
                val player = exoPlayer ?: return
                if (player.isPlaying) {
                    player.pause()
                    sendCurrentPlaybackLog()
                    stopPeriodicLogging()
                }
            }
        })
    }

    /**
     * Back press is handled in order. First it leaves full screen, then it closes any child
     * screen, and only then does it pause, flush the log, stop the loop and finish the activity.
     */
    private fun setupBackPressHandling() {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    isInLandscapeMode -> {
                        // If there is no ExoPlayer, the return leaves handleOnBackPressed, so back
                        // does nothing in full screen.
                        exitFullscreenMode(this@CmeVideoFragment, exoPlayer ?: return)
                    }

                    hasActiveChildFragments() -> {
                        closeWebView()
                    }

                    else -> {
                        if (exoPlayer?.isPlaying == true) {
                            exoPlayer?.pause()
                        }

                        sendCurrentPlaybackLog()
                        stopPeriodicLogging()

                        // Finishes the whole activity instead of popping this fragment.
                        requireActivity().finish()
                    }
                }
            }
        }

        // Registered against viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed. onDestroyView also removes it explicitly.
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressedCallback!!
            )
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Wires back, full-screen, mute, scrub and quality controls on both player views. Many
     * lock-screen views are passed in, but only lockScreenLayout is used here.
     */
    private fun setupControlButtons(
        fragment: Fragment,
        fullScreenButton: ImageView,
        normalScreenButton: ImageView,
        fullScreenBackButton: ImageView,
        normalScreenBackButton: ImageView,
        player: ExoPlayer,
        fullScreenMuteButton: ImageView,
        normalScreenMuteButton: ImageView,
        lockScreenLayout: Group,
        layoutProgress: ConstraintLayout,
        lockProgressBar: CircularProgressIndicator,
        lottieLockIconAnimation: LottieAnimationView,
        minimumWatchTimeText: com.qualetro.atomdesign.component.TextView,
        watchTimeText: com.qualetro.atomdesign.component.TextView,
        successIconIv: com.qualetro.atomdesign.component.ImageView,
        descriptionText: com.qualetro.atomdesign.component.TextView,
        startTextBtn: Button,
        lastArrowBtn: ImageButton,
        exoBookmarkBtn: ImageView,
        exoShareBtn: ImageView,
        fullScreenExoMoreBtn: ImageView,
        normalExoMoreBtn: ImageView,
        exoProgressPortrait: DefaultTimeBar,
        exoProgressFullScreen: DefaultTimeBar

    ) {
        fullScreenBackButton.handleBackButton(fragment.requireActivity())
        normalScreenBackButton.handleBackButton(fragment.requireActivity())
        fullScreenButton.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.maximize_white_2_0_icon)
        )
        normalScreenButton.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.vide_detail_cme_minimize_icon_2_0)
        )
        // Sets the volume to full before the first updateMuteIcon call below, so both icons start
        // in the unmuted state.
        player.volume = 1f

        // Entering full screen shows the landscape lock group, and leaving it makes that group
        // invisible while keeping its space.
        fullScreenButton.setOnClickListener {
            lockScreenLayout.makeVisible()
            enterFullscreenMode(fragment, player)
        }
        normalScreenButton.setOnClickListener {
            lockScreenLayout.makeInvisible()
            exitFullscreenMode(fragment, player)
        }
        // Shows the muted or unmuted icon on both mute buttons
        val updateMuteIcon: (Boolean) -> Unit = { isMuted ->
            val icon = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (isMuted) R.drawable.ic_mute_1_0 else R.drawable.ic_unmute_1_0
            )
            fullScreenMuteButton.setImageDrawable(icon)
            normalScreenMuteButton.setImageDrawable(icon)
        }
        // Both mute buttons toggle the same player and redraw both icons from volume == 0f. This
        // keeps the portrait and landscape icons in step.
        fullScreenMuteButton.setOnClickListener {
            player.toggleMute()
            updateMuteIcon(player.volume == 0f)
        }
        normalScreenMuteButton.setOnClickListener {
            player.toggleMute()
            updateMuteIcon(player.volume == 0f)
        }
        updateMuteIcon(player.volume == 0f)

        // At scrub start it pauses and stops the loop. It then posts the range up to the position
        // before the jump, so time watched before the seek is not lost, and also posts the watch
        // time.
        exoProgressPortrait.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                isUserScrubbing = true
                val currentMs = exoPlayer?.currentPosition ?: 0L
                scrubStartPositionMs = currentMs
                exoPlayer?.pause()
                stopPeriodicLogging()
                // Runs before any seek, while currentPosition still holds the point where the user
                // left off.
                handleSeekDiscontinuity(currentMs)
                sendWatchTime()
            }

            // Pauses on every move, so playback stays paused during a drag.
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                exoPlayer?.pause()
            }

            // lastLoggedPositionMs is set to the seek target, so logging resumes from there.
            // Playback and the logging loop resume afterwards.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                isUserScrubbing = false
                lastLoggedPositionMs = position
                exoPlayer?.seekTo(position)
                exoPlayer?.play()
                startPeriodicLogging()
            }
        })

        // Follows the same steps as the portrait bar, except that no separate watch-time post is
        // made at scrub start.
        exoProgressFullScreen.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                isUserScrubbing = true
                val currentMs = exoPlayer?.currentPosition ?: 0L
                scrubStartPositionMs = currentMs
                exoPlayer?.pause()
                stopPeriodicLogging()
                handleSeekDiscontinuity(currentMs)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                exoPlayer?.pause()
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                isUserScrubbing = false
                lastLoggedPositionMs = position
                exoPlayer?.seekTo(position)
                exoPlayer?.play()
                startPeriodicLogging()
            }
        })
        // Only the portrait more button gets a listener here. It opens the video-quality sheet.
        normalExoMoreBtn.visibility = View.VISIBLE
        normalExoMoreBtn.setOnClickListener { showVideoQualityBottomSheet() }
    }



    /**
     * Builds the placeholder video model and the media item from the presigned URL. Fetching
     * happens only while the view binding exists. With an empty policy, the plain media item is
     * fetched. Otherwise the URL is fetched with the policy, signature and key-pair id.
     */
    private fun setupVideoMedia(keeperMediaModel: KeeperMediaModel) {
        val mediaUrl = keeperMediaModel.preSignedUrl
        videoUiModel = GRMediaVideoUiModel(
            "",
            mediaUrl,
            BackgroundUiModel(null, null, R.drawable.image_placeholder_v2_0),
            BackgroundUiModel(null, null, R.drawable.ic_unmute_1_0),
            PlaybackState.Idle,
            0L,
            0
        )

        mediaItem = PlayerMediaItem(
            url = keeperMediaModel.preSignedUrl,
            type = PlayerMediaType.VIDEO
        )
        if (binding != null) {
            val player = playerController.get()
            if (keeperMediaModel.policy.isEmptyOrNull()) {
                player.fetch(mediaItem)
            } else {
                player.fetch(
                    mediaItem?.url.toString(),
                    cloudFrontPolicy = keeperMediaModel.policy,
                    cloudFrontSignature = keeperMediaModel.signature,
                    cloudFrontKeyPairId = keeperMediaModel.keyPairId
                )
            }
        }
    }

    /**
     * Adds one listener that ties buffering, readiness and playing changes to the spinners,
     * pending seeks, keep-screen-on and the logging loop.
     */
    private fun setupVideoPlayer() {
        exoPlayer?.apply {
            volume = 1f
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> showBufferingIndicator()
                        Player.STATE_READY -> {
                            hideBufferingIndicator()
                            isVideoReady = true
                            // Applied on the first READY and then cleared, so later READY states
                            // after buffering do not seek again.
                            pendingSeekMs?.let { seekMs ->
                                this@apply.seekTo(seekMs)
                                pendingSeekMs = null
                            }
                        }
                        else -> hideBufferingIndicator()
                    }
                }

                // Starting playback clears the paused flag and starts the loop. Stopping for any
                // reason flushes the current range and ends the loop.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    updateKeepScreenOn(isPlaying)
                    if (isPlaying) {
                        isVideoPaused = false
                        startPeriodicLogging()
                    } else {
                        sendCurrentPlaybackLog()
                        stopPeriodicLogging()
                    }
                }
            })

            // The listener fires only on changes, so keep-screen-on is first matched to the
            // current state here.
            updateKeepScreenOn(isPlaying)
        }
    }

    /**
     * A saved pass, or a saved fail with no retakes left, hides everything. Otherwise it hides the
     * lock and unlocked panels, applies the failed-and-unverified rule, and fills the attempt
     * panel. The label argument is shown only when the course is not in progress and the attempt
     * did not fail.
     */
    private fun showAttemptCmeLayout(label: String) {
        when {
            savedSubmitQuestionDataModel?.attemptsStatus == CmeAttemptStatus.PASSED ||
                    savedSubmitQuestionDataModel?.attemptsStatus == CmeAttemptStatus.FAILED &&
                    savedSubmitQuestionDataModel?.retakesLeft == 0 -> {

                binding?.includeLockLayout?.apply {
                    lockLayout.makeGone()
                    unlockedLayout.makeGone()
                    attemptCmeLayout.makeGone()
                }
            }

            else -> {
                binding?.includeLockLayout?.apply {
                    lockLayout.makeGone()
                    unlockedLayout.makeGone()
                }
                val isVerifiedUser = (sharedPrefManager.isVerifiedUser() || sharedPrefManager.isDocumentProvided())
                if (cmeVideoUiModel?.cmeAttemptStatus == CmeAttemptStatus.FAILED &&
                    (cmeVideoUiModel?.verificationStatus == VerificationStatus.NA ||
                            cmeVideoUiModel?.verificationStatus == VerificationStatus.REJECTED ||
                            (cmeVideoUiModel?.verificationStatus == VerificationStatus.VERIFIED && !isVerifiedUser) ||
                            (cmeVideoUiModel?.verificationStatus != VerificationStatus.PENDING
                                    && cmeVideoUiModel?.verificationStatus != VerificationStatus.VERIFIED &&
                                    !isVerifiedUser))
                ) {
                    binding?.includeLockLayout?.apply {
                        attemptCmeLayout.makeGone()
                    }
                    return
                }

                binding?.includeLockLayout?.apply {
                    attemptCmeLayout.makeVisible()

                    when {
                        cmeVideoUiModel?.cmeStatus == CmeStatus.INPROGRESS -> {
                            btnAttemptCme.text = getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL)
                            tvCreditLabel.text = getLocalKey(CMELocaleEnum.CONTINUE_WHERE_LEFT)
                        }

                        else -> {
                            tvCreditLabel.text = label
                            // A failed attempt overrides the caller's label with the retry text
                            // and shows the attempts count. As elsewhere, the count line is hidden
                            // above 10.
                            if (cmeVideoUiModel?.cmeAttemptStatus == CmeAttemptStatus.FAILED) {
                                tvCreditLabel.text = getLocalKey(CMELocaleEnum.GIVE_IT_ANOTHER_TRY_CME)

                                cmeVideoUiModel?.retakeCount?.toInt()?.let { count ->
                                    if (count > 10) {
                                        tvReattempts.makeGone()
                                    } else {
                                        tvReattempts.makeVisible()
                                        tvReattempts.text = getLocalKey(CMELocaleEnum.ATTEMPTS_LEFT_WITH_COUNT).replace(
                                            "|#X#|", count.toString()
                                        )
                                    }
                                }
                                btnAttemptCme.text = getLocalKey(CMELocaleEnum.REATTEMPT_CME)
                            } else {
                                btnAttemptCme.text = getLocalKey(CMELocaleEnum.START_CME)
                            }
                        }
                    }

                    // The flag keeps the TEST_UNLOCKED event to one send, even though
                    // UpdateCmeUnlockTime can show this panel many times.
                    if (!isTestUnlockedAnalyticsSent) {
                        cmeTestUnlockedAnalytics()
                        isTestUnlockedAnalyticsSent = true
                    }

                    // The attempt button gets its click handler only here, and it opens the
                    // question screen.
                    btnAttemptCme.setOnClickListener { showCmeQuestionFragment() }
                }
            }
        }
    }


    /**
     * Chooses the spinner and buttons of the current mode. bringToFront draws the spinner above
     * the other controls, and the play and pause buttons are hidden while it shows.
     */
    internal fun showBufferingIndicator() {
        val currentProgress = if (isInLandscapeMode) landscapeBufferingProgress else portraitBufferingProgress
        val currentPlayButton = if (isInLandscapeMode) landscapePlayButton else portraitPlayButton
        val currentPauseButton = if (isInLandscapeMode) landscapePauseButton else portraitPauseButton

        currentProgress?.apply {
            bringToFront()
            makeVisible()
        }

        currentPlayButton?.makeGone()
        currentPauseButton?.makeGone()
    }

    /**
     * Shows the next-step screen flagged as opened from the video page, with this fragment as its
     * survey callback, so survey requests from it arrive in onShowSurvey.
     */
    private fun showCmeNextStepFragment(moduleCode: String, nextStepCode: String,thankYouMsg: String, filteredCta: Map<String, String>) {
        try {
            val nextStepResultFragment = CmeNextStepFragment.newInstance(
                code = moduleCode,
                sectionCode = nextStepCode,
                isFromVideoPage = true,
                thankYouMsg = thankYouMsg,
                filteredCta = filteredCta
            ).apply{
                setSurveyCallback(this@CmeVideoFragment)
            }

            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, nextStepResultFragment)
                .commit()

            binding?.fragmentContainer?.apply {
                setBackgroundColor(Color.WHITE)
                isClickable = true
                isFocusable = true
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Builds a routing model from the argument fields, with mi and topicCommunityFlag fixed at 0,
     * and opens the questions with isNormal false. On success it hides the attempt panel and
     * replaces the questions with the result screen. The cross button removes the questions and
     * restores the container.
     */
    private fun showCmeQuestionFragment() {
        try {
            val routingModel = CmeRoutingModel(
                code = cmeCode,
                mi = 0,
                topicCommunityFlag = 0,
                sponsorCode = sponserCode,
                showResultToUnverified = showResultToUnverified,
                parentModuleCode = moduleCode,
                sectionCode = nextStepCode,
                nextStepDataModel = nextStepModel
            )

            val questionFragment = CmeQuestionFragment.newInstance(
                routingModel = routingModel,
                analyticsUIInfo = analyticsInfo,
                isNormal = false
            ).apply {
                setOnQuestionSuccessListener(object : CmeQuestionFragment.OnQuestionSuccessListener {
                    override fun onQuestionSuccess(routingModel: CmeRoutingModel) {
                        this@CmeVideoFragment.binding?.includeLockLayout?.apply {
                            attemptCmeLayout.makeGone()
                        }
                        showCmeResultBottomSheet(routingModel)
                    }

                    override fun onCrossClick() {
                        val fragmentManager = this@CmeVideoFragment.childFragmentManager
                        val existingFragment =
                            fragmentManager.findFragmentById(R.id.fragment_container)
                        if (existingFragment != null) {
                            fragmentManager.beginTransaction()
                                .remove(existingFragment)
                                .commit()

                            restoreFragmentContainer()
                        }
                    }
                })
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, questionFragment)
                .commit()

            binding?.fragmentContainer?.apply {
                setBackgroundColor(Color.WHITE)
                isClickable = true
                isFocusable = true
            }
        } catch (e: Exception) {
            e.message
        }
        cmeBottomSheetAnalytics()
    }

    /**
     * The result screen is placed in fragment_container rather than shown as a dialog. When the
     * cross is pressed, the detail is always reloaded for cmeCode and the result is saved, even
     * when the container was already empty. Re-attempt removes the result and opens the questions
     * again, and they make the container white once more.
     */
    private fun showCmeResultBottomSheet(routingModel: CmeRoutingModel) {
        try {
            val cmeResultSheet = CmeResultBottomSheetFragment.newInstance(
                code = routingModel.code ?: "",
                sectionCode = "",
                mi = routingModel.mi ?: 0,
                courseName = "",
                sponsorCode = routingModel.sponsorCode,
                analyticsUIInfo = AnalyticsUIInfo(analyticsScreenName = "CME_QUESTIONAIRE"),
                checkForVerificationNudge = false,
                topicCommunityFlag = routingModel.topicCommunityFlag,
                routingModel, false,
                routingModel.showResultToUnverified,
                false
            ).apply {
                setSurveyCallback(this@CmeVideoFragment)
                setOnCrossClickListener(object : CmeResultBottomSheetFragment.OnCrossClickListener {
                    override fun onPrimaryCtaClicked() {}

                    override fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?) {
                        val fragmentManager = this@CmeVideoFragment.childFragmentManager
                        val existingFragment =
                            fragmentManager.findFragmentById(R.id.fragment_container)
                        if (existingFragment != null) {
                            fragmentManager.beginTransaction()
                                .remove(existingFragment)
                                .commit()

                            restoreFragmentContainer()

                            // Runs after the container is restored, so the attempt panel
                            // underneath shows the updated retry texts.
                            resetNudge(submitQuestionDataModel)
                        }

                        GlobalEventHelper.reloadCmeDetail(this@CmeVideoFragment.cmeCode)
                        removeQuestionAttemptUI(submitQuestionDataModel)
                    }

                    override fun reAttemptQuestions() {
                        val fragmentManager = this@CmeVideoFragment.childFragmentManager
                        val existingFragment =
                            fragmentManager.findFragmentById(R.id.fragment_container)
                        if (existingFragment != null) {
                            fragmentManager.beginTransaction()
                                .remove(existingFragment)
                                .commit()
                        }

                        showCmeQuestionFragment()
                    }

                    // Changes the attempt panel only for a fail with retakes left. For example, 2
                    // retakes show "2" in the count line and switch the button to re-attempt,
                    // while 11 or more hide the count line.
                    private fun resetNudge(submitQuestionDataModel: SubmitQuestionDataModel?) {
                        val model = submitQuestionDataModel
                        if (model != null) {
                            if (model.attemptsStatus == CmeAttemptStatus.FAILED &&
                                (model.retakesLeft ?: 0) > 0
                            ) {
                                this@CmeVideoFragment.binding?.includeLockLayout?.apply {
                                    val count = model.retakesLeft?.toInt() ?: 0
                                    if (count > 10) {
                                        tvReattempts.makeGone()
                                    } else {
                                        tvReattempts.makeVisible()
                                        tvReattempts.text = getLocalKey(CMELocaleEnum.ATTEMPTS_LEFT_WITH_COUNT).replace(
                                            "|#X#|", count.toString()
                                        )
                                    }
                                    tvCreditLabel.text = getLocalKey(CMELocaleEnum.GIVE_IT_ANOTHER_TRY_CME)
                                    btnAttemptCme.text = getLocalKey(CMELocaleEnum.REATTEMPT_CME)
                                }
                            }
                        }
                    }
                })
            }

            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, cmeResultSheet)
                .commit()

            binding?.fragmentContainer?.apply {
                setBackgroundColor(Color.WHITE)
                isClickable = true
                isFocusable = true
            }
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * Shown by UpdateCmeUnlockTime when between 1 and 60 seconds of required watch time are left.
     */
    private fun showUnlockLayout() {
        binding?.includeLockLayout?.apply {
            lockLayout.makeGone()
            attemptCmeLayout.makeGone()
            unlockedLayout.makeVisible()
            tvUnlockLabel.text = getLocalKey(CMELocaleEnum.UNLOCK_CME_TEST_SOON)
        }
    }

    /**
     * Does nothing if there is no player or if the child fragment manager is destroyed or has
     * saved its state, since showing a dialog then would fail. Without a current URL, it shows a
     * toast instead. An exception while opening the sheet shows the failure toast.
     */
    private fun showVideoQualityBottomSheet() {
        try {
            val player = exoPlayer ?: return

            if (childFragmentManager.isDestroyed || childFragmentManager.isStateSaved) return

            val currentUrl = playerController.get().currentMediaItem?.url
            if (currentUrl.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getLocalKey(CMELocaleEnum.UNABLE_TO_LOAD_VIDEO_QUALITY_OPTIONS),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // The selected label is passed so the sheet can mark the current choice. Before any
            // choice, that is the localized AUTO text.
            val current = lastSelectedVideoQuality?.label ?: getLocalKey(CMELocaleEnum.AUTO)
            VideoQualityBottomSheet(
                player,
                currentUrl,
                current,
                { q ->
                    updateVideoQuality(player, q)
                },
                { },
                { }
            ).show(childFragmentManager, "VideoQualityBottomSheet")
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getLocalKey(CMELocaleEnum.FAILED_TO_OPEN_QUALITY_SETTINGS),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Treats the page as a survey when either the URL or the title contains "survey" in any case,
     * for example a title of "Post-Course Survey". Completing, saving or discarding the survey
     * each close the web view. Page events can close it, open the max-respondent result, or move
     * on to the next step, with an empty message and an empty CTA map when those are missing.
     */
    internal fun showWebViewFragment(b: String, title: String) {
        try {
            val surveyCallback = if (b.contains(
                    "survey",
                    ignoreCase = true
                ) || title.contains("survey", ignoreCase = true)
            ) {
                object : WebViewFragmentContract.OnSurveyEventListener {
                    override fun onSurveyCompleted() {
                        this@CmeVideoFragment.onSurveyCompleted(b)
                    }

                    override fun onSurveySavedForLater() {
                        this@CmeVideoFragment.onSurveySavedForLater(b)
                    }

                    override fun onSurveyDiscarded() {
                        this@CmeVideoFragment.onSurveyDiscarded(b)
                    }
                }
            } else {
                null
            }

            val webview = webViewContract.createWebViewFragment(
                b,
                title,
                analyticsInfo,
                surveyCallback,
                true,
                { event ->
                    when (event) {
                        is CmeVideoCallBackViewStates.CloseWebinar -> {
                            closeWebView()
                        }
                        is CmeVideoCallBackViewStates.MaxRespondentReached -> {
                            openCmeResultForSuveryMaxRespondant()
                        }
                        is CmeVideoCallBackViewStates.HandleNextStep -> {
                            handleSurveyNextStep(

                                event.pType,
                                event.pId,
                                event.eType,
                                event.eId,
                                event.moduleCode,
                                event.nextStepCode,
                                event.thankYouMsg ?: "",
                                event.filteredCta ?: emptyMap(),
                            )
                        }
                        else -> {}
                    }
                },
                parentProductType = DQProductType.CME.toString(),
            )

            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, webview)
                .commit()

            binding?.fragmentContainer?.apply {
                setBackgroundColor(Color.WHITE)
                isClickable = true
                isFocusable = true
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The interval is 10 s when a minimum watch time is set and 60 s otherwise. It is read before
     * the active check, so a loop that is already running keeps its old interval. For example,
     * with a 300 s minimum and steady playback, each tick posts about ten seconds, such as 40 to
     * 50.
     */
    internal fun startPeriodicLogging() {
        val minSeconds = cmeVideoUiModel?.minimumWatchTime ?: 0
        val intervalMs = if (minSeconds.toDouble() > 0.0) 10_000L else 60_000L

        if (periodicLogJob?.isActive == true) return

        periodicLogJob = lifecycleScope.launch {
            while (true) {
                delay(intervalMs)

                // Ticks during a scrub are skipped without ending the loop, since onScrubStop
                // calls startPeriodicLogging and that returns early while the job is active.
                if (isUserScrubbing) continue

                if (exoPlayer?.isPlaying == true) {
                    sendCurrentPlaybackLog()
                }
            }
        }
    }

    /**
     * Cancels the loop and sets the job to null, so the next startPeriodicLogging launches a new
     * one.
     */
    internal fun stopPeriodicLogging() {
        periodicLogJob?.cancel()
        periodicLogJob = null
    }

    /**
     * Sets both views, so the screen stays on whichever mode is showing.
     */
    internal fun updateKeepScreenOn(keepOn: Boolean) {
        portraitVideoPlayerViewStub?.playerView?.keepScreenOn = keepOn
        landscapeVideoPlayerViewStub?.playerView?.keepScreenOn = keepOn
    }

    /**
     * Drops leftover seconds: 150 shows "2m". UpdateCmeUnlockTime calls it only above 60 seconds,
     * so from there it shows at least "1m".
     */
    private fun updateTimeDisplay(seconds: Int) {
        val minutes = seconds / 60
        val timeText = "${minutes}m"

        binding?.includeLockLayout?.tvTime?.text = timeText
    }

    /**
     * Clears track overrides, then sets bitrate bounds. Auto allows 0 to Int.MAX_VALUE. A fixed
     * quality sets both bounds to its bandwidth, which pins selection to that rate. With a null
     * bandwidth, only the overrides are cleared and the earlier bounds stay. The toast shows
     * before the new parameters are applied.
     */
    fun updateVideoQuality(player: ExoPlayer, quality: VideoQuality) {
        lastSelectedVideoQuality = quality
        player.let { exoPlayer ->
            val builder = exoPlayer.trackSelectionParameters.buildUpon()
            builder.clearOverrides()

            if (quality.isAuto) {
                builder.setMaxVideoBitrate(Int.MAX_VALUE)
                builder.setMinVideoBitrate(0)
            } else {
                quality.bandwidth?.let { bandwidth ->
                    builder.setMaxVideoBitrate(bandwidth.toInt())
                    builder.setMinVideoBitrate(bandwidth.toInt())
                }
            }

            Toast.makeText(
                requireContext(),
                getLocalKey(CMELocaleEnum.VIDEO_QUALITY_CHANGED_TO).replace("|#X#|", quality.label),
                Toast.LENGTH_SHORT
            ).show()

            exoPlayer.trackSelectionParameters = builder.build()
        }
    }
    /**
     * Logs EXIT and stores the start time of the returned event in analyticsInfo, so the next
     * ENTRY event in onResume carries it. While analyticsInfo is null, it stays null.
     */
    private fun userExitVideoScreen(){
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                CalendarTextHelper.setEntityType(
                    GRProductType.CME,
                    MiscHelpers.createEventBuilder("EXIT", "CME_VIDEO_SCREEN")
                ).entityCode(cmeCode)
            ).debug(AnalyticsDebug(CmeVideoFragment::class.java.name)).build()
        val event = AnalyticsManagerPurple.logEvent(config, context)
        this.analyticsInfo = this.analyticsInfo?.copy(startTime = event?.startTime)
    }


    /**
     * Turns keep-screen-on off while the player views still exist, then removes the back callback
     * and releases the shared player controller.
     */
    override fun onDestroyView() {
        updateKeepScreenOn(false)
        super.onDestroyView()
        backPressedCallback?.remove()
        playerController.get().release()
    }

    /**
     * Sends the exit event and pauses. It marks the video as paused, so a late UpdateCmeUnlockTime
     * does not restart it. It then flushes the current range, stops the loop and posts the watch
     * time.
     */
    override fun onPause() {
        super.onPause()
        userExitVideoScreen()

        (playerController.get().player as? ExoPlayer)?.let {
            it.pause()
            isVideoPaused = true
        }
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), android.R.color.transparent)

        sendCurrentPlaybackLog()
        stopPeriodicLogging()
        sendWatchTime()
    }

    /**
     * Logs ENTRY and sets a black status bar. Playback is not resumed here.
     */
    override fun onResume() {
        super.onResume()
        videoScreenEntryAnalytics()
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), com.qualetro.atomdesign.theme.R.color.color_primary_black)

    }



    /**
     * Opens the survey web view after a 500 ms delay. The coroutine runs in lifecycleScope and is
     * cancelled with it.
     */
    override fun onShowSurvey(surveyUrl: String, surveyTitle: String) {
        lifecycleScope.launch {
            delay(500)
            showWebViewFragment(surveyUrl, surveyTitle)
        }
    }
    /**
     * The source screen falls back to STANDALONE_CME_DETAIL. The start time is taken from the last
     * EXIT event, or is empty before any exit.
     */
    private fun videoScreenEntryAnalytics(){
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                CalendarTextHelper.setEntityType(
                    GRProductType.CME,
                    EventPurple.Builder()
                        .eventName("ENTRY")
                        .screenName("CME_VIDEO_SCREEN")
                        .sourceScreenName(analyticsInfo?.analyticsScreenName
                            ?: "STANDALONE_CME_DETAIL")
                ).startTime(this.analyticsInfo?.startTime ?: "")
                    .entityCode(cmeCode)
            ).debug(AnalyticsDebug(CmeVideoFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, context)
    }
    override fun onShowWebviewSurvey(surveyUrl: String, surveyTitle: String) {
        lifecycleScope.launch {
            delay(500)
        }
    }

    /**
     * All three survey outcomes simply remove the child screen.
     */
    override fun onSurveyCompleted(surveyUrl: String) {
        closeWebView()
    }

    override fun onSurveySavedForLater(surveyUrl: String) {
        closeWebView()
    }

    override fun onSurveyDiscarded(surveyUrl: String) {
        closeWebView()
    }

    /**
     * Removes whatever fragment is in fragment_container, not only a web view. When the container
     * is empty, nothing happens and the background is not changed.
     */
    fun closeWebView() {
        childFragmentManager.findFragmentById(R.id.fragment_container)?.let { fragment ->
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
            restoreFragmentContainer()
        }
    }

    /**
     * The order matters. The arguments must be read before the view model is seeded and before the
     * player is set up, because the media comes from them. Player views and the controller must
     * exist before setupVideoPlayer adds its listener to the cached exoPlayer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()

        clearSavedSubmitQuestionData()

        this.cmeVideoUiModel?.let {
            cmeVideoViewModel.initViewModelData(it)
        }
        initPlayerViews()

        setupBackPressHandling()

        setupAppLifecycleObserver()

        setupVideoPlayer()

        initGlobalEventListeners()

        // Shows the spinner and hides the content until the view model answers. A minimum watch
        // time of exactly 0.0 shows the data at once. A null minimum does not match, so it waits.
        binding?.pbMain?.makeVisible()
        binding?.nestedScrollView?.makeInvisible()
            if(cmeVideoUiModel?.minimumWatchTime == 0.0){
                binding?.pbMain?.makeGone()
                binding?.nestedScrollView?.makeVisible()
                setDataOnUI(cmeVideoUiModel)
            }
        // Collected only while the lifecycle is at least STARTED. Loading and unknown states are
        // ignored.
        cmeVideoViewModel.uiStates
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                when (state) {
                    is CmeVideoViewState.Loading -> Unit

                    is CmeVideoViewState.UpdateCmeUnlockTime -> {
                        // The seek point is in seconds. For example, 125 becomes 125_000 ms. It is
                        // applied now if the player is ready, and is otherwise parked for the
                        // first READY. Either way the log marker moves there, so the next range
                        // starts at 125.
                        binding?.pbMain?.makeGone()
                        setDataOnUI(cmeVideoUiModel)
                        val timeSpent = state.seekbarTime
                        val newSeekTimeMs = timeSpent * 1000L
                        if (state.shouldSeek) {
                            if (isVideoReady) {
                                exoPlayer?.seekTo(newSeekTimeMs)
                            } else {
                                pendingSeekMs = newSeekTimeMs
                            }
                            lastLoggedPositionMs = newSeekTimeMs
                        }
                        // For example, a minimum of 600 s with 480 s spent leaves 120, which shows
                        // "2m". 570 s spent leaves 30, which shows the unlock-soon panel. 650 s
                        // spent is coerced to 0 and shows the attempt panel labelled
                        // CME_TEST_UNLOCKED.
                        val minimumWatchTimeSeconds = (cmeVideoUiModel?.minimumWatchTime ?: 0.0).toInt()
                        val spentSeconds = state.timeSpent
                        val leftSeconds = (minimumWatchTimeSeconds - spentSeconds).coerceAtLeast(0)

                        val hasRetakes = (cmeVideoUiModel?.retakeCount ?: 0) > 0
                        // Panels change only when retakes remain and a minimum watch time is set.
                        // A course that is both completed and passed is also skipped.
                        if (hasRetakes && minimumWatchTimeSeconds > 0) {

                            val shouldSkipLockLayout =
                                cmeVideoUiModel?.cmeStatus == CmeStatus.COMPLETED &&
                                        cmeVideoUiModel?.cmeAttemptStatus == CmeAttemptStatus.PASSED

                            if (!shouldSkipLockLayout) {
                                when {
                                    leftSeconds > 60 -> updateTimeDisplay(leftSeconds)
                                    leftSeconds in 1..60 -> showUnlockLayout()
                                    else -> showAttemptCmeLayout(getLocalKey(CMELocaleEnum.CME_TEST_UNLOCKED))
                                }
                            }
                        }

                        // Starts playback after each update unless onPause paused the video.
                        if (!isVideoPaused) {
                            playerController.get().play()
                        }
                    }

                    is CmeVideoViewState.Error -> {
                        binding?.pbMain?.makeGone()
                    }

                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }
    /**
     * Both arguments are stored as Serializable under these keys, and getArgs reads them back in
     * onViewCreated.
     */
    companion object {
        private const val ARG_FRAGMENT = "arg_fragment"
        private const val ARG_ANALYTICS_INFO = "analyticsInfo"
        fun newInstance(
            cmeRoutingModel: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ) = CmeVideoFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(ARG_FRAGMENT, cmeRoutingModel)
            bundle.putSerializable(ARG_ANALYTICS_INFO, analyticsUIInfo)
            arguments = bundle
        }


    }

    /**
     * Holds a fragment's class, arguments and tag, the same inputs restoreFragmentAfterFullscreen
     * takes to rebuild one. removeChildFragments builds one before it removes a child screen.
     */
    data class FragmentInfo(
        val fragmentClass: Class<out Fragment>,
        val arguments: Bundle?,
        val tag: String?
    )


}

package com.qualetro.feature.composite.webinar.screens.detail

import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarDetailAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.DfsRepoContract
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.extensions.switchPlayerView
import com.qualetro.util.core.isNotNullOrZero
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    // region ===== Navigation =====

    @Inject lateinit var navigation: NavigationManager

    // endregion ===== Navigation =====

    // region ===== Dependencies =====

    @Inject lateinit var dfsRepoContract: DfsRepoContract
    @Inject lateinit var webViewContract: WebViewFragmentContract
    @Inject lateinit var localizationManager: Lazy<LocalizationManager>
    @Inject internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>
    @Inject internal lateinit var imageLoader: Provider<ImageLoader>
    @Inject internal lateinit var grInteractor: Lazy<GRInteractor>
    @Inject lateinit var sharedPrefManager: SharedPrefManager
    @Inject lateinit var textCountFormatCountUseCase: FormatCountUseCase
    @Inject lateinit var channelSubscribeUseCase: ChannelSubscribeUseCase
    @Inject lateinit var horizontalListAdapterClickUseCase: Lazy<HorizontalListAdapterClickUseCase>
    @Inject internal lateinit var webinarNotifyMeClickUseCase: Lazy<WebinarNotifyMeClickUseCase>
    @Inject lateinit var handleShareActionUseCase: Lazy<HandleShareActionUseCase>
    @Inject internal lateinit var compositeAdapterManager: Lazy<WebinarDetailAdapterManager>
    @Inject lateinit var webinarNavigationUsecase: WebinarNavigationUsecase
    @Inject lateinit var playerController: PlayerController

    // endregion ===== Dependencies =====

    // region ===== State =====

    private var isFullscreen = false

    private var isPipMode: Boolean = false

    private var watchTimeSeconds = 0

    /**
     * Remembers whether the child container was visible when fullscreen began, for exitFullscreen.
     */
    private var hadFrameLayoutFragmentBeforeFullscreen = false

    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

    private var portraitControlsBinding: ExoPlayerControlsBinding? = null

    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null

    // endregion ===== State =====

    private var legacyId: Int? = null

    private var webinarId: String? = null

    var status: WebinarStatus? = null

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
                    playerOrientationController.launchActivityInPortrait()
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
    fun getWebinarEffectiveId(isLegacyId: Boolean): String {
        val source = viewModel.webinarData
        return if (isLegacyId) {
            source?.uid?.takeIf { it != 0 }?.toString()
                ?: (legacyId?.takeIf { it.isNotNullOrZero() }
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
                onCmeCompletionEvent(event)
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

}

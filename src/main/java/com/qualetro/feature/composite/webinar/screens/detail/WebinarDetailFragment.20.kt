package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Webinar detail screen with a portrait and a landscape player. Both player views share the one
 * player from playerController, above a paginated list of items.
 */
@AndroidEntryPoint
class WebinarDetailFragment : BaseNavigationFragment() {

    private var isPlayerInitialized = false
    private var isVideoPaused = false
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var lastSubmittedItemsRef: List<DelegateAdapterItem>? = null
    private var portraitControlsBinding: ExoPlayerControlsBinding? = null
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var replayOverlay: View? = null
    private var replayOverlayLandscape: View? = null
    private var savedCurrentMediaItem: String? = null
    private var status: WebinarStatus? = null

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
                if (viewModel.isPaginationApiInProgress()) return
                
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
        val player = playerController.getPlayer() as? ExoPlayer ?: return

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
                 playerOrientationController.requestExitFullscreenForPip(object : OrientationCallback {
                    override fun onOrientationConfirmed() {
                        enterPipMode()
                    }
                })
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
                    playerController.getPlayer()?.pause()
                    isVideoPaused = true
                }
            }
        }
    }

}

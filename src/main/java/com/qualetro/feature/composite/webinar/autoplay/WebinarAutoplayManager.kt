/*
 * Plays webinar videos inline inside RecyclerView list items through one shared PlayerController.
 * fetchStreamInfoAndPlay gets a stream URL from an in-memory cache or from the use case and passes
 * it to playWithStreamUrl. playWithStreamUrl attaches the player to the item's PlayerView, loads
 * the media, swaps the item's banner for the player and records the view and holder as current.
 * About 500 ms later the controller overlays are bound: live items get a progress bar pinned to
 * the end, and a coroutine refreshes the duration text every second while that view stays current.
 * A token taken from System.nanoTime marks each playback, so delayed callbacks left over from an
 * earlier playback, or from one that stopCurrentPlayback has reset, do nothing. While the disable
 * flag is true, the public methods only stop, pause, release or query playback.
 */
package com.qualetro.feature.composite.webinar.autoplay

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.R
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.StreamDataModel
import com.qualetro.domain.composite.webinar.model.WebinarStreamInfoDataModel
import com.qualetro.domain.composite.webinar.usecase.GetWebinarStreamInfoUseCase
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListItemDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Manages inline video playback for webinar list items.
 */
@Singleton
class WebinarAutoplayManager @Inject constructor(
    private val playerController: PlayerController,
    private val getWebinarStreamInfoUseCase: GetWebinarStreamInfoUseCase,
) {

    companion object {
        private const val TAG = "WebinarAutoplayManager"
        /**
         * stopCurrentPlayback, pausePlayback, resumePlayback, setAutoplayEnabled and
         * isPipModeActive combine their checks with this flag using AND. While it is true, those
         * checks come down to their other conditions. If it were false, stopCurrentPlayback and
         * pausePlayback would do nothing at all.
         */
        private const val AUTOPLAY_TEMPORARILY_DISABLED = true
        private const val MIN_VISIBILITY_THRESHOLD = 75 // Percentage of the item view that must be visible
        /**
         * checkCurrentVideoVisibility stops playback when the percentage from
         * getVisibleHeightPercentage is below this value. For example, 49 stops playback and 50
         * keeps it running.
         */
        private const val STOP_VISIBILITY_THRESHOLD = 50 // When to stop playing
        // PiP mode state
        @Volatile
        private var isPipModeActive = false
    }

    /**
     * Runs on the main dispatcher, so the fetch collection, playWithStreamUrl and the duration
     * loop can update views and the fields below without locking.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Keyed by the id passed to fetchStreamInfoAndPlay, and read again with the holder's webinar
     * ID when the controller is bound. An entry is overwritten when its key is cached again and
     * stays for the life of this singleton, because isCacheExpired reports false for every key.
     */
    private val streamCache = mutableMapOf<String, WebinarStreamInfoDataModel>()
    private val cacheExpiryTime = 5 * 60 * 1000L

    /**
     * A non-null value means a playback is active. The public stop, pause and resume methods check
     * it, and the live-lock runnable and the duration loop compare against it to end themselves
     * once another view takes over or playback stops.
     */
    private var currentPlayingView: PlayerView? = null
    /**
     * Paired with currentPlayingView. It is used to swap the item back to its banner on stop, and
     * it answers isViewHolderPlaying.
     */
    private var currentPlayingViewHolder: RecyclerView.ViewHolder? = null
    private var isAutoplayEnabled = false
    /**
     * Set to System.nanoTime in playWithStreamUrl and reset to 0 by stopCurrentPlayback.
     * applyResumeOffsetIfNeeded compares it with the token it captured, so a retry that belongs to
     * a replaced playback returns without seeking or playing.
     */
    private var currentPlaybackToken: Long = 0L
    /**
     * Makes the decision to seek, skip or finish happen once per playback.
     * setupVideoMediaForAutoplay and stopCurrentPlayback clear it.
     */
    private var hasAppliedResumeOffset: Boolean = false
    /**
     * Resume position in seconds, read by setupPastProgressBar. That method does nothing while
     * this is null or not positive. stopCurrentPlayback clears it.
     */
    private var resumeOnSecond: Int? = null
    /**
     * Holds the one pending READY listener that applies the resume offset. Keeping it here lets a
     * new media setup, a successful seek or a stop remove it before another is added.
     */
    private var autoplayPlayerListener: Player.Listener? = null
    /**
     * The live-lock runnable that is currently allowed to run. Each posted runnable compares
     * itself with this field and stops rescheduling once it has been replaced.
     */
    private var liveLockRunnable: Runnable? = null
    /**
     * Replaced on every live bind and removed on stop, so this manager leaves at most one
     * live-progress listener on the player.
     */
    private var liveProgressListener: Player.Listener? = null

    /** Job that updates the duration text every second during playback */
    private var durationUpdateJob: Job? = null

    /**
     * A resume point within 1.5 s of the end counts as already watched. For example, with a
     * duration of 600000 ms, a resume at 598600 ms is at or above 598500 ms, so
     * applyResumeOffsetIfNeeded shows the banner instead of seeking.
     */
    private val RESUME_THRESHOLD_MS = 1500L

    private fun clearExpiredCache() {
        val initialSize = streamCache.size
    }

    /**
     * Does nothing when no playback is active. Otherwise it stops playback when the item may no
     * longer be shown or has scrolled mostly out of the list's visible area.
     */
    fun checkCurrentVideoVisibility(recyclerView: RecyclerView) {
        if (currentPlayingView != null && currentPlayingViewHolder != null) {
            try {
                // Stop if the content is no longer displayable
                val webinarStatus = getContentVisibilityDisplayFromViewHolder(currentPlayingViewHolder!!)
                // Only a display value of exactly 1 keeps playback going. Null, which comes from
                // an unrecognised holder type or a getter that threw, stops it.
                if (webinarStatus == null || webinarStatus != 1) {
                    stopCurrentPlayback()
                    return
                }

                // Check if current video meets minimum visibility threshold
                val currentVisibility = getVisibleHeightPercentage(currentPlayingViewHolder!!.itemView, recyclerView)
                // For example, a 400 px tall item with 180 px visible gives 45, which is below 50,
                // so playback stops.
                if (currentVisibility < STOP_VISIBILITY_THRESHOLD) {
                    stopCurrentPlayback()
                }
            } catch (e: Exception) {
                // Any failure while reading the holder or the view geometry stops playback instead
                // of leaving the player running.
                stopCurrentPlayback()
            }
        }
    }

    private fun fetchStreamInfoAndPlay(
        contentId: String,
        playerView: PlayerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Runs in the main-thread scope. A cached entry with a non-empty URL skips the use case. A
        // cached entry with a null or empty URL falls through to a fresh fetch.
        coroutineScope.launch {
            try {
                // Use the cached stream URL when available
                val cachedInfo = getCachedStreamInfo(contentId)
                if (cachedInfo != null) {
                    val url = cachedInfo.streamInfo?.url
                    val resumeOnSeconds = cachedInfo.streamInfo?.resumeOnSeconds
                    if (!url.isNullOrEmpty()) {
                        playWithStreamUrl(url, playerView, viewHolder, resumeOnSeconds)
                        return@launch
                    }
                }
                // Loading and error emissions are ignored. Each Success carrying data and a
                // non-empty URL caches the data and starts playback again, taking a new token each
                // time.
                getWebinarStreamInfoUseCase.execute(GetWebinarStreamInfoUseCase.Param(contentId)).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            val data = resource.data
                            val url = data?.streamInfo?.url
                            val resumeOnSeconds = data?.streamInfo?.resumeOnSeconds
                            if (data != null && !url.isNullOrEmpty()) {
                                cacheStreamInfo(contentId, data)
                                playWithStreamUrl(url, playerView, viewHolder, resumeOnSeconds)
                            }
                        }
                        else -> Unit
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Configure PlayerView for auto-play
     */
    private fun configurePlayerForAutoplay(
        playerView: PlayerView,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        // Called from playWithStreamUrl before the media is set up. The view is cleared from the
        // shared controller and then set on it again, so it is attached when the posted fetch in
        // setupVideoMediaForAutoplay runs.
        try {
            // Ensure player is initialized and attached once
            playerController.initPlayer()
            playerController.clearPlayerView(playerView)
            playerController.setPlayerView(playerView)

            // Configure player view for auto-play
            configurePlayerViewForAutoplay(playerView, viewHolder)

        } catch (e: Exception) {
        }
    }

    /**
     * A show timeout of 0 together with hide-on-touch off keeps the PlayerView controller on
     * screen for the whole playback.
     */
    private fun configurePlayerViewForAutoplay(playerView: PlayerView, viewHolder: RecyclerView.ViewHolder?) {
        try {
            // Enable controller so playback UI is visible while video plays.
            playerView.useController = true
            playerView.controllerAutoShow = true
            playerView.setControllerShowTimeoutMs(0)
            playerView.setControllerHideOnTouch(false)
            // Show the controller immediately.
            playerView.showController()
            playerView.isClickable = true
            playerView.isFocusable = true
            // A tap on the video opens the item's detail through openWebinarDetail. With a null
            // holder, a tap does nothing.
            playerView.setOnClickListener {
                if (viewHolder != null) {
                    try {
                        openWebinarDetail(viewHolder)
                    } catch (e: Exception) {
                    }
                }
            }

            // Customize controller views
            val webinarStatus = viewHolder?.let { getWebinarStatusFromViewHolder(it) }
            val webinarWatchCount = viewHolder?.let { getWebinarWatchCountFromViewHolder(it) }
            val contentId = viewHolder?.let { getWebinarIDFromViewHolder(it) }
            configureControllerViewsForAutoplay(
                playerView = playerView,
                webinarStatus = webinarStatus,
                watchCount = webinarWatchCount,
                streamInfo = contentId?.let { getCachedStreamInfo(it) }?.streamInfo
            )

        } catch (e: Exception) {
        }
    }

    /**
     * Configure individual controller views for auto-play
     */
    private fun configureControllerViewsForAutoplay(
        playerView: PlayerView,
        webinarStatus: WebinarStatus?,
        watchCount: String?,
        streamInfo: StreamDataModel?
    ) {
        // Binding runs 500 ms later on the view's message queue. If bindControllerViews finds no
        // controller yet, it comes back here after 800 ms, so each retry waits 1300 ms in total,
        // and retries continue until the container exists.
        try {
            playerView.postDelayed({
                bindControllerViews(playerView, webinarStatus, watchCount, streamInfo)
            }, 500)
        } catch (e: Exception) {
        }
    }

    private fun bindControllerViews(
        playerView: PlayerView,
        webinarStatus: WebinarStatus?,
        watchCount: String?,
        streamInfo: StreamDataModel?
    ) {
        val controllerContainer: View? = playerView.findViewById<View>(R.id.exo_controller)
            ?: playerView.findViewById<View>(R.id.exo_controller)
        // Without the container none of the overlay views can be looked up, so nothing is bound on
        // this pass.
        if (controllerContainer == null) {
            // Controller not inflated yet, try again later
            playerView.postDelayed({
                configureControllerViewsForAutoplay(playerView, webinarStatus, watchCount, streamInfo)
            }, 800)
            return
        }

        // Looks in the whole PlayerView first and then in the controller container, returning null
        // when neither holds the id.
        fun <T : View> findViewInController(id: Int): T? {
            return playerView.findViewById<T>(id) ?: controllerContainer.findViewById<T>(id)
        }

        val liveIndicator = findViewInController<View>(com.qualetro.feature.composite.R.id.exo_portrait_live_tag)
        val watchCountView = findViewInController<TextView>(com.qualetro.feature.composite.R.id.exo_portrait_live_user_count)
        val topDuration = findViewInController<TextView>(com.qualetro.feature.composite.R.id.tv_duration)
        val volumeIcon = findViewInController<ImageView>(com.qualetro.feature.composite.R.id.exo_volume_icon)
        val ccIcon = findViewInController<View>(com.qualetro.feature.composite.R.id.exo_caption_icon)
        val progressBar = findViewInController<DefaultTimeBar>(com.qualetro.feature.composite.R.id.exo_progress)
        val liveThumb = findViewInController<View>(com.qualetro.feature.composite.R.id.thumb)
        val liveRed = findViewInController<View>(com.qualetro.feature.composite.R.id.live_frame)

        // A null status, such as one from an unrecognised holder type, is treated as not live.
        val isLive = webinarStatus == WebinarStatus.LIVE
        val showTopIcons = true

        // Live tag and watch count only for live webinars; duration and volume always; captions hidden.
        watchCountView?.isVisible = isLive
        topDuration?.isVisible = true
        liveIndicator?.isVisible = isLive
        volumeIcon?.isVisible = showTopIcons
        ccIcon?.isVisible = false

        // A live item hides the top duration unless its stream type is exactly "RECORDED". In that
        // case the duration stays visible, and the duration job writes elapsed time into it.
        if (isLive) {
            if (streamInfo?.type != "RECORDED") topDuration?.isVisible = false
            liveRed?.isVisible = true
            liveThumb?.isVisible = true
        } else {
            liveRed?.isVisible = false
            liveThumb?.isVisible = false
        }

        // Writes the watch count even when the view is hidden for a non-live item. A null count
        // sets null text.
        watchCountView?.text = watchCount

        // A muted player shows the ic_webinar_autoplay_volume_unmute drawable, and an unmuted one
        // shows ic_webinar_autoplay_mute.
        val updateVolumeIcon: (Boolean) -> Unit = { muted: Boolean ->
            volumeIcon?.setImageResource(
                if (muted) com.qualetro.feature.composite.R.drawable.ic_webinar_autoplay_volume_unmute
                else com.qualetro.feature.composite.R.drawable.ic_webinar_autoplay_mute
            )
        }

        // The controller is shared, so the icon starts from its current mute state instead of a
        // default.
        updateVolumeIcon(playerController.isMuted)
        // The new state is computed once as the inverse of the controller's state and used for
        // both the toggle and the icon, so the two stay in step. runCatching swallows any failure.
        volumeIcon?.setOnClickListener {
            runCatching {
                val muted = !playerController.isMuted
                playerController.muteToggle(muted)
                updateVolumeIcon(muted)
                Log.d(TAG, "Volume toggled: muted=$muted")
            }
        }

        // Live items get a disabled bar pinned to the end. Other items get an enabled bar and a
        // scheduled resume seek.
        if (progressBar != null) {
            if (isLive) {
                progressBar.isEnabled = false
                setupLiveProgressBar(playerView, progressBar)
            } else {
                progressBar.isEnabled = true
                setupPastProgressBar(playerView, progressBar)
            }
        }
        // Started even when the progress bar is missing. It returns at once if the duration view
        // is missing.
        startDurationUpdateJob(playerView, topDuration, isLive)
    }

    /**
     * For LIVE streams: always show progress at 100% by setting both
     * duration and position to the current player duration.
     */
    private fun setupLiveProgressBar(playerView: PlayerView, progressBar: DefaultTimeBar?) {
        // Does nothing without a bar.
        progressBar ?: return

        progressBar.isEnabled = false
        progressBar.alpha = 1f

        // Each run sets the bar to full and reschedules itself 1 s later. The identity and
        // current-view checks end a runnable even when it was posted on a different view from the
        // one removeCallbacks is called on below.
        val lockRunnable = object : Runnable {
            override fun run() {
                // Ends once a later bind replaces it or this view no longer plays.
                if (liveLockRunnable !== this || currentPlayingView != playerView) return
                lockProgressToEnd(playerView, progressBar)
                playerView.postDelayed(this, 1000L)
            }
        }

        // Removes the previous runnable from this view's queue and then makes the new one current,
        // so a stale copy ends on its next tick.
        liveLockRunnable?.let { playerView.removeCallbacks(it) }
        liveLockRunnable = lockRunnable
        playerView.postDelayed(lockRunnable, 200L)

        // Drops the previous listener before adding a new one. The new listener pins the bar again
        // whenever the player reaches READY.
        liveProgressListener?.let { playerController.player?.removeListener(it) }
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    lockProgressToEnd(playerView, progressBar)
                }
            }
        }
        liveProgressListener = listener
        playerController.player?.addListener(listener)
    }

    /**
     * For non-live streams: seeks to the saved resume position
     * once the duration is known.
     */
    private fun setupPastProgressBar(playerView: PlayerView, progressBar: DefaultTimeBar?) {
        // Returns when no resume position is stored or it is 0 or less.
        val resumeSeconds = resumeOnSecond ?: return
        if (resumeSeconds <= 0) return
        // Polls every 500 ms until the controller has a player with a known duration, then seeks
        // once. It keeps polling for as long as the duration stays unknown.
        playerView.postDelayed(object : Runnable {
            override fun run() {
                try {
                    val p = playerController.player ?: run {
                        playerView.postDelayed(this, 500)
                        return
                    }
                    val dur = p.duration
                    // -9223372036854775807L is the same value as ExoPlayer's C.TIME_UNSET.
                    if (dur <= 0 || dur == -9223372036854775807L) {
                        playerView.postDelayed(this, 500)
                        return
                    }
                    val targetMs = resumeSeconds * 1000L
                    // For example, 90 seconds becomes 90000 ms and is sought only when the
                    // duration exceeds 90000 ms. Otherwise the position is left unchanged.
                    if (targetMs < dur) p.seekTo(targetMs)
                } catch (_: Exception) { }
            }
        }, 500)
    }

    /**
     * Reads the player from the PlayerView rather than the controller. Setting duration, position
     * and buffered position to the same value draws a full bar. Without a player it does nothing.
     */
    private fun lockProgressToEnd(playerView: PlayerView, progressBar: DefaultTimeBar) {
        try {
            val p = playerView.player
            val dur = p?.duration
            if (dur != null) {
                progressBar.setDuration(dur)
                progressBar.setPosition(dur)
                progressBar.setBufferedPosition(dur)
            }
        } catch (_: Exception) { }
    }

    /**
     * Order matters here. The new token is taken first, so any callback from the previous playback
     * becomes stale. The current view and holder are then assigned in the same main-thread pass,
     * before the posted media setup and the 500 ms controller bind run, so their checks against
     * currentPlayingView already see this view.
     */
    internal fun playWithStreamUrl(streamUrl: String, playerView: PlayerView, viewHolder: RecyclerView.ViewHolder, resumeOnSecond: Int?) {
        try {
            // For example, 90 seconds becomes 90000 ms. A null, zero or negative value becomes
            // null, which means playback starts at once with no seek.
            val resumePosMs = resumeOnSecond?.takeIf { it > 0 }?.let { it * 1000L }
            currentPlaybackToken = System.nanoTime()
            configurePlayerForAutoplay(playerView, viewHolder)
            setupVideoMediaForAutoplay(streamUrl, playerView, resumePosMs, currentPlaybackToken)
            currentPlayingView = playerView
            currentPlayingViewHolder = viewHolder
            hideBannerForViewHolder(viewHolder)
            showPlayerForViewHolder(viewHolder)
        } catch (e: Exception) { }
    }

    /**
     * Starts (or restarts) a coroutine that updates tv_duration every second.
     * Waits up to 5 seconds for the player to reach STATE_READY before updating.
     * LIVE  → shows elapsed time (00:04)
     * Others → shows remaining time (40:00)
     */
    private fun startDurationUpdateJob(
        playerView: PlayerView,
        durationTextView: TextView?,
        isLive: Boolean
    ) {
        // Cancels any previous loop so that only one coroutine writes the duration text. With no
        // text view, no new loop starts.
        durationUpdateJob?.cancel()
        durationUpdateJob = null
        durationTextView ?: run {
            return
        }

        durationUpdateJob = coroutineScope.launch(Dispatchers.Main) {
            // Wait up to 5 seconds for player to be READY and duration to be known
            val maxWaitMs = 5000L
            val checkIntervalMs = 500L
            var waited = 0L
            // At most 10 checks, 500 ms apart. The wait ends early once the duration is known or
            // this view stops being current. After a timeout the update loop runs anyway and shows
            // placeholders.
            while (waited < maxWaitMs && currentPlayingView == playerView) {
                val p = playerController.player as? ExoPlayer
                if (p != null && p.playbackState == Player.STATE_READY) {
                    val dur = p.duration
                    if (dur > 0 && dur != -9223372036854775807L) break
                }
                delay(checkIntervalMs)
                waited += checkIntervalMs
            }

            // Ticks once a second until another view becomes current or playback stops.
            // stopCurrentPlayback also cancels the job directly.
            while (currentPlayingView == playerView) {
                try {
                    val p: ExoPlayer? = playerController.player as? ExoPlayer
                    if (p != null) {
                        val dur = p.duration
                        val pos = p.currentPosition
                        when (p.playbackState) {
                            Player.STATE_READY, Player.STATE_BUFFERING -> {
                                if (dur > 0 && dur != -9223372036854775807L) {
                                    durationTextView.text = if (isLive) {
                                        formatDuration(pos)
                                    } else {
                                        // For example, a duration of 2400000 ms at position 0
                                        // shows "40:00". A position past the duration is clamped
                                        // to "00:00".
                                        formatDuration((dur - pos).coerceAtLeast(0))
                                    }
                                } else {
                                    // A live item also needs a known duration before elapsed time
                                    // is shown. Until then it shows "00:00", and a recorded item
                                    // shows "--:--".
                                    durationTextView.text = if (isLive) "00:00" else "--:--"
                                }
                            }
                            else -> durationTextView.text = if (isLive) "00:00" else "--:--"
                        }
                    } else {
                        durationTextView.text = if (isLive) "00:00" else "--:--"
                    }
                } catch (_: Exception) { }
                delay(1000L)
            }
        }
    }

    /**
     * Formats milliseconds as HH:MM:SS (e.g. "00:04:30") or MM:SS when under one hour.
     */
    private fun formatDuration(ms: Long): String {
        // Integer division truncates, so 4999 ms shows "00:04" and 3723000 ms shows "01:02:03".
        val totalSec = ms / 1000
        val h = totalSec / 3600
        val m = (totalSec % 3600) / 60
        val s = totalSec % 60
        return if (h > 0) {
            String.format("%02d:%02d:%02d", h, m, s)
        } else {
            String.format("%02d:%02d", m, s)
        }
    }

    /**
     * Clears the resume flag synchronously. Loading is posted to the view's queue, so it runs
     * after playWithStreamUrl has recorded the current view.
     */
    private fun setupVideoMediaForAutoplay(streamUrl: String, playerView: PlayerView, expectedResumeMs: Long?, playbackToken: Long) {
        try {
            hasAppliedResumeOffset = false
            playerView.post {
                KeeperMediaModel(streamUrl, KeeperFileType.VIDEO)
                playerController.fetch(streamUrl)
                val player = playerController.player as? ExoPlayer
                // When the controller exposes no ExoPlayer and a resume is expected, one retry
                // runs 800 ms later and returns if there is still no player. Without a resume,
                // playback starts at once.
                if (player == null) {
                    if (expectedResumeMs != null) {
                        playerView.postDelayed({
                            retryApplyResumeOffset(expectedResumeMs, playbackToken, playerView)
                        }, 800)
                    } else {
                        playerController.play()
                    }
                    return@post
                }
                // Removes any earlier resume listener, so a new playback never runs the previous
                // playback's seek.
                autoplayPlayerListener?.let { player.removeListener(it) }
                autoplayPlayerListener = null
                // When the player is already READY, the offset is applied at once. With a resume
                // expected, playing is left to applyResumeOffsetIfNeeded, which plays after the
                // seek or pauses near the end.
                if (player.playbackState == Player.STATE_READY) {
                    applyResumeOffsetIfNeeded(player, expectedResumeMs, playbackToken, playerView)
                    if (expectedResumeMs == null) {
                        playerController.play()
                    }
                } else {
                    // Handles only the first READY and then removes itself.
                    // applyResumeOffsetIfNeeded also removes it through the field once it seeks or
                    // finishes.
                    val listener = object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_READY) {
                                applyResumeOffsetIfNeeded(player, expectedResumeMs, playbackToken, playerView)
                                try {
                                    player.removeListener(this)
                                } catch (_: Exception) {
                                }
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                        }
                    }
                    autoplayPlayerListener = listener
                    player.addListener(listener)
                    // Without a resume the player starts now. With one, play waits until the seek,
                    // so the item does not start from the beginning first.
                    if (expectedResumeMs == null) {
                        playerController.play()
                    }
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * Returns quietly when the controller has no ExoPlayer. The token check inside
     * applyResumeOffsetIfNeeded drops a retry that belongs to a replaced playback.
     */
    private fun retryApplyResumeOffset(expectedResumeMs: Long?, playbackToken: Long, playerView: PlayerView) {
        try {
            val player = playerController.player as? ExoPlayer ?: return
            applyResumeOffsetIfNeeded(player, expectedResumeMs, playbackToken, playerView)
        } catch (_: Exception) {
        }
    }

    /**
     * Both guards come first: a stale token or an offset already applied returns without touching
     * the player. Each later branch sets the flag, except the one where the duration is unknown.
     */
    private fun applyResumeOffsetIfNeeded(player: ExoPlayer, expectedResumeMs: Long?, playbackToken: Long, playerView: PlayerView) {
        if (playbackToken != currentPlaybackToken) return
        if (hasAppliedResumeOffset) return
        try {
            if (expectedResumeMs == null) {
                hasAppliedResumeOffset = true
                return
            }
            val durationMs = player.duration
            if (durationMs <= 0 || durationMs == C.TIME_UNSET) {
                // Duration not known yet, hold playback and retry later
                player.playWhenReady = false
                playerView.postDelayed(
                    {
                        if (playbackToken == currentPlaybackToken) {
                            (playerController.player as? ExoPlayer)?.let {
                                applyResumeOffsetIfNeeded(it, expectedResumeMs, playbackToken, playerView)
                            }
                        }
                    },
                    500,
                )
                return
            }
            // A resume at or past duration minus 1500 ms is treated as finished. The item goes
            // back to its banner, and clearing currentPlayingView also ends the duration loop and
            // the live lock on their next tick.
            if (expectedResumeMs >= durationMs - RESUME_THRESHOLD_MS) {
                hasAppliedResumeOffset = true
                playerController.pause()
                currentPlayingViewHolder?.let { showBannerForViewHolder(it); hidePlayerForViewHolder(it) }
                currentPlayingView = null
                currentPlayingViewHolder = null
                autoplayPlayerListener?.let { try { player.removeListener(it) } catch (_: Exception) {} }
                autoplayPlayerListener = null
                return
            }
            // Seeks before playing, so playback resumes at the saved point. The listener is then
            // removed because its work is done.
            player.seekTo(expectedResumeMs)
            hasAppliedResumeOffset = true
            playerController.play()
            autoplayPlayerListener?.let { try { player.removeListener(it) } catch (_: Exception) {} }
            autoplayPlayerListener = null
        } catch (_: Exception) {
            // On failure the offset is marked applied and play is attempted, so an earlier hold
            // does not keep the player paused.
            hasAppliedResumeOffset = true
            try { playerController.play() } catch (_: Exception) { }
        }
    }

    /**
     * Set PiP mode state - when true, autoplay is disabled
     */
    fun setPipModeActive(isActive: Boolean) {
        // Writes the companion flag, so the new state applies to every instance.
        isPipModeActive = isActive

        // If PiP mode is activated, stop any current video playback
        if (isActive && currentPlayingView != null) {
            // Entering PiP stops any inline playback that is currently active.
            stopCurrentPlayback()
        }
    }

    fun isPipModeActive(): Boolean {
        // True only when both the disable flag and the stored PiP state are true.
        return AUTOPLAY_TEMPORARILY_DISABLED && isPipModeActive
    }

    fun setAutoplayEnabled(enabled: Boolean) {
        if (AUTOPLAY_TEMPORARILY_DISABLED && isAutoplayEnabled) {
            stopCurrentPlayback()
        }
        // Autoplay stays disabled regardless of the requested value.
        isAutoplayEnabled = false
    }

    /**
     * Autoplay is disabled; only stops any current playback.
     */
    fun playVisibleVideo(recyclerView: RecyclerView) {
        if (currentPlayingView != null) {
            stopCurrentPlayback()
        }
    }

    private fun playVideo(viewHolder: RecyclerView.ViewHolder) {
    }

    /**
     * Release resources
     */
    fun release() {
        // Cancels the duration job and stops playback before releasing the controller, because
        // stopCurrentPlayback still pauses the player and detaches it from the view.
        try {
            durationUpdateJob?.cancel()
            durationUpdateJob = null
            stopCurrentPlayback()
            playerController.release()
        } catch (e: Exception) {
        }
    }

    /* ---------------- Helper Methods ---------------- */

    /**
     * View Holder Delegate: openWebinarDetail()
     * These methods should be implemented in each WebinarListItemDelegateAdapter.ViewHolder class
     */
    private fun openWebinarDetail(viewHolder: RecyclerView.ViewHolder) {
        // Opens detail only for the two known holder types. Any other holder is ignored.
        try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.openWebinarDetail()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.openWebinarDetail()
                else -> {
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * View Holder Delegate Properties - WEBINAR CONSENT SUPPORT
     */
    private fun getWebinarStatusFromViewHolder(viewHolder: RecyclerView.ViewHolder): WebinarStatus? {
        // This getter and the ones below share one pattern: they dispatch on the two known holder
        // types and return null for any other type or when the holder's getter throws.
        return try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.getWebinarStatus().also {
                }
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.webinarStatus.also {
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getWebinarWatchCountFromViewHolder(viewHolder: RecyclerView.ViewHolder): String? {
        return try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.getWebinarLiveWatchCount()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.webinarLiveWatchCount
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * checkCurrentVideoVisibility keeps playing only when this returns 1.
     */
    private fun getContentVisibilityDisplayFromViewHolder(viewHolder: RecyclerView.ViewHolder): Int? {
        return try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.getContentVisibilityDisplay()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.contentVisibilityDisplay
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getPlayerViewFromViewHolder(viewHolder: RecyclerView.ViewHolder): PlayerView? {
        return try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.getPlayerView().also {
                }
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.playerView.also {
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike the other getters, this returns true for unknown holder types and on failure.
     */
    private fun isConsentGivenFromViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.isConsentGiven()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.isConsentGiven
                else -> true // Default to true for other content types
            }
        } catch (e: Exception) {
            true // Default to true on exception
        }
    }

    private fun getConsentTypeFromViewHolder(viewHolder: RecyclerView.ViewHolder): String? {
        return try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.getConsentType()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.consentType
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun isMandatoryConsentBlockingAutoplay(viewHolder: RecyclerView.ViewHolder): Boolean {
        val consentType = getConsentTypeFromViewHolder(viewHolder)
        val isConsentGiven = isConsentGivenFromViewHolder(viewHolder)

        // Only DYNAMIC consent blocks autoplay
        return consentType == "DYNAMIC"
    }

    private fun getContentIdFromViewHolder(viewHolder: RecyclerView.ViewHolder): String? {
        return try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.getEntityCode()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.entityCode
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The ID returned here is the key used to read cached stream info when the controller is
     * bound.
     */
    private fun getWebinarIDFromViewHolder(viewHolder: RecyclerView.ViewHolder): String? {
        return try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.getWebinarID()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.webinarID
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * View Holder Delegate: showPlayer() / hidePlayer() / showBanner() / hideBanner()
     * These methods should be implemented in each WebinarListItemDelegateAdapter.ViewHolder class
     */
    private fun showPlayerForViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // This helper and the three below act only on the two known holder types. For any other
        // holder the item's views stay as they are.
        try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.showPlayer()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.showPlayer()
                else -> {
                    viewHolder.javaClass
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun hidePlayerForViewHolder(viewHolder: RecyclerView.ViewHolder) {
        try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.hidePlayer()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.hidePlayer()
                else -> {
                    viewHolder.javaClass
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun showBannerForViewHolder(viewHolder: RecyclerView.ViewHolder) {
        try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.showBanner()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.showBanner()
                else -> {
                    viewHolder.javaClass
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun hideBannerForViewHolder(viewHolder: RecyclerView.ViewHolder) {
        try {
            when (viewHolder) {
                is WebinarHorizontalListItemDelegateAdapter.ViewHolder -> viewHolder.hideBanner()
                is WebinarListItemDelegateAdapter.ViewHolder -> viewHolder.hideBanner()
                else -> {
                    viewHolder.javaClass
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Cache management for webinar stream info
     */
    internal fun cacheStreamInfo(contentId: String, streamInfo: WebinarStreamInfoDataModel) {
        // Replaces any earlier entry for the same id.
        streamCache[contentId] = streamInfo
    }

    /**
     * Returns null when no entry exists. The expiry check currently lets every entry through.
     */
    internal fun getCachedStreamInfo(contentId: String): WebinarStreamInfoDataModel? {
        val cachedInfo = streamCache[contentId]
        if (cachedInfo != null && !isCacheExpired(contentId)) {
            return cachedInfo
        }
        return null
    }

    private fun isCacheExpired(key: String): Boolean {
        // Entries never expire.
        return false
    }

    // Public methods for external control
    fun isViewHolderPlaying(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Returns false for every holder when nothing is playing, because the holder passed in is
        // never null.
        return viewHolder == currentPlayingViewHolder
    }

    fun pausePlayback() {
        // Pauses without clearing the current view or holder, so the item keeps showing the
        // player.
        if (AUTOPLAY_TEMPORARILY_DISABLED && currentPlayingView != null) {
            try {
                playerController.pause()
            } catch (_: Exception) {
            }
        }
    }

    fun resumePlayback() {
        // Plays only when a playback is current and autoplay is recorded as enabled.
        if (AUTOPLAY_TEMPORARILY_DISABLED && currentPlayingView != null && isAutoplayEnabled) {
            try {
                playerController.play()
            } catch (_: Exception) { }
        }
    }

    /**
     * The finally block resets the view, holder, resume state and token even if a step throws.
     * Token 0 makes pending resume callbacks stale, and the live-lock runnable ends on its next
     * tick once currentPlayingView is null.
     */
    fun stopCurrentPlayback() {
        if (AUTOPLAY_TEMPORARILY_DISABLED && currentPlayingView != null) {
            try {
                durationUpdateJob?.cancel()
                durationUpdateJob = null
                val player = playerController.player as? ExoPlayer
                autoplayPlayerListener?.let { listener ->
                    try {
                        player?.removeListener(listener)
                    } catch (_: Exception) {
                    }
                }
                autoplayPlayerListener = null
                // The live-progress listener is removed here too, so it does not keep pinning a
                // bar that belongs to another item.
                liveProgressListener?.let { playerController.player?.removeListener(it) }
                liveProgressListener = null
                // The player is paused before it is detached from the view. The item is then
                // switched back to its banner.
                playerController.pause()
                playerController.clearPlayerView(currentPlayingView)

                // Show banner and hide player for current ViewHolder
                currentPlayingViewHolder?.let { holder ->
                    showBannerForViewHolder(holder)
                    hidePlayerForViewHolder(holder)
                }
            } catch (e: Exception) {
            } finally {
                currentPlayingView = null
                currentPlayingViewHolder = null
                hasAppliedResumeOffset = false
                resumeOnSecond = null
                currentPlaybackToken = 0L
            }
        }
    }

    /**
     * Returns 0 when either view is off screen, when the two areas do not overlap, or when the
     * item has no size. Otherwise it returns the smaller of the visible height and width
     * percentages, so the result works for both vertical and horizontal lists.
     */
    fun getVisibleHeightPercentage(view: View, recyclerView: RecyclerView): Int {
        return try {
            val itemViewRect = Rect()
            val recyclerViewRect = Rect()

            // getGlobalVisibleRect returns false when the view has no visible area on screen.
            val isItemVisible = view.getGlobalVisibleRect(itemViewRect)
            val isRecyclerVisible = recyclerView.getGlobalVisibleRect(recyclerViewRect)

            itemViewRect.toString()
            recyclerViewRect.toString()

            if (!isItemVisible || !isRecyclerVisible) {
                return 0
            }

            val intersectRect = Rect()
            val hasIntersection = intersectRect.setIntersect(itemViewRect, recyclerViewRect)

            if (!hasIntersection || intersectRect.isEmpty) {
                return 0
            }

            val visibleHeight = intersectRect.height()
            val visibleWidth = intersectRect.width()
            val totalHeight = view.height
            val totalWidth = view.width

            intersectRect.toString()

            // Guards the divisions below against a view with zero size.
            if (totalHeight <= 0 || totalWidth <= 0) {
                return 0
            }

            // Calculate percentage based on smaller dimension to work for both horizontal and vertical scrolling
            val heightPercentage = (visibleHeight.toFloat() / totalHeight.toFloat() * 100).toInt()
            val widthPercentage = (visibleWidth.toFloat() / totalWidth.toFloat() * 100).toInt()

            val result = minOf(heightPercentage, widthPercentage)
            result
        } catch (e: Exception) {
            0
        }
    }
}

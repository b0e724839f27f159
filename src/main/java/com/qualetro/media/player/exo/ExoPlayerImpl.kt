/*
 * Wraps an ExoPlayer instance behind the MediaPlayer interface: it turns URLs into media sources
 * and publishes playback data through coroutine flows. initPlayer must run first. It builds the
 * player, attaches the injected event listener, and starts two jobs on a main-dispatcher scope: a
 * one-second ticker that emits position and percent progress while playing, and a collector that
 * emits the duration whenever the listener reports Ready. Commands forward to the player and set
 * the PlayerState flow, and while no player exists the player calls are skipped. release stops and
 * releases the player, cancels both jobs and clears the references.
 */
package com.qualetro.media.player.exo

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.qualetro.media.player.MediaPlayer
import com.qualetro.media.player.controller.CloudFrontCookieDataSourceFactory
import com.qualetro.media.player.extensions.mute
import com.qualetro.media.player.extensions.unMute
import com.qualetro.media.player.listener.MediaPlayerEventListener
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.media.player.states.PlayerState
import com.qualetro.obfuscated.createCoroutineScope
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject

/**
 * The injected listener is registered on every player created here, and it is also the source of
 * the playback-state flow and value exposed below.
 */
class ExoPlayerImpl @Inject constructor(

    @ApplicationContext private val context: Context,
    private val mediaPlayerEventListener: MediaPlayerEventListener,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    private val loadControl: LoadControl

) : MediaPlayer {

    /**
     * Both jobs started in initPlayer are launched here, so the ticker reads the player and emits
     * on the main dispatcher.
     */
    private val scope: CoroutineScope = createCoroutineScope(dispatcher = Dispatchers.Main)

    /**
     * These shared flows have no replay or buffer. A value emitted with no collector is dropped,
     * late collectors get no earlier value, and emit suspends until every current collector has
     * taken it.
     */
    private val flowPlaybackProgress = MutableSharedFlow<Int>()
    private val flowPlaybackCurrentPosition = MutableSharedFlow<Long>()
    private val flowPlaybackDuration = MutableSharedFlow<Long>()
    /**
     * As a StateFlow it starts at Idle and skips assignments equal to the current value, so
     * pausing twice notifies collectors once.
     */
    private val flowPlayerState = MutableStateFlow<PlayerState>(PlayerState.Idle)

    /**
     * Null until initPlayer runs and again after release.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Each job is replaced on every initPlayer call, so only one ticker and one duration collector
     * stay active.
     */
    private var tickerJob: Job? = null
    private var readyJob: Job? = null

    /**
     * Constructs a MediaSource for the given URI by inferring its content type.
     *
     * Supported content types:
     *   - DASH        → DashMediaSource
     *   - SmoothStreaming → SsMediaSource
     *   - HLS         → HlsMediaSource
     *   - Progressive → ProgressiveMediaSource (MP4, MKV, etc.)
     *
     * @param uri The media URI to load.
     * @param dataSourceFactory The data source factory to use for reading data.
     * @return A MediaSource instance ready to be passed to ExoPlayer.
     * @throws IllegalStateException if the content type is not supported.
     */
    private fun buildMediaSource(uri: Uri, dataSourceFactory: DataSource.Factory): MediaSource {
        // inferContentType works from the URI, mainly its path extension. A path ending in .mpd
        // maps to DASH, .m3u8 to HLS and .ism to SmoothStreaming, and an unrecognised extension
        // yields TYPE_OTHER, which is played progressively.
        val type = Util.inferContentType(uri)

        val mediaItem = MediaItem.fromUri(uri)

        return when (type) {
            C.TYPE_DASH ->
                DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

            C.TYPE_SS ->
                SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

            C.TYPE_HLS ->
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

            C.TYPE_OTHER ->
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

            else -> throw IllegalStateException("Exo player unsupported type: $type")
        }
    }

    /**
     * Only detaches the view. The player itself keeps running and keeps its media.
     */
    override fun clearPlayerView(view: PlayerView?) {
        view?.player = null
    }

    /**
     * The source replaces the player's current playlist, and prepare must follow for loading to
     * start. Without a player the built source is discarded.
     */
    override fun fetch(url: String) {
        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(uri, cacheDataSourceFactory)
        exoPlayer?.setMediaSource(mediaSource)
    }

    /**
     * All three CloudFront strings are non-null here, so the five-argument buildMediaSource always
     * picks the cookie data source.
     */
    override fun fetch(
        url: String,
        cloudFrontPolicy: String,
        cloudFrontSignature: String,
        cloudFrontKeyPairId: String
    ) {
        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(
            uri,
            cacheDataSourceFactory,
            cloudFrontPolicy,
            cloudFrontSignature,
            cloudFrontKeyPairId
        )
        exoPlayer?.setMediaSource(mediaSource)
    }

    /**
     * Events reach this flow because the listener is added to each new player in initPlayer.
     */
    override fun flowPlaybackStates(): Flow<PlaybackState> = mediaPlayerEventListener.flowPlaybackState()

    override fun flowPlayerCurrentPosition(): Flow<Long> = flowPlaybackCurrentPosition

    override fun flowPlayerDuration(): Flow<Long> = flowPlaybackDuration

    override fun flowPlayerProgress(): Flow<Int> = flowPlaybackProgress

    override fun flowPlayerState(): Flow<PlayerState> = flowPlayerState

    /**
     * Both read 0 when no player exists. While the media length is unknown, ExoPlayer reports
     * duration as C.TIME_UNSET.
     */
    override val currentPosition get() = exoPlayer?.currentPosition ?: 0L

    override val duration get() = exoPlayer?.duration ?: 0L

    override val playbackState: PlaybackState get() = mediaPlayerEventListener.flowPlaybackState().value

    override val player: Player? get() = exoPlayer

    /**
     * Returns ExoPlayer's STATE_* value (IDLE 1 through ENDED 4), or 0 when no player exists,
     * which matches none of them.
     */
    override val playerState get() = exoPlayer?.playbackState ?: 0

    override fun initPlayer() {
        // Release a previously created player, if any
        exoPlayer?.stop()
        // The old reference is only overwritten by the new player below, so any job still reading
        // exoPlayer until then sees a released instance.
        exoPlayer?.release()

        // Decoder fallback lets a lower-priority decoder be tried when the first one fails to
        // initialise. PREFER places extension renderers ahead of the platform ones when they are
        // available.
        val renderer = DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        exoPlayer = ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .setTrackSelector(DefaultTrackSelector(context))
            .setRenderersFactory(renderer)
            .build().also { newPlayer ->
                newPlayer.addListener(mediaPlayerEventListener)
                // Narrows a playback error whose cause is a decoder initialisation failure to that
                // exception type.
                newPlayer.addListener(object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                        if (error.cause is MediaCodecRenderer.DecoderInitializationException) {
                            val decoderInitializationException =
                                error.cause as MediaCodecRenderer.DecoderInitializationException
                        }
                    }
                })

                // Cancelling first keeps a repeated initPlayer from leaving two tickers emitting
                // at once.
                tickerJob?.cancel()
                // An initial delay of 0 fires at once. FIXED_DELAY waits 1000 ms after each tick
                // is received, so a slow collector stretches the interval instead of causing ticks
                // to pile up.
                tickerJob = ticker(
                    delayMillis = 1000,
                    initialDelayMillis = 0,
                    mode = TickerMode.FIXED_DELAY
                ).receiveAsFlow()
                    .onEach {
                        // Reads the field rather than newPlayer, so a tick that arrives after
                        // release sets it to null does nothing.
                        val player = exoPlayer ?: return@onEach

                        // Paused or buffering ticks are skipped, so collectors keep the last
                        // emitted position.
                        if (player.playbackState != Player.STATE_READY) return@onEach
                        if (!player.isPlaying) return@onEach

                        val duration = player.duration
                        if (duration <= 0 || duration == C.TIME_UNSET) return@onEach // duration not known yet

                        val position = player.currentPosition
                        // For example, 45,000 ms of 180,000 ms gives 25. The cast truncates, so
                        // 179,999 ms of 180,000 ms gives 99.
                        val progress = ((position.toFloat() / duration) * 100).toInt()

                        flowPlaybackCurrentPosition.emit(position)
                        // The position is always emitted. A progress of 100 is held back, and it
                        // only occurs once the position reaches the duration.
                        if (progress != 100) flowPlaybackProgress.emit(progress)
                    }.launchIn(scope)

                readyJob?.cancel()
                // Fires on every Ready state the listener reports, for example again after
                // buffering, so the same duration may be emitted several times.
                readyJob = mediaPlayerEventListener.flowPlaybackState()
                    .filterIsInstance<PlaybackState.Ready>()
                    .onEach {
                        // Uses the captured newPlayer, not the field, so it reads the player this
                        // collector was created with.
                        flowPlaybackDuration.emit(newPlayer.duration)
                    }.launchIn(scope)
            }
    }

    /**
     * Counts only a volume of exactly 0 as muted, and reads false when no player exists.
     */
    override val isMuted get() = exoPlayer?.volume == 0f

    /**
     * Reports playWhenReady, so this is already true while buffering after play() and before the
     * player reaches READY.
     */
    override val isPlaying get() = exoPlayer?.playWhenReady ?: false

    override fun muteToggle(isMuted: Boolean) {
        // Unmute when currently muted, otherwise mute
        exoPlayer?.apply {
            if (isMuted) unMute() else mute()
        }
    }

    override fun pause() {
        exoPlayer?.pause()
        // The state is set even when no player exists.
        flowPlayerState.value = PlayerState.Pause
    }

    override fun play() {
        flowPlayerState.value = PlayerState.Play
        exoPlayer?.play()
    }

    override fun prepare() {
        exoPlayer?.prepare()
        // Prepared is set as soon as prepare is requested, before the player actually reaches
        // READY.
        flowPlayerState.value = PlayerState.Prepared
    }

    override fun release() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null

        tickerJob?.cancel()
        tickerJob = null
        readyJob?.cancel()
        readyJob = null
        flowPlayerState.value = PlayerState.Released
    }

    /**
     * Keeps the same player instance. It empties the playlist, returns to the default position and
     * resets speed and pitch to 1.0. The state becomes Idle only when a player exists, because the
     * assignment sits inside apply.
     */
    override fun reset() {
        exoPlayer?.apply {
            clearMediaItems()
            seekToDefaultPosition()
            playbackParameters = PlaybackParameters.DEFAULT
            flowPlayerState.value = PlayerState.Idle
        }
    }

    override fun seekTo(position: Int) {
        // The position is in milliseconds. An Int limits it to about 2,147,483 seconds.
        exoPlayer?.seekTo(position.toLong())
    }

    override fun setPlayerView(view: PlayerView?) {
        // Attaches whichever player exists now, so the view must be set again after a later
        // initPlayer. Called before initPlayer, it sets null.
        view?.player = exoPlayer
    }

    override fun stop() {
        exoPlayer?.stop()
        flowPlayerState.value = PlayerState.Stopped
    }

    /**
     * These items go through the player's default media source handling rather than
     * buildMediaSource, so neither the cache factory nor CloudFront cookies apply. An empty list
     * clears the playlist.
     */
    override fun fetch(urls: List<String>) {
        exoPlayer?.let {
            val mediaItems = urls.map { url -> MediaItem.fromUri(url) }
            it.setMediaItems(mediaItems)
        }
    }

    /**
     * Constructs a MediaSource for the given URI by inferring its content type.
     *
     * If all CloudFront params are provided, a CloudFrontCookieDataSourceFactory is used
     * instead of the given data source factory.
     *
     * Supported content types:
     *   - DASH        → DashMediaSource
     *   - SmoothStreaming → SsMediaSource
     *   - HLS         → HlsMediaSource
     *   - Progressive → ProgressiveMediaSource (MP4, MKV, etc.)
     *
     * @param uri The media URI to load.
     * @param dataSourceFactory The data source factory to use for reading data.
     * @return A MediaSource instance ready to be passed to ExoPlayer.
     * @throws IllegalStateException if the content type is not supported.
     */
    private fun buildMediaSource(
        uri: Uri,
        dataSourceFactory: DataSource.Factory,
        cfPolicy: String?,
        cfSignature: String?,
        cfKeyPairId: String?
    ): MediaSource {
        //Use the CloudFront cookie data source when all CloudFront params are present
        val dsf = if (cfPolicy != null && cfSignature != null && cfKeyPairId != null)
            // The injected cache factory is not passed to this factory, so it is left out of these
            // requests.
            CloudFrontCookieDataSourceFactory(cfPolicy, cfSignature, cfKeyPairId)
        else
            dataSourceFactory

        val type = Util.inferContentType(uri)

        val mediaItem = MediaItem.fromUri(uri)

        // Same type-to-source mapping as the two-argument overload, but every branch reads through
        // dsf.
        return when (type) {
            C.TYPE_DASH ->
                DashMediaSource.Factory(dsf).createMediaSource(mediaItem)

            C.TYPE_SS ->
                SsMediaSource.Factory(dsf).createMediaSource(mediaItem)

            C.TYPE_HLS ->
                HlsMediaSource.Factory(dsf).createMediaSource(mediaItem)

            C.TYPE_OTHER ->
                ProgressiveMediaSource.Factory(dsf).createMediaSource(mediaItem)

            else -> throw IllegalStateException("Exo player unsupported type: $type")
        }
    }
}

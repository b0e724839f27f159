package com.qualetro.feature.composite.cme

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.util.formatDuration
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.DetailViewVideoPlayerBinding
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState
import com.qualetro.media.player.extensions.isPlaying
import com.qualetro.media.player.states.PlaybackState

class VideoPlayerDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var currentPosition: Long = 0
    private var playbackDuration: Long = 0
    /**
     * Inflated without a parent; initView attaches the root with MATCH_PARENT, so the layout's own
     * root params are not used.
     */
    private val binding: DetailViewVideoPlayerBinding by lazy {
        DetailViewVideoPlayerBinding.inflate(LayoutInflater.from(context))
    }

    private var isMuted = false
    private var isSeeking = false
    private var uiStatesCallback: ((MediaPlayerViewState) -> Unit)? = null
    private var mediaUiModel: GRMediaVideoUiModel? = null

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        addView(
            binding.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Binds the given [GRMediaVideoUiModel] to this detail view.
     * also initializing click listeners and sync view properly
     *
     * @param model The [GRMediaVideoUiModel] to bind.
     * @return The [DetailViewVideoPlayerBinding] for programmatic access if needed.
     */
    fun bind(
        model: GRMediaVideoUiModel
    ): DetailViewVideoPlayerBinding {
        this.mediaUiModel = model
        // auto sync the view as per incoming playback state
        updatePlaybackStateUi(model = model)
        binding.ivMediaPlay.setOnClickListener {
            togglePlayback()
        }
        // Until playback reports a position, only the total length from the model is shown.
        binding.tvMediaTimeDuration.makeGone()
        binding.tvMediaTotalTimeDuration.text = mediaUiModel?.fileTimeDuration
        binding.tvMediaTotalTimeDuration.makeVisible()
        binding.seekProgress.setOnSeekBarChangeListener(createSeekBarChangeListener())
        return binding
    }

    /**
     * Creates the listener for handling seek bar interactions.
     */
    private fun createSeekBarChangeListener() = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            val playbackState = mediaUiModel?.playbackState
            // true.not() is false, so a user drag resets the bar to 0 unless the state is playing;
            // a null playbackState compares as null, skips the reset and is treated like a valid
            // drag.
            if (fromUser && playbackState?.isPlaying == true.not()) {
                seekBar?.progress = 0
                return
            }
            if (fromUser) {
                binding.tvMediaTimeDuration.text =
                    (playbackDuration * progress / 100).formatDuration()
                // Set only on a user drag; while set, updateProgress stops moving the bar so
                // player ticks do not pull the thumb back.
                isSeeking = true
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            seekBar?.thumb = ContextCompat.getDrawable(context, R.drawable.seekbar_thumb_pressed)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.thumb = ContextCompat.getDrawable(context, R.drawable.seekbar_thumb_normal)
            // The seek is sent only if the media is still playing when the finger lifts; either
            // way the drag ends here and the bar follows progress updates again.
            if (mediaUiModel?.playbackState?.isPlaying == true && isSeeking) {
                // Same percentage rule as the live label, so the seek target matches the time
                // shown during the drag.
                val seekPosition = playbackDuration * (seekBar?.progress?.toLong() ?: 0L) / 100L
                uiStatesCallback?.invoke(
                    MediaPlayerViewState.SeekTo(
                        mediaUiModel?.id ?: "",
                        seekPosition.toInt()
                    )
                )
                isSeeking = false
            }
            isSeeking = false
        }
    }

    /**
     * Toggles play/pause playback state.
     */
    private fun togglePlayback() {
        // Does nothing until bind has supplied a model.
        mediaUiModel?.apply {
            if (this.playbackState.isPlaying) {
                uiStatesCallback?.invoke(MediaPlayerViewState.Pause(this.id, currentPosition))
            } else {
                uiStatesCallback?.invoke(MediaPlayerViewState.Play(this.id))
            }
        }
    }

    /**
     * Updates the time duration for the current active media playback
     */
    fun updatePlaybackDuration(playbackDuration: Long) {
        this.playbackDuration = playbackDuration
    }

    /**
     * Updates the UI elements based on the current playback state.
     */
    fun updatePlaybackStateUi(model: GRMediaVideoUiModel) {
        // keep track of current active media object to know which media is active currently
        mediaUiModel = model
        when (model.playbackState) {
            is PlaybackState.Buffering -> {
                updateBufferingUiState()
            }

            is PlaybackState.Ready -> {
                // playWhenReady picks the icon: pause while it will play, play while it is held.
                updateReadyUiState((model.playbackState as PlaybackState.Ready).playWhenReady)
            }

            is PlaybackState.Ended -> {
                updateEndedUiState()
            }

            is PlaybackState.Idle -> {
                // Idle is drawn like Ended: bar back to 0, elapsed time hidden, play icon shown.
                updateEndedUiState()
            }

            is PlaybackState.Error -> {
                binding.exoMediaPlayerView?.keepScreenOn = true
            }

            // Init and Error only set keepScreenOn and leave the controls as they were.
            PlaybackState.Init -> {
                binding.exoMediaPlayerView?.keepScreenOn = true
            }
        }
    }

    /**
     * Updates the UI when the video is in a ready state (either playing or paused).
     */
    private fun updateReadyUiState(isPlaying: Boolean) {
        with(binding ?: return) {
            exoMediaPlayerView?.keepScreenOn = true
            ivMediaPlay.setImageResource(
                if (isPlaying) R.drawable.video_detail_pause_icon_2_0
                else R.drawable.video_detail_play_icon_2_0
            )
            updatePlayingUiState()
        }
    }

    /**
     * Updates the UI to reflect the buffering state.
     */
    private fun updateBufferingUiState() {
        with(binding ?: return) {
            exoMediaPlayerView?.keepScreenOn = true
            tvMediaTimeDuration.text = mediaUiModel?.let {
                it.currentPosition.formatDuration()
            }
            tvMediaTimeDuration.makeVisible()
            pbMedia.makeVisible()
            ivMediaPlay.makeInvisible()
        }
    }

    /**
     * Updates the UI when the video has ended.
     */
    private fun updateEndedUiState() {
        with(binding ?: return) {
            exoMediaPlayerView?.keepScreenOn = true
            seekProgress.progress = 0
            tvMediaTimeDuration.makeGone()
            tvMediaTimeDuration.text = ""
            pbMedia.makeInvisible()
            ivMediaPlay.makeVisible()
            ivMediaPlay.setImageResource(R.drawable.video_detail_play_icon_2_0)
        }
    }

    /**
     * Updates the UI during video playback.
     */
    private fun updatePlayingUiState() {
        binding.tvMediaTimeDuration.text = mediaUiModel?.let {
            it.currentPosition.formatDuration()
        }
        binding.tvMediaTimeDuration.makeVisible()
        binding.ivMediaPlay.makeVisible()
        binding.pbMedia.makeInvisible()
    }

    /**
     * Updates the playback progress and time duration.
     */
    fun updateProgress(progress: Int, currentPosition: Long) {
        // Stored before the seeking check so a Pause sent mid-drag still carries the latest player
        // position.
        this.currentPosition = currentPosition
        if (isSeeking) return
        binding.seekProgress.progress = progress
        binding.tvMediaTimeDuration.text = currentPosition.formatDuration()
    }

    /**
     * Returns the [PlayerView] used in this view.
     */
    fun getMediaPlayerView(): PlayerView {
        return binding.exoMediaPlayerView
    }

    /**
     * Sets the callback that receives UI state updates for the media player.
     */
    fun setOnUiStatesChangeCallback(
        callback: ((MediaPlayerViewState) -> Unit)?
    ) {
        uiStatesCallback = callback
    }
}

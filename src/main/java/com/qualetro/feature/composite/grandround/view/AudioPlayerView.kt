package com.qualetro.feature.composite.grandround.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.AudioPlayerViewBinding
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.media.player.states.PlaybackState
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Feed audio player: play/pause button, seek bar and elapsed/total time. Playback runs in the
 * adapter's player controller; clicks and seeks go back through [UiStatesInterface].
 */
class AudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface UiStatesInterface {
        fun onPlayClick()
        fun onSeekTo(progress: Int)
    }

    private val binding = AudioPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var uiStatesCallback: UiStatesInterface? = null

    init {
        binding.ivMediaAudioPlay.setOnClickListener { uiStatesCallback?.onPlayClick() }
        binding.sbMediaAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = Unit
            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Only a seek the user finishes is reported; progress updates from the player are not.
                seekBar?.let { uiStatesCallback?.onSeekTo(it.progress) }
            }
        })
    }

    fun setOnUiStatesChangeCallback(callback: UiStatesInterface?) {
        uiStatesCallback = callback
    }

    fun bind(model: GRMediaAudioUiModel) {
        updatePlaybackStateUi(model)
        updatePlaybackDuration(model.audioFileDuration)
        binding.sbMediaAudio.progress = model.currentPosition.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        binding.tvMediaAudioTimeDuration.text = formatTime(model.currentPosition)
    }

    /** Pause icon while playing, a spinner while buffering, the play icon otherwise. */
    fun updatePlaybackStateUi(model: GRMediaAudioUiModel) {
        val isBuffering = model.playbackState is PlaybackState.Buffering
        binding.pbMediaAudio.visibility = if (isBuffering) VISIBLE else GONE
        binding.ivMediaAudioPlay.visibility = if (isBuffering) INVISIBLE else VISIBLE
        binding.ivMediaAudioPlay.setImageResource(
            if ((model.playbackState as? PlaybackState.Ready)?.playWhenReady == true) R.drawable.ic_pause_v1_5 else R.drawable.ic_play_v1_5
        )
    }

    /** The seek bar runs in milliseconds of the track. A duration not yet known (<= 0) is not shown. */
    fun updatePlaybackDuration(duration: Long) {
        if (duration <= 0L) return
        binding.sbMediaAudio.max = duration.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        binding.tvMediaAudioTotalTimeDuration.text = formatTime(duration)
    }

    fun updateProgress(progress: Int, currentPosition: Long) {
        binding.sbMediaAudio.progress = currentPosition.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        binding.tvMediaAudioTimeDuration.text = formatTime(currentPosition)
    }

    private fun formatTime(ms: Long): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(ms.coerceAtLeast(0L))
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}

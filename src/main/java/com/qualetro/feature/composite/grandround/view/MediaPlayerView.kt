package com.qualetro.feature.composite.grandround.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.MediaPlayerViewBinding
import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState
import com.qualetro.media.player.states.PlaybackState

/**
 * Feed video player: a play button over the thumbnail, the Exo player surface and a mute toggle.
 * Playback itself runs in the adapter's player controller; this view shows its state.
 */
class MediaPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MediaPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var uiStatesCallback: ((MediaPlayerViewState) -> Unit)? = null

    private var isMuted: Boolean = false

    /** The Exo surface the controller attaches its player to. */
    val mediaPlayerView: PlayerView get() = binding.exoMediaPlayerView

    val playButton: ImageView get() = binding.ivMediaPlayerVideoPlay

    init {
        makeInvisible(binding.grpPlayerView)
        binding.ivVideoPlayerViewMute.setOnClickListener {
            // The host applies the real mute and syncs the icon back through setMuteToggle.
            isMuted = !isMuted
            uiStatesCallback?.invoke(MediaPlayerViewState.Mute(isMuted))
        }
    }

    fun setOnUiStatesChangeCallback(callback: ((viewStates: MediaPlayerViewState) -> Unit)?) {
        uiStatesCallback = callback
    }

    /** Shows the thumbnail with its play button, or the player surface. */
    fun togglePlayerView(showThumbnail: Boolean) {
        if (showThumbnail) {
            makeVisible(binding.ivMediaPlayerVideoPlay)
            makeInvisible(binding.grpPlayerView)
        } else {
            makeInvisible(binding.ivMediaPlayerVideoPlay)
            makeVisible(binding.grpPlayerView)
        }
    }

    fun setMuteToggle(isMuted: Boolean) {
        this.isMuted = isMuted
        binding.ivVideoPlayerViewMute.setImageResource(
            if (isMuted) R.drawable.ic_webinar_autoplay_mute else R.drawable.ic_webinar_autoplay_volume_unmute
        )
    }

    /** The surface shows while the player is ready; the thumbnail comes back when it ends or fails. */
    fun updatePlaybackState(state: PlaybackState) {
        when (state) {
            is PlaybackState.Ready -> togglePlayerView(false)
            is PlaybackState.Ended, is PlaybackState.Error, is PlaybackState.Idle -> togglePlayerView(true)
            is PlaybackState.Buffering, is PlaybackState.Init -> Unit
        }
    }

    /** Any progress means the video is playing, so the surface shows. */
    fun updateProgress(progress: Int) {
        if (progress > 0) togglePlayerView(false)
    }
}

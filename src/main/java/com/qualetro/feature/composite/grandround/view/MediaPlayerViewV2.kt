package com.qualetro.feature.composite.grandround.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.MediaPlayerViewV2Binding
import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState

/**
 * Media player UI (play button + Exo player + time/mute overlays).
 *
 * This view only toggles between the "thumbnail/play button" and the "player surface";
 * mute clicks are reported through the UI-state callback.
 */
class MediaPlayerViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Binding inflated lazily. */
    private val binding by lazy { MediaPlayerViewV2Binding.inflate(LayoutInflater.from(context)) }

    /** Optional UI-state callback (currently mute only). */
    private var uiStatesCallback: ((MediaPlayerViewState) -> Unit)? = null

    private var isMuted: Boolean = false
    private var muteButtonVisible: Boolean = true

    /**
     * These fields are declared above init, so they are set before applyMuteButtonVisibility reads
     * muteButtonVisible.
     */
    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The binding is inflated without a parent, so the root gets full-size params here.
        addView(binding.root, params)

        // The view starts in thumbnail mode, with the player group hidden until
        // togglePlayerView(false) or onVideoReady.
        makeInvisible(binding.grpPlayerView)
        applyMuteButtonVisibility()

        binding.ivVideoPlayerViewMute.setOnClickListener {
            // Only the local flag flips here. The host applies the real mute and may sync the icon
            // back through setMuteToggle.
            isMuted = !isMuted
            uiStatesCallback?.invoke(MediaPlayerViewState.Mute(isMuted))
        }
    }

    /** Show/hide and enable/disable the mute control. */
    fun setMuteButtonEnabled(enabled: Boolean) {
        // Kept so togglePlayerView, onVideoReady and setMuteToggle do not re-show a disabled mute
        // button.
        muteButtonVisible = enabled
        binding.ivVideoPlayerViewMute.apply {
            isEnabled = enabled
            isClickable = enabled
        }
        applyMuteButtonVisibility()
    }

    private fun applyMuteButtonVisibility() {
        if (muteButtonVisible) {
            makeVisible(binding.ivVideoPlayerViewMute)
            // Raised so the mute icon is drawn above the player views that overlap it.
            binding.ivVideoPlayerViewMute.bringToFront()
        } else {
            makeInvisible(binding.ivVideoPlayerViewMute)
        }
    }

    private fun setMuteImage(@DrawableRes imageRes: Int?) {
        imageRes?.let {
            binding.ivVideoPlayerViewMute.setImageResource(it)
        }
    }

    /**
     * Switch between "thumbnail/play button" and "player surface" containers.
     *
     * This is a local UI toggle only; it does not start playback.
     */
    fun togglePlayerView(showThumbnail: Boolean): MediaPlayerViewV2Binding {
        if (showThumbnail) {
            makeVisible(binding.ivMediaPlayerVideoPlay)
            makeInvisible(binding.grpPlayerView)
            makeVisible(binding.tvTimeLeft)
        } else {
            makeInvisible(binding.ivMediaPlayerVideoPlay)
            makeVisible(binding.grpPlayerView)
            if (muteButtonVisible) {
                makeVisible(binding.ivVideoPlayerViewMute)
                binding.ivVideoPlayerViewMute.bringToFront()
            }
        }
        // The binding is returned so callers can reach the child views directly.
        return binding
    }

    /**
     * Show or hide the loading indicator. The play button is hidden while loading and
     * shown again afterwards only if the player surface is not visible.
     */
    fun setVideoLoading(visible: Boolean): MediaPlayerViewV2Binding {
        if (visible) {
            makeVisible(binding.pbVideoLoading)
            binding.pbVideoLoading.bringToFront()
            makeInvisible(binding.ivMediaPlayerVideoPlay)
        } else {
            makeInvisible(binding.pbVideoLoading)
            // The play button comes back only while the player surface is hidden, so a load
            // finishing after onVideoReady leaves the play button off.
            if(binding.grpPlayerView.isVisible.not()){
                makeVisible(binding.ivMediaPlayerVideoPlay)
            }
        }
        return binding
    }

    fun setOnUiStatesChangeCallback(callback: ((viewStates: MediaPlayerViewState) -> Unit)?) {
        this.uiStatesCallback = callback
    }

    /**
     * Set the mute toggle icon state.
     * The actual mute is applied by the host through the UI-state callback.
     */
    fun setMuteToggle(isMuted: Boolean) {
        // Persist the state here so the next click toggles correctly.
        this.isMuted = isMuted
        val resId = if (isMuted) R.drawable.fee_mute_2_0_icon else R.drawable.ic_webinar_autoplay_volume_unmute
        setMuteImage(resId)
        if (muteButtonVisible) {
            makeVisible(binding.ivVideoPlayerViewMute)
            binding.ivVideoPlayerViewMute.bringToFront()
        }
    }

    /**
     * Format remaining time as `MM:SS` and show it.
     */
    fun updateTimeLeft(timeLeftMs: Long) {
        // Zero or negative time shows "00:00" and keeps the label visible.
        if (timeLeftMs <= 0L) {
            binding.tvTimeLeft.text = "00:00"
            makeVisible(binding.tvTimeLeft)
            return
        }
        // Integer division truncates and minutes are not capped, so 125_400 ms shows "02:05", 999
        // ms shows "00:00" and 3_600_000 ms shows "60:00".
        val totalSeconds = (timeLeftMs / 1000L).coerceAtLeast(0L)
        val minutes = (totalSeconds / 60L).toInt()
        val seconds = (totalSeconds % 60L).toInt()
        binding.tvTimeLeft.text = String.format("%02d:%02d", minutes, seconds)
        makeVisible(binding.tvTimeLeft)
    }

    /**
     * Hide the time label.
     */
    fun hideTimeLeft() {
        makeInvisible(binding.tvTimeLeft)
    }

    /**
     * Show the player surface (and the mute button, if enabled) once the video is ready.
     */
    fun onVideoReady() {
        // This does not hide the play button. togglePlayerView or setVideoLoading does that.
        makeVisible(binding.grpPlayerView)
        if (muteButtonVisible) {
            makeVisible(binding.ivVideoPlayerViewMute)
            binding.ivVideoPlayerViewMute.bringToFront()
        }
    }

    /**
     * Reset to the "thumbnail/play button" UI.
     */
    fun resetPlayerView() {
        makeInvisible(binding.pbVideoLoading)
        makeInvisible(binding.grpPlayerView)
        makeVisible(binding.ivMediaPlayerVideoPlay)
        // Only the text is cleared. The label's visibility is left as it was.
        binding.tvTimeLeft.text = ""
    }

    /** The underlying Exo `PlayerView`. */
    fun getMediaPlayerView(): PlayerView = binding.exoMediaPlayerView

    /** Play-button ImageView. */
    fun getPlayButton(): ImageView = binding.ivMediaPlayerVideoPlay
}

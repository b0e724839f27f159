/*
 * Mirrors audio playback events onto an audio card binding. Preparing shows a spinner, playing
 * shows the pause icon, and paused or stopped shows the play icon. Each progress tick moves the
 * seek bar and refreshes the elapsed-time label. All callbacks except onInitiated and onStarted
 * wrap their view updates in try/catch that prints and drops the exception, so a failure skips the
 * remaining updates of that callback without reaching the player.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.listener.OnAudioPlayBackListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcMediaAudioLayoutBinding
import com.qualetro.mychat.ui.audiorecorder.waveform.utils.Utilities

class AudioPlaybackListener( private val binding: DcMediaAudioLayoutBinding) : OnAudioPlayBackListener {

    override fun onInitiated() {
        binding.progressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the icon's space in the layout while the spinner shows.
        binding.playIcon.visibility = View.INVISIBLE
    }

    override fun onStarted(duration: Long) {
        binding.playIcon.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.seekBar.isEnabled = true
        // A new playback always starts the seek bar from zero, whatever the previous track left
        // there.
        binding.seekBar.progress = 0
        binding.playIcon.setImageResource(R.drawable.ic_pause_v1_5)
    }

    override fun onResume(resumedDuration: Long) {
        try {
        binding.seekBar.isEnabled = true
        binding.playIcon.setImageResource(R.drawable.ic_pause_v1_5)
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onPaused() { try {
        binding.seekBar.isEnabled = true
        binding.playIcon.setImageResource(R.drawable.ic_play_v1_5)
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onStopped() { try {
        binding.seekBar.progress = 0
        binding.playIcon.setImageResource(R.drawable.ic_play_v1_5)
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onProgress(progress: Int,currentDuration: Long) { try {
        DCGlobalBindable.TAG
        binding.seekBar.isEnabled = true
        binding.seekBar.progress = progress
        // currentDuration is formatted by Utilities.convertToTime, while progress goes to the seek
        // bar unchanged, so both must use the seek bar's own scale.
        binding.fileCurrentDuration.text = Utilities.convertToTime(currentDuration)
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onReProgress(isPlaying: Boolean) { try {
        if (isPlaying) {
        binding.playIcon.setImageResource(R.drawable.ic_pause_v1_5)
        binding.seekBar.isEnabled = true
        } else {
        binding.playIcon.setImageResource(R.drawable.ic_play_v1_5)
        }
        } catch (e: Exception) { e.printStackTrace() }
    }

}

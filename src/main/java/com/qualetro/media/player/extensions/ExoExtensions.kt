/*
 * Small helpers for the player screen: a back-button click hook, muting and unmuting by setting
 * ExoPlayer volume to 0 or 1, a fullscreen switch that changes system UI flags and orientation
 * together, and moving one player between two PlayerViews.
 */
package com.qualetro.media.player.extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

fun ImageView.handleBackButton(activity: Activity){
    setOnClickListener {
        activity.onBackPressed()
    }
}

fun ExoPlayer.mute() {
    volume = 0f
}

fun Activity.setFullscreen(isFullscreen: Boolean) {

    window.decorView.systemUiVisibility = if (isFullscreen) {

        (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Hide the nav bar and status bar
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                )

    } else {

        View.SYSTEM_UI_FLAG_VISIBLE
    }
    // Orientation is locked either way, so leaving fullscreen forces portrait rather than
    // restoring free rotation.
    requestedOrientation = if (isFullscreen) {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

fun Player.switchPlayerView(oldView: PlayerView, newView: PlayerView) {
    PlayerView.switchTargetView(this, oldView, newView)
}

fun ExoPlayer.toggleMute() {
    // Any nonzero volume counts as unmuted, so 0.4 toggles to 0 and then to 1, not back to 0.4.
    volume = if (volume == 0f) 1f else 0f
}

fun ExoPlayer.unMute() {
    volume = 1f
}

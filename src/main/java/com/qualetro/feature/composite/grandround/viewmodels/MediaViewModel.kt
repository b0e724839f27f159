/*
 * Exposes a PlayerController to the UI through a Hilt-injected view model, holding no state of its
 * own. Every method forwards straight to the controller. Each property is a getter, so every read
 * asks the controller again instead of caching, and position, duration, state and current item
 * reflect the player at that moment.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class MediaViewModel @Inject constructor( private val playerController: PlayerController) : BaseViewModel(){

    val currentPosition: Long
        get() = playerController.currentPosition

    fun play(mediaItem: PlayerMediaItem){
        playerController.play(mediaItem)
    }


    fun play() {
        playerController.play()
    }

    fun pause() {
        playerController.pause()
    }

    fun seekTo(position: Int) {
        playerController.seekTo(position)
    }

    val currentPlaybackState: PlaybackState
        get() = playerController.playbackState

    val currentItem: PlayerMediaItem?
        get() = playerController.currentMediaItem

    val duration: Long
        get() = playerController.duration

    fun stop() {
        playerController.stop()
    }

    fun release() {
        playerController.release()
    }

    /**
     * Returns the controller's flow object unchanged, so collectors subscribe to it directly with
     * no buffering or mapping added here.
     */
    val mediaPlaybackStatesFlow: Flow<PlaybackState>
        get() = playerController.playbackStateFlow

    val mediaProgressFlow: Flow<Int>
        get() = playerController.progressFlow
}

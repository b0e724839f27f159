/*
 * Binds the player interfaces to their implementations in the application-wide component. The
 * controller and pool manager bindings are singletons. The video controller and MediaPlayer
 * bindings carry no scope, so each injection or Provider.get() builds a new instance. Each video
 * controller therefore holds its own player, and the pool can create distinct players.
 */
package com.qualetro.media.player.di

import com.qualetro.media.player.MediaPlayer
import com.qualetro.media.player.MediaPlayerPoolManager
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.controller.VideoPlayerController
import com.qualetro.media.player.controller.impl.PlayerControllerImpl
import com.qualetro.media.player.controller.impl.VideoPlayerControllerImpl
import com.qualetro.media.player.exo.ExoPlayerImpl
import com.qualetro.media.player.exo.MediaPlayerPoolManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BindModule {

    @Binds
    @Singleton
    abstract fun bindMediaPlayerController(controller: PlayerControllerImpl): PlayerController

    @Binds
    abstract fun bindVideoPlayerController(controller: VideoPlayerControllerImpl): VideoPlayerController

    @Binds
    @Singleton
    abstract fun bindMediaPlayerPoolManager(manager: MediaPlayerPoolManagerImpl): MediaPlayerPoolManager

    /**
     * Unscoped, so the pool's Provider<MediaPlayer> returns a new ExoPlayerImpl on every get().
     */
    @Binds
    abstract fun bindPlayer(player: ExoPlayerImpl): MediaPlayer

}

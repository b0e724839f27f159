/*
 * Keeps a pool of MediaPlayer instances, tracking which ones are handed out in a separate active
 * set. Every method locks on this, so acquire and release calls from different threads do not
 * race. A player created when the pool is exhausted is marked active but joins the pool only when
 * it is released. releaseAllPlayers empties both sets.
 */
package com.qualetro.media.player.exo

import com.qualetro.media.player.MediaPlayer
import com.qualetro.media.player.MediaPlayerPoolManager
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class MediaPlayerPoolManagerImpl @Inject constructor(
    private val mediaPlayer: Provider<MediaPlayer>,
) : MediaPlayerPoolManager {

    private val playerPool: MutableSet<MediaPlayer> = mutableSetOf()
    private val activePlayers: MutableSet<MediaPlayer> = mutableSetOf()

    init {
        // Half the processor count, at least one, e.g. 8 cores give 4 players and 1 core gives 0,
        // raised to 1.
        val numPlayers = (Runtime.getRuntime().availableProcessors() / 2).coerceAtLeast(1)
        repeat(numPlayers) {
            val player = createPlayerInstance()
            playerPool.add(player)
        }
    }

    override fun acquirePlayer(): MediaPlayer {
        synchronized(this) {
            // Find the first available player
            val availablePlayer = playerPool.firstOrNull { it !in activePlayers }

            // If we found an available player, use it
            return availablePlayer?.also {
                // Marked active, so no other caller is handed the same instance until
                // releasePlayer.
                activePlayers.add(it)
            } ?: createPlayerInstance().also {
                // Otherwise, create a new player
                activePlayers.add(it)
            }
        }
    }

    override fun releaseAllPlayers() {
        synchronized(this) {
            // Idle players are released first, then every active one is released and removed while
            // iterating.
            playerPool.filter { it !in activePlayers }.forEach { it.release() }
            playerPool.clear()
            val iterator = activePlayers.iterator()
            while (iterator.hasNext()) {
                val player = iterator.next()
                player.release()
                iterator.remove()
            }
        }
    }

    override fun releasePlayer(player: MediaPlayer) {
        synchronized(this) {
            activePlayers.remove(player)
            // Reset before it goes back into the pool, so the next acquirer gets a player without
            // the previous media.
            player.reset()
            playerPool.add(player)
        }
    }

    private fun createPlayerInstance(): MediaPlayer {
        // Each get() returns a new instance because the MediaPlayer binding has no scope.
        return mediaPlayer.get()
    }
}

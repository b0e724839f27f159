/*
 * Hands out MediaPlayer instances and takes them back one at a time or all together.
 */
package com.qualetro.media.player

interface MediaPlayerPoolManager {
    fun acquirePlayer(): MediaPlayer
    fun releasePlayer(player: MediaPlayer)
    fun releaseAllPlayers()
}

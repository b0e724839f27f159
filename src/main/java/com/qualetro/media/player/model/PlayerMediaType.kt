/*
 * Kind of media a PlayerMediaItem holds: audio or video.
 */
package com.qualetro.media.player.model

enum class PlayerMediaType {
    AUDIO, VIDEO
}

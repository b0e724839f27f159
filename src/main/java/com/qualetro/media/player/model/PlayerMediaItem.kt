/*
 * Describes one item to play; every field is nullable and defaults to null.
 */
package com.qualetro.media.player.model

data class PlayerMediaItem(
    val id : String? = null,
    val url : String? = null,
    val type: PlayerMediaType? = null
)

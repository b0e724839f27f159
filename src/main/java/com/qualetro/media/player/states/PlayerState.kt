/*
 * Sealed set of six singleton states, each an object, compared by identity.
 */
package com.qualetro.media.player.states

sealed class PlayerState {
    object Idle : PlayerState()
    object Prepared : PlayerState()
    object Play : PlayerState()
    object Pause : PlayerState()
    object Stopped : PlayerState()
    object Released : PlayerState()
}

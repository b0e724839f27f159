/*
 * Counter holder; play_count alone is read-only and player_count defaults to zero.
 */
package com.qualetro.mychat.ui.game.models

data class Count
    (
        var comment : Int,
        var like : Int,
        val play_count : Int,
        var player_count : Int = 0
    )

/*
 * Groups a game's image strings, all non-null and required, plus a list of screenshots.
 */
package com.qualetro.mychat.ui.game.models

data class GameImage(
    val banner: String,
    val icon: String,
    val play_image: String,
    val player_image: String,
    val screenshots: List<String>
)

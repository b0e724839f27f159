package com.qualetro.mychat.ui.game.models

/**
 * The texts of a game or health-card template; every text is optional.
 */
data class NCPText(
    val banner_header_text: String? = null,
    val product_button_text: String? = null,
    val extra_text_1: String? = null,
    val play_count: String? = null,
    val player_count: String? = null,
)

package com.qualetro.mychat.ui.game.models

/**
 * Where a game card or its banner leads: the target type (such as "externalLink"), its url and
 * the id of the item it opens. Read from the ncp product's "target" and "banner_redirection".
 */
data class Target(
    val type: String? = null,
    val url: String? = null,
    val id: Int? = null
)

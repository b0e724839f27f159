package com.qualetro.mychat.ui.cme.model

/**
 * The button of a module's target; the screens show its title.
 */
data class Button(
    val title: String
)

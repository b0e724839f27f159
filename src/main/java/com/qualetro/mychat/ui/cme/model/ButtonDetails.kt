package com.qualetro.mychat.ui.cme.model

/**
 * The button of a next step's target; the next-step screen shows its title.
 */
data class ButtonDetails(
    val title: String
)

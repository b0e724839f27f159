package com.qualetro.mychat.ui.piptutorial.listener

/**
 * Callbacks the tutorial view model makes: redraw after a step, or close.
 */
interface OnPipTutorialListener {
    fun updateUi()

    fun dismiss()
}

/*
 * Callback passed to the view model's initData to trigger a UI refresh.
 */
package com.qualetro.mychat.ui.congratulationscreen.listener

interface OnCongratulationsScreenListener {
    fun updateUi()
}

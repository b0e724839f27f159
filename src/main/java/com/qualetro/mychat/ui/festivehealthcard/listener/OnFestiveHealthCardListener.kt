/*
 * Callback interface held by DcFestiveHealthCardPVM for timer-state and card-message updates.
 */
package com.qualetro.mychat.ui.festivehealthcard.listener

interface OnFestiveHealthCardListener {
    fun timerState(status: Int, timerValue: Long = 0L, time: String = "")
    fun updateCardMessage(message: String)
}

/*
 * Callback interface for the small message dialog to return text or close.
 */
package com.qualetro.mychat.ui.festivehealthcard.listener

interface OnFestiveCardMessageSmallSizeListener {
    fun updateUI(message: String? = null)
    fun dismiss()
}

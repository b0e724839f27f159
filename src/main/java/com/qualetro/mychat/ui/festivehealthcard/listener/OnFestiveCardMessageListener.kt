/*
 * Callback interface through which the message dialog view model passes text back or closes
 * itself.
 */
package com.qualetro.mychat.ui.festivehealthcard.listener

interface OnFestiveCardMessageListener {
    fun updateUI(message: String? = null)
    fun dismiss()
}

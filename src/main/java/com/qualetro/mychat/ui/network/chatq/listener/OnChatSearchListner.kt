/*
 * Callbacks for a search view's clear-text and back-press actions.
 */
package com.qualetro.mychat.ui.network.chatq.listener

interface OnChatSearchListner {
    fun onClearText()
    fun onBackPress()
}

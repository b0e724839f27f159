/*
 * Single-method callback asking the implementer to dismiss a more-options view.
 */
package com.qualetro.mychat.ui.feed.listener

interface OnFeedMoreOptionListener {
    fun dismiss()
}

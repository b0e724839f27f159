/*
 * Callback through which a notification row reports a click at a position.
 */
package com.qualetro.mychat.ui.notification.listener

interface OnNotificationAdapterListener {
    fun onNotificationClicked(position: Int?)
}

/*
 * Declares two no-argument, no-result callbacks, onItemClick and memberIsAdmin, for an
 * implementing listener.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

interface DCDialogDetailViewMemberListner {
    fun onItemClick()
    fun memberIsAdmin()
}

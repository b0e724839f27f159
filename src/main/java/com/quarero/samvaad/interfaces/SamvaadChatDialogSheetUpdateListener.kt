/*
 * Callbacks for a dialog sheet to change mute status, dismiss itself, or reload chat details.
 */
package com.quarero.samvaad.interfaces

interface SamvaadChatDialogSheetUpdateListener {
    fun updateTopicMuteStatus(isMuted: Int)
    fun dismissDialog()
    fun reloadChatDetailPage()
}

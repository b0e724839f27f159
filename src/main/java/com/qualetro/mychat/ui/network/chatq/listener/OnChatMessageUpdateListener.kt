/*
 * Callback contract a chat screen implements so callers can push message inserts and row updates,
 * scrolling, typing state, and block, report and input-view changes to it.
 */
package com.qualetro.mychat.ui.network.chatq.listener

interface OnChatMessageUpdateListener {
    fun onNewMessageAdded(insertedPosition : Int, range : Int)
    fun onMessageUpdated(position : Int,mData : Any)
    fun updateButtonDrawable(resourceId : Int)
    fun isTyping(isTyping : Boolean)
    fun updateProfilePicture()
    /**
     * The flag is nullable, so each implementer must decide how to treat null.
     */
    fun disableSendMessageView(isToDisable : Boolean?)
    fun clearEnteredText()
    fun isBlockedDialog()
    fun updateExitUser()
    fun updateAcceptReportView(visibility : Boolean)
    fun updateEntryAnalytics()
    fun updateBlockedByRecepientView(isBlocked : Boolean)
    fun refreshData()
    fun refreshAdapter()
    fun scrollTo(smoothScroll : Boolean, position: Int)
    fun updateBlockView(isBlocked: Boolean)
    fun updateRecyclerLayoutManager(isFromBottom: Boolean)
    fun updateDropLayout(visibility : Boolean, itemsCountText : String)
}

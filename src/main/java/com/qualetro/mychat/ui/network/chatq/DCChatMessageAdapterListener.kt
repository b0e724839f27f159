/*
 * Shows or hides the chat input area of a DCChatMessageFragment in response to chat-message update
 * callbacks; the fragment reference is held for the listener's whole life. The input area is the
 * fragment's bottom layout. Disabling hides it after a delay posted to the main looper, then hides
 * the keyboard. Enabling checks the view model's blocked flag first.
 */
package com.qualetro.mychat.ui.network.chatq

import android.os.Handler
import android.os.Looper
import android.view.View

import com.qualetro.mychat.ui.network.chatq.listener.OnChatMessageUpdateListener

internal class DCChatMessageAdapterListener internal constructor(private val fragment: DCChatMessageFragment) : OnChatMessageUpdateListener {
    override fun updateEntryAnalytics() {

    }

    override fun disableSendMessageView(isToDisable: Boolean?) {
        // isToDisable is nullable. True disables after a delay, false re-enables subject to the
        // blocked flag, and null matches neither branch, so the input area stays as it is.
        if (isToDisable == true) {
            // Hide the input area and keyboard after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // binding is read when the runnable fires, not when it is posted. If the binding
                // is null by then, the safe call skips the visibility change.
                fragment.binding?.bottomLayout?.visibility = View.GONE
                // The keyboard is only hidden if the fragment is still attached when this runs
                // 200 ms later.
                fragment.activity?.let { fragment.hideSoftKeyboard(it) }
            }, 200L)
        } else if (isToDisable == false) {
            // Even an enable request keeps the input hidden while the view model reports the chat
            // as blocked.
            if (!fragment.viewModel?.isBlocked!!) {
                fragment.binding?.bottomLayout?.visibility = View.VISIBLE
            } else {
                fragment.binding?.bottomLayout?.visibility = View.GONE
            }
        }
    }

    override fun updateProfilePicture() {
    }

    override fun updateExitUser() {
    }

    override fun updateRecyclerLayoutManager(isFromBottom: Boolean) {
    }

    override fun updateBlockView(status: Boolean) {
    }

    override fun updateAcceptReportView(visibility: Boolean) {
    }

    override fun onMessageUpdated(position: Int, mData: Any) {
    }

    override fun onNewMessageAdded(insertedPosition: Int, range: Int) {
    }

    override fun scrollTo(smoothScroll: Boolean, position: Int) {
    }

    override fun isTyping(isTyping: Boolean) {
    }

    override fun refreshAdapter() {
    }

    override fun clearEnteredText() {
    }

    override fun isBlockedDialog() {
    }

    override fun updateBlockedByRecepientView(isBlocked: Boolean) {
    }

    override fun updateButtonDrawable(resourceId: Int) {
    }

    override fun updateDropLayout(visibility: Boolean, itemsCount: String) {
    }

    override fun refreshData() {
    }

}

package com.qualetro.mychat.ui.network.chatq

import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.service.DCLocale

/**
 * Callback registered in DCChatMessageFragment.setLiveDataObservers
 * for typing state changes.
 */
internal class DCChatMessageFragmentLiveDataObserver6(
    private val fragment: DCChatMessageFragment
) : (Boolean?) -> Unit {

    override fun invoke(isTyping: Boolean?) {
        fragment.TAG
        // Views change only inside the runnable, which runs on the activity's UI thread.
        ApplicationLifecycleManager.mActivity.runOnUiThread(TypingIndicatorRunnable(isTyping, fragment))
    }

    /**
     * Shows or hides the typing indicator in the chat toolbar and updates the profile picture.
     *
     * Typing: localized typing text shown and visible, profile picture mode 1.
     * Not typing: text hidden, profile picture mode 0.
     */
    private class TypingIndicatorRunnable(
        private val isTyping: Boolean?,
        private val fragment: DCChatMessageFragment
    ) : Runnable {
        /**
         * isTyping must not be null, because the !! throws inside the runnable. When typing stops,
         * the text is only hidden and keeps its last value.
         */
        override fun run() = if (isTyping!!) {
            fragment.binding?.toolBar?.typingText?.text =
                DCLocale.getInstance().k1436
            fragment.binding?.toolBar?.typingText?.visibility = View.VISIBLE
            fragment.profilePicture = 1
        } else {
            fragment.binding?.toolBar?.typingText?.visibility = View.GONE
            fragment.profilePicture = 0
        }
    }
}

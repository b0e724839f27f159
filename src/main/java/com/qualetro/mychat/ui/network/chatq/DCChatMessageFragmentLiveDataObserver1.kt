/*
 * Receives each newly stored chat message and hands it to the activity's UI thread, where the
 * nested runnable updates the fragment. The outer callback only captures the message. All adapter
 * and view work happens in the runnable, which reads the fragment's viewModel, adapter and
 * binding; each of these may be null, and if it is, that step is skipped.
 */
package com.qualetro.mychat.ui.network.chatq

import android.view.View
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.qualetro.core.ApplicationLifecycleManager
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Callback registered in DCChatMessageFragment.setLiveDataObservers
 * for newly stored messages.
 */
internal class DCChatMessageFragmentLiveDataObserver1(
    private val fragment: DCChatMessageFragment
) : (StoredMessage?) -> Unit {

    override fun invoke(it: StoredMessage?) {
        // The work is posted to the UI thread because the runnable changes the RecyclerView and
        // other views; a null message is passed along and the runnable ignores it.
        ApplicationLifecycleManager.mActivity.runOnUiThread(IncomingMessageRunnable(fragment, it))
    }

    /**
     * Called when a new message arrives.
     * Ends the middle progress state, appends the message, scrolls the recycler
     * to the last item and hides the no-data state.
     */
    private class IncomingMessageRunnable(
        private val fragment: DCChatMessageFragment,
        private val msg: StoredMessage?
    ) : Runnable {
        override fun run() {
            fragment.TAG
            if (msg != null) {
                if (msg.content?.ent != null || msg.content?.fmt != null) {
                } else {
                    val text = msg.content?.txt
                    if (text == null || text.isBlank()) {
                        fragment.TAG
                    }
                }

                // State 3 is posted for every non-null message, whatever its content.
                fragment.viewModel?.postMiddleProgressState(DCEnumAnnotation(3))
                fragment.adapter?.addMessageToList(msg)
                if (fragment.binding?.messageRecylerView?.adapter != null) {
                    // The last index is itemCount minus one, so with 5 items the list scrolls to
                    // position 4; an empty adapter gives -1, and the scroll is skipped.
                    fragment.binding?.messageRecylerView?.adapter?.itemCount?.minus(1)?.let {
                        if (it >= 0) {
                            fragment.binding?.messageRecylerView?.smoothScrollToPosition(it)
                        }
                    }
                }
                // Once a message is shown, the no-data screen is hidden, but only if it is
                // currently visible.
                if (fragment.binding?.noDataScreen != null && fragment.binding?.noDataScreen?.visibility == View.VISIBLE) {
                    fragment.binding?.noDataScreen?.visibility = View.GONE
                }
            }
        }
    }
}

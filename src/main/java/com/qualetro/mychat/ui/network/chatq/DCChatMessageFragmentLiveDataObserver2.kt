/*
 * Handles the result of a message-list load by choosing one of three outcomes. A null list shows
 * the no-data state, and a list holding only a MissingRangeError shows a toast. Any other list
 * replaces the adapter's contents. Every branch posts middle progress state 3, so the loading
 * state ends whichever way the load went.
 */
package com.qualetro.mychat.ui.network.chatq

import android.widget.Toast
import com.quarero.samvaad.domain.model.MissingRangeError
import com.qualetro.core.ApplicationLifecycleManager
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Callback registered in DCChatMessageFragment.setLiveDataObservers
 * for loaded message lists.
 */
internal class DCChatMessageFragmentLiveDataObserver2(
    private val fragment: DCChatMessageFragment
) : (List<Any>?) -> Unit {

    override fun invoke(list: List<Any>?) {
        fragment.TAG
        fragment.TAG
        Thread().name
        Thread().id
        when {
            list == null -> {
                fragment.viewModel?.postMiddleProgressState(DCEnumAnnotation(3))
                fragment.showNoDataState()
            }
            // The size check means a MissingRangeError mixed with other items falls to the else
            // branch and is handed to the adapter.
            list.size == 1 && list[0] is MissingRangeError -> {
                // Only the toast is posted to the UI thread; the other branches call the viewModel
                // and adapter on the invoking thread.
                ApplicationLifecycleManager.mActivity.runOnUiThread(ShowLoadEarlierErrorRunnable())
                fragment.viewModel?.postMiddleProgressState(DCEnumAnnotation(3))
            }
            else -> {
                // An empty, non-null list also lands here and goes to updateList instead of
                // showing the no-data state.
                fragment.adapter?.updateList(list)
                fragment.viewModel?.postMiddleProgressState(DCEnumAnnotation(3))
            }
        }
    }

    /**
     * Shows a toast error when loading older messages fails.
     */
    private class ShowLoadEarlierErrorRunnable : Runnable {
        override fun run() {
            Toast.makeText(
                ApplicationLifecycleManager.mActivity,
                "Failed to load earlier messages.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

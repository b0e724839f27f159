/*
 * Relays Grand Round list events to the fragment's adapter and recycler view. A full fetch moves
 * to the UI thread of ApplicationLifecycleManager.mActivity, replaces the adapter list, scrolls to
 * the top after 5 ms and calls openOwnStory with the list after 600 ms; add, remove and update
 * calls reach the adapter on the calling thread.
 */
package com.qualetro.mychat.ui.grandround.fragment

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundListListener
import src.dcapputils.uicomponent.DCRecyclerView

internal class GrandRoundListListener(private val fragment: DcGrandRoundFragment) : OnGrandRoundListListener {
    override fun onListFetched(list: List<Any>) {
        ApplicationLifecycleManager.mActivity.runOnUiThread {
            handleListFetched(fragment, list)
        }
    }

    override fun onListItemAdded(position: Int, list: List<Any>) {
        fragment.adapter?.addList(position, list)
    }

    override fun onListItemAddedOnly(position: Int, data: Any) {

    }

    override fun onListItemRemove(position: Int) {
        fragment.adapter?.removeItem(position)
    }

    override fun onItemUpdated(position: Int, list: List<Any>) {
        // An existing MutableList is passed through as is, and any other list is copied, because
        // updateItem takes a MutableList.
        fragment.adapter?.updateItem(position, (list as? MutableList<Any>) ?: list.toMutableList())
    }

    override fun scrollToPosition(position: Int) {
        fragment.binding?.recyclerView?.layoutManager?.scrollToPosition(position)
    }

    companion object {


        internal fun handleListFetched(fragment: DcGrandRoundFragment, list: List<Any>) {
            fragment.apply {
                adapter?.updateList((list as? MutableList<Any>) ?: list.toMutableList())
                // The scroll is posted with a 5 ms delay so it runs after this update, and it acts
                // only when the layout manager is a LinearLayoutManager.
                binding?.recyclerView?.let { recyclerView ->
                    recyclerView.postDelayed(Runnable { scrollRecyclerToTop(recyclerView) }, 5)
                }
                Handler(Looper.getMainLooper()).postDelayed(Runnable { openOwnStoryFromList(fragment, list) }, 600)
            }
        }

        private fun scrollRecyclerToTop(recyclerView: DCRecyclerView) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }

        private fun openOwnStoryFromList(fragment: DcGrandRoundFragment, list: List<Any>): Unit = with(fragment) {
            this.openOwnStory(list)
        }
    }
}

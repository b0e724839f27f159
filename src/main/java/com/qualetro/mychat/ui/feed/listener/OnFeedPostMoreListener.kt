/*
 * Callbacks to refresh a view model and to signal that a list was fetched.
 */
package com.qualetro.mychat.ui.feed.listener

interface OnFeedPostMoreListener {
    fun updateViewModel()
    fun onListFetched()
}

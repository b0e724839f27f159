/*
 * Callbacks from a list fragment: first fetch, appended items with the full list, view refresh.
 */
package com.qualetro.mychat.ui.docktalk.listener

interface OnListFragmentCallbackListener {
    fun onListFetched(list: MutableList<Any>?)
    fun onNewItemsAdded(position: Int?, totalList: MutableList<Any>?)
    fun onViewDataUpdated()
}

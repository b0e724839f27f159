/*
 * Callbacks for list fetch, item update and item or view-more clicks, keyed by nullable position.
 */
package com.qualetro.mychat.ui.docktalk.listener

interface OnDoctalkListListener {
    fun listFetched(list: MutableList<Any>?)
    fun listItemUpdated(position: Int?)
    fun onListItemClicked(position: Int?)
    fun onViewMoreClicked(position: Int?)
}

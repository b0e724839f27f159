/*
 * Callbacks from grand round list items for auto-comment taps, item removal, post card removal and
 * subscribe actions.
 */
package com.qualetro.mychat.ui.grandround.listener

interface OnGrandRoundAdapterListener {
  fun autoCommentClick(comment: String, data: Any, autoCommentId: Int)
  fun removeItem(pos: Int)
  fun postCardRemoveClick(id: Int, pos: Int)
  fun actionSubscribe(isSubscribe: Int)
}

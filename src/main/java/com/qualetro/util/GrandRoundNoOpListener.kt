package com.qualetro.util

import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener

/**
 * No-op [OnGrandRoundAdapterListener] for a grand-round adapter in the feed card.
 */
class GrandRoundNoOpListener : OnGrandRoundAdapterListener {
    /**
     * Removal, subscribe, card-remove and auto-comment clicks from this grand-round card all do
     * nothing.
     */
    override fun removeItem(pos: Int) {}
    override fun actionSubscribe(isSubscribe: Int) {}
    override fun postCardRemoveClick(id: Int, pos: Int) {}
    override fun autoCommentClick(comment: String, data: Any, autoCommentId: Int) {}
}

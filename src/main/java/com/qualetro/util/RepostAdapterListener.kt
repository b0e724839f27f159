/*
 * Grand round adapter listener in which all four callbacks (auto comment, item removal, card
 * removal and subscribe) do nothing.
 */
package com.qualetro.util

import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener

class RepostAdapterListener: OnGrandRoundAdapterListener {
    override fun autoCommentClick(comment: String, data: Any, autoCommentId: Int) {
    }

    override fun removeItem(pos: Int) {
    }

    override fun postCardRemoveClick(id: Int, pos: Int) {
    }

    override fun actionSubscribe(isSubscribe: Int) {
    }
}

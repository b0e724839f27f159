/*
 * Every callback returns without acting, so item removal, subscription, post-card removal and
 * auto-comment taps from the suggestion adapter have no effect.
 */
package com.qualetro.util

import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener

/**
 * No-op [OnGrandRoundAdapterListener] for the adapter of loaded suggestions.
 */
class GrandRoundSuggestionListener : OnGrandRoundAdapterListener {
    override fun removeItem(pos: Int) {}
    override fun actionSubscribe(isSubscribe: Int) {}
    override fun postCardRemoveClick(id: Int, pos: Int) {}
    override fun autoCommentClick(comment: String, data: Any, autoCommentId: Int) {}
}

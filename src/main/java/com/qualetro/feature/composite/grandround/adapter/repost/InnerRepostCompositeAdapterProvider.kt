/*
 * Builds one CompositeAdapter from the holder's seven inner repost adapters: feed, webinar,
 * webinar list item, article, CME, DocTalk and deleted. The comment adapter is left out. The
 * ViewHolder builds it lazily.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal class InnerRepostCompositeAdapterProvider(
    private val holder: GRRepostDelegateAdapter.ViewHolder
) {
    fun invoke(): CompositeAdapter {
        val builder = CompositeAdapter.Builder().add(holder.repostFeedAdapter)
            .add(holder.repostWebinarAdapter)
            .add(holder.webinarListItemAdapter)
            .add(holder.repostArticleAdapter)
            .add(holder.repostCmeAdapter)
            .add(holder.repostDocTalkAdapter)
            .add(holder.feedDeleteAdapter)
        return builder.build()
    }
}

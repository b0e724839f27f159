package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.core.view.delegator.CompositeAdapter

// Building the adapter for the reposted inner item
internal inline fun GRRepostDelegateAdapterV2.ViewHolder.buildInnerRepostCompositeAdapter(): CompositeAdapter = CompositeAdapter.Builder().add(repostFeedAdapter).add(repostWebinarAdapter).add(webinarListItemAdapter).add(repostArticleAdapter).add(repostCmeAdapter).add(repostDocTalkAdapter).add(feedDeleteAdapter).build()

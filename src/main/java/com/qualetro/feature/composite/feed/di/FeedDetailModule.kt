/*
 * Hilt wiring for the fragment component that builds the feed detail adapter manager from five
 * delegate adapters: loading, repost, feed card, comment and section title.
 */
package com.qualetro.feature.composite.feed.di

import com.qualetro.feature.composite.dxfeed.adapter.SectionTitleDelegateAdapter
import com.qualetro.feature.composite.feed.FeedDetailCompositeAdapterManager
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailCommentsItemDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object FeedDetailModule {

    /**
     * Hilt supplies every delegate adapter argument, so each must be injectable or provided
     * elsewhere in the graph. The method has no scope annotation, so each injection gets a new
     * manager.
     */
    @Provides
    fun provideFeedDetailCompositeAdapterManager(
        loadingDelegateAdapter: LoadingDelegateAdapter,
        repostItemDelegateAdapter: GRRepostAdapterV3,
        feedItemDelegateAdapter: GRFeedDelegateAdapterV2,
        commentsItemDelegateAdapter: WebinarDetailCommentsItemDelegateAdapter,
        sectionTitleDelegateAdapter: SectionTitleDelegateAdapter
    ): FeedDetailCompositeAdapterManager {
        // Named arguments tie each adapter to its matching parameter, so reordering the
        // constructor parameters cannot silently swap two adapters of compatible types.
        return FeedDetailCompositeAdapterManager(
            loadingDelegateAdapter = loadingDelegateAdapter,
            repostItemDelegateAdapter = repostItemDelegateAdapter,
            feedItemDelegateAdapter = feedItemDelegateAdapter,
            commentsItemDelegateAdapter = commentsItemDelegateAdapter,
            sectionTitleDelegateAdapter = sectionTitleDelegateAdapter,
        )
    }
}

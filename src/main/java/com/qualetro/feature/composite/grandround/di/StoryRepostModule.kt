/*
 * Hilt module in the fragment component that builds the composite adapter manager for story
 * reposts. Hilt supplies the five delegate adapters (repost, feed, doc talk, article and webinar
 * list item), and they are passed straight into the manager. The provider has no scope annotation,
 * so Hilt creates a new manager each time one is injected.
 */
package com.qualetro.feature.composite.grandround.di

import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.factory.StoryRepostCompositeAdapterManager
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object StoryRepostModule {
    @Provides
    fun provideStoryRepostCompositeAdapterManager(
        grRepostAdapterV3: GRRepostAdapterV3,
        grFeedDelegateAdapter: GRFeedDelegateAdapterV2,
        grDocTalkDelegateAdapter: GrDocTalkDelegateAdapterV2,
        grArticleDelegateAdapter: GRArticleDelegateAdapterNew,
        webinarListItemDelegateAdapter: WebinarListItemDelegateAdapter
    ): StoryRepostCompositeAdapterManager {
        // Arguments are positional, so this order must match the manager's constructor parameters.
        return StoryRepostCompositeAdapterManager(
            grRepostAdapterV3,
            grFeedDelegateAdapter,
            grDocTalkDelegateAdapter,
            grArticleDelegateAdapter,
            webinarListItemDelegateAdapter,
        )
    }
}

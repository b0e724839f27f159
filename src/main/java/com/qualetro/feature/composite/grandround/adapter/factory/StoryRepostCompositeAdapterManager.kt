/*
 * Assembles a CompositeAdapter for repost stories from five injected delegate adapters and also
 * exposes the repost delegate on its own. Every adapter built here holds the same delegate
 * instances this manager keeps, so the repost delegate handed out is the one registered inside
 * each built adapter.
 */
package com.qualetro.feature.composite.grandround.adapter.factory

import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.view.delegator.AdapterExtraInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject

class StoryRepostCompositeAdapterManager @Inject constructor(
    private val grRepostAdapterV3: GRRepostAdapterV3,
    private val grFeedDelegateAdapter: GRFeedDelegateAdapterV2,
    private val grDocTalkDelegateAdapter: GrDocTalkDelegateAdapterV2,
    private val grArticleDelegateAdapter: GRArticleDelegateAdapterNew,
    private val webinarListItemDelegateAdapter:WebinarListItemDelegateAdapter,
) {
    /**
     * Each call builds a fresh CompositeAdapter, but all of them reuse the injected delegates
     * rather than new instances.
     */
    fun createCompositeAdapter(): CompositeAdapter {
        val adapter = CompositeAdapter.Builder()

        adapter
            .addExtraInfo(AdapterExtraInfo(0, true))
            .add(grRepostAdapterV3)
            .add(grFeedDelegateAdapter)
            .add(grDocTalkDelegateAdapter)
            .add(grArticleDelegateAdapter)
            .add(webinarListItemDelegateAdapter)

        return adapter.build()
    }
    /**
     * Returns the same instance that createCompositeAdapter registers, so callers reach the
     * delegate the built adapters hold.
     */
    fun getRepostAdapter(): GRRepostAdapterV3{
        return grRepostAdapterV3
    }
}

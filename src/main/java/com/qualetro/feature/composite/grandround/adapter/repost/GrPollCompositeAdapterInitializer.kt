/*
 * Supplies a composite adapter whose only delegate is the view holder's poll adapter.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter
import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal class GrPollCompositeAdapterInitializer(
    private val viewHolder: GRRepostFeedDelegateAdapter.ViewHolder
) : () -> CompositeAdapter {
    /**
     * Each call runs a fresh Builder, so callers that want one instance must keep the result.
     */
    override fun invoke(): CompositeAdapter {
        val adapter: GrPollDelegateAdapter = viewHolder.pollAdapter
        return CompositeAdapter.Builder()
            .add(adapter)
            .build()
    }
}

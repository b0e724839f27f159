/*
 * Each invoke starts a fresh Builder and builds a CompositeAdapter whose only delegate is the
 * holder's pollAdapter.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal class RepostViewHolderPollCompositeAdapter(
    private val holder: GRRepostAdapterV3.RepostViewHolder,
) : () -> CompositeAdapter {
    override fun invoke(): CompositeAdapter =
        CompositeAdapter
            .Builder()
            .add(holder.pollAdapter)
            .build()
}

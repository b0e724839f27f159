/*
 * Supplies the poll delegate on demand: each invoke reads the adapter's grFeedPollDelegateAdapter
 * and casts it with as, which throws if the value is another type.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter

internal class RepostViewHolderPollAdapter(
    private val adapter: GRRepostAdapterV3,
) : () -> GrPollDelegateAdapter {
    override fun invoke(): GrPollDelegateAdapter =
        adapter.grFeedPollDelegateAdapter.get() as GrPollDelegateAdapter
}

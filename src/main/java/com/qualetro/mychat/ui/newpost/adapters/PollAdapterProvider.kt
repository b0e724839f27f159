/*
 * Wraps the adapter in a function object that calls get() on its poll delegate holder on every
 * invocation.
 */
package com.qualetro.mychat.ui.newpost.adapters

import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter

/** Supplies the adapter's injected `grFeedPollDelegateAdapter` as a [GrPollDelegateAdapter]. */
private fun PollAdapterProvider(adapter: DQRepostAdapter) = object : () -> GrPollDelegateAdapter {
    override fun invoke(): GrPollDelegateAdapter {
        // The cast throws ClassCastException if the held object is not a GrPollDelegateAdapter.
        @Suppress("UNCHECKED_CAST")
        return adapter.grFeedPollDelegateAdapter.get() as GrPollDelegateAdapter
    }
}

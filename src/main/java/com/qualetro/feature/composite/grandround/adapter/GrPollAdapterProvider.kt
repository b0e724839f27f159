/*
 * Each call builds a new CompositeAdapter that holds only the holder's poll adapter, for use where
 * a () -> CompositeAdapter factory is expected.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal class GrPollAdapterProvider(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder
) : () -> CompositeAdapter {

    override fun invoke(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(holder.pollAdapter)
            .build()
    }
}

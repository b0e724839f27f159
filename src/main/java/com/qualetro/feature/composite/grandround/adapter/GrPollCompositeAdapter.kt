/*
 * Acts as a no-argument factory that builds a fresh CompositeAdapter holding only the holder's
 * poll adapter on each call.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

class GrPollCompositeAdapter(
    private val holder: GRFeedDelegateAdapter.ViewHolder,
) : () -> CompositeAdapter {

    override fun invoke(): CompositeAdapter =
        CompositeAdapter
            .Builder()
            .add(holder.pollAdapter)
            .build()
}

/*
 * Function object that builds a new CompositeAdapter on every call, with the holder's
 * commentAdapter as its only delegate. The holder is read at call time, so each build uses the
 * commentAdapter current then.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal class GrCommentsAdapterProvider(
    private val holder: RepostViewHolder
) : () -> CompositeAdapter {
    override fun invoke(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(holder.commentAdapter)
            .build()
    }
}

/*
 * Builds a CompositeAdapter on every call, registering only the holder's commentAdapter as its
 * delegate.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal class GrCommentsAdapterProvider(private val holder: GRArticleDelegateAdapter.ViewHolder) : () -> CompositeAdapter {
    override fun invoke(): CompositeAdapter {
        return CompositeAdapter.Builder().add(holder.commentAdapter).build()
    }
}

/*
 * Builds a new CompositeAdapter on each call, with the holder's commentAdapter as its only
 * delegate, to render an article row's comments.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal class GrCommentsAdapterProvider(
    private val holder: GRArticleDelegateAdapterNew.ViewHolder
) :
    () -> CompositeAdapter {
    override fun invoke(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(holder.commentAdapter)
            .build()
    }

}

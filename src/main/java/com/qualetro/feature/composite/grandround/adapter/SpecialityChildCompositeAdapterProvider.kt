/*
 * Each call builds a new CompositeAdapter holding only the holder's specialityChildAdapter, which
 * is read from the holder at call time.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal class SpecialityChildCompositeAdapterProvider(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder
) : (() -> CompositeAdapter) {
    override fun invoke(): CompositeAdapter = CompositeAdapter.Builder()
        .add(holder.specialityChildAdapter)
        .build()
}

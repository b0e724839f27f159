/*
 * A function object that returns adapter.specialityItemDelegateAdapter.get() on each call, so that
 * lookup happens at call time rather than at construction.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter

internal class SpecialityChildAdapterProvider(
    private val adapter: GRFeedDelegateAdapterV2
) : (() -> SpecialityItemDelegateAdapter) {
    override fun invoke(): SpecialityItemDelegateAdapter = adapter.specialityItemDelegateAdapter.get()
}

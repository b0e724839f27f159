/*
 * Acts as a no-argument function that assembles a CompositeAdapter by taking delegate adapters
 * from a GrHCFDelegateAdapter and adding them one by one to a builder.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

/**
 * Each invoke builds a new CompositeAdapter from six new delegates of the given
 * GrHCFDelegateAdapter's providers.
 */
class CompositeAdapterFactory(private val adapter: GrHCFDelegateAdapter) : () -> (CompositeAdapter) {
    override fun invoke(): CompositeAdapter {
        // Every invoke call runs get() on each of the six properties again; this factory caches
        // nothing between calls.
        return CompositeAdapter.Builder()
            .add(adapter.grContinueWatchDelegateAdapter.get())
            .add(adapter.grBigContinueWatchDelegateAdapter.get())
            .add(adapter.grHCFTemplateOneDelegateAdapter.get())
            .add(adapter.grHCFTemplateTwoDelegateAdapter.get())
            .add(adapter.grHCFTemplateThreeDelegateAdapter.get())
            .add(adapter.grHCFTemplateDefaultDelegateAdapter.get())
            .build()
    }
}

package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

/**
 * Each invoke builds a new CompositeAdapter from the six delegates exposed by the given
 * GrHCFDelegateAdapter.
 */
class CompositeAdapterFactory(private val adapter: GrHCFDelegateAdapter) : () -> (CompositeAdapter) {
    override fun invoke(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(adapter.grContinueWatchDelegateAdapter)
            .add(adapter.grBigContinueWatchDelegateAdapter)
            .add(adapter.grHCFTemplateOneDelegateAdapter)
            .add(adapter.grHCFTemplateTwoDelegateAdapter)
            .add(adapter.grHCFTemplateThreeDelegateAdapter)
            .add(adapter.grHCFTemplateDefaultDelegateAdapter)
            .build()
    }
}

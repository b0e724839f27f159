package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction

/**
 * Forwards a publisher action on the bound item to the adapter, together with the holder's context.
 *
 * @property adapter -adapter holding the lambda callback
 */
class ChannelPublisherAction(private val adapter: GRArticleDelegateAdapter,
                             private val model: GrArticleUiModel,
                             private val holder: GRArticleDelegateAdapter.ViewHolder,
                             private val position: Int) : (PublisherAction) -> Unit {
    /**
     * Context comes from the holder's root view when the action fires, so it follows whichever
     * view the holder is attached to at that time.
     */
    override fun invoke(actionOn: PublisherAction) {
        // Only a view context is available here, and the adapter's handler needs one.
        val context = holder.binding.root.context
        adapter.handelPublisherAction(model, actionOn, context, position)
    }
}

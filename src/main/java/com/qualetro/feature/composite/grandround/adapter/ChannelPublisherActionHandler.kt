/*
 * Turns a publisher action from a row view into one call on the adapter, so the view only has to
 * pass the action.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction

internal class ChannelPublisherActionHandler(
    private val adapter: GrWebinarSingleItemDelegateAdapter,
    private val model: GRWebinarUIModel,
    private val holder: GrWebinarSingleItemDelegateAdapter.ViewHolder,
    private val position: Int
) : (PublisherAction) -> Unit {

    override fun invoke(actionOn: PublisherAction) {
        // The model, position and context are fixed when the handler is created, so a recycled
        // holder keeps reporting the row it was built for.
        adapter.handelPublisherAction(
            item = model,
            actionOn = actionOn,
            context = holder.binding.root.context,
            position = position
        )
    }
}

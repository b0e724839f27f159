/*
 * A publisher action callback that holds the item, its position and its view holder from
 * construction, and passes each action to the adapter's handler.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.content.Context
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction

/**
 * Forwards a [PublisherAction] from the channel header to the adapter.
 */
internal class PublisherActionHandler(
    private val adapter: GrDocTalkDelegateAdapter,
    private val model: GRDocTalkUIModel,
    private val holder: GrDocTalkDelegateAdapter.ViewHolder,
    private val position: Int,
) : (PublisherAction) -> Unit {
    override fun invoke(actionOn: PublisherAction) {
        // The context is read from the holder's root view each time an action arrives.
        val context: Context = holder.binding.root.context
        adapter.handelPublisherAction(model, actionOn, context, position)
    }
}

/*
 * Builds the callback that a webinar card passes publisher actions to, forwarding each action with
 * the bound model, the holder's context and the adapter position to handelPublisherAction.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.content.Context

import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction

fun publisherActionHandler(
    adapter: GrRepostWebinarDelegateAdapter,
    model: GRWebinarUIModel,
    holder: GrRepostWebinarDelegateAdapter.ViewHolder,
    position: Int
): (PublisherAction) -> Unit =
    { actionOn ->
        val context: Context = holder.binding.root.context
        adapter.handelPublisherAction(model, actionOn, context,position)
    }

/*
 * Adapts a repost item's URL taps into a one-argument callback that hands the URL and the item's
 * feed id to the view holder.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

class RepostUrlClickAction(
    private val holder: GRRepostDelegateAdapter.ViewHolder,
    private val model: GRProductRepostUiModel,
) : Function1<String, Unit> {
    override operator fun invoke(url: String) {
        holder.onUrlClicked(model.feedId.toString(), url)
    }
}

/*
 * URL tap callback that forwards the tapped URL, together with the model's feed id as a string, to
 * the holder.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

internal class UrlClickAction(
    val holder: GRRepostDelegateAdapter.ViewHolder,
    val model: GRProductRepostUiModel,
) : (String) -> Unit {
    override fun invoke(url: String) {
        holder.onUrlClicked(model.feedId.toString(), url)
    }
}

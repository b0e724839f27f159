/*
 * Builds a callback that forwards a clicked url to holder.onUrlClicked, together with the model's
 * feed id as a string.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

internal fun feedUrlClickAction(
    holder: GRRepostDelegateAdapterV2.ViewHolder,
    model: GRProductRepostUiModel
): (String) -> Unit = { url ->
    holder.onUrlClicked(model.feedId.toString(), url)
}

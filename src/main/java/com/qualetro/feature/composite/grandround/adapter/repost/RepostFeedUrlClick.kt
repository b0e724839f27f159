package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

// Opens a URL from the reposted feed; the remaining onUrlClicked arguments keep their defaults.
private class RepostFeedUrlClick(
    private val holder: GRRepostDelegateAdapterV2.ViewHolder,
    private val model: GRProductRepostUiModel,
) : (String) -> Unit {
    /**
     * The feed id is passed as a string, so a null id reaches onUrlClicked as "null".
     */
    override fun invoke(url: String) {
        holder.onUrlClicked(model.feedId.toString(), url)
    }
}

/*
 * Forwards clicks on auto-searched URLs inside a repost as OnContentAutoSearchClicked states on
 * the adapter's _uiStates. The V3 function fills in missing analytics meta from the holder's
 * current uiModel. The V2 extension sends no analytics meta at all.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

suspend fun emitUrlClicked(
    adapter: GRRepostAdapterV3,
    holder: GRRepostAdapterV3.RepostViewHolder,
    parentProductId: String,
    code: String,
    url: String,
    commentId: String,
    analyticsDreMeta: AnalyticsDreMeta?,
) {
    // A non-null analyticsDreMeta argument wins. The state carries null only if the argument is
    // null and the holder's uiModel is null or yields null meta.
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnContentAutoSearchClicked(
            feedId = parentProductId,
            code = code,
            url = url,
            commentId = commentId,
            analyticsDreMeta = analyticsDreMeta ?: holder.uiModel?.toAnalyticsDreMetaOrNull(),
        ),
    )
}

internal suspend fun GRRepostDelegateAdapterV2.emitUrlClicked(
    parentProductId: String,
    code: String,
    url: String,
    commentId: String
) {
    // The url is sent as the state's url and parentProductId as its feed id.
    _uiStates.emit(
        GRFeedAdapterViewState.OnContentAutoSearchClicked(
            feedId = parentProductId,
            code = code,
            url = url,
            commentId = commentId
        )
    )
}

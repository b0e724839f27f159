package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Returns null for any state type not listed below, and for a listed state whose metadata is null.
 */
fun GRWebinarAdapterViewState.getAnalyticDreDataModel(): AnalyticsDreMeta? {
    // A failed as? cast yields null, so the elvis chain moves on until some listed subtype gives
    // non-null metadata.
    val metaData: WebinarMetaData? = (this as? GRWebinarAdapterViewState.OnLikeClicked)?.metaData ?: (this as? GRWebinarAdapterViewState.OnWebinarRegisterClicked)?.metaData ?: (this as? GRWebinarAdapterViewState.OnWebinarChannelClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnWebinarChannelFollowClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnWebinarClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnShareClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnCommentClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnRepostClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnMaskButtonClicked)?.let { null } // mask clicks carry no metadata
    return metaData?.analyticsDreMeta
}

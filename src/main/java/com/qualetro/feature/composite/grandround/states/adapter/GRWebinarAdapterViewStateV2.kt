package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Returns null for any state type not cast below, for a mask click, and when the matched state's
 * metadata is null.
 */
fun GRWebinarAdapterViewStateV2.getAnalyticDreDataModel(): AnalyticsDreMeta? {
    // A failed as? cast yields null and the chain moves on. The null from the mask entry does not
    // stop it, so the casts after it are still tried.
    val metaData: WebinarMetaData? = (this as? GRWebinarAdapterViewStateV2.OnLikeClicked)?.metaData ?: (this as? GRWebinarAdapterViewStateV2.OnWebinarRegisterClicked)?.metaData ?: (this as? GRWebinarAdapterViewStateV2.OnWebinarChannelClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnWebinarChannelFollowClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnWebinarClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnShareClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnCommentClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnWebinarAskQuestionClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnRepostClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnMaskButtonClicked)?.let { null } // mask clicks carry no metadata
        ?: (this as? GRWebinarAdapterViewStateV2.OnLikeCountClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnMoreOptionsClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnSingleCommentViewState)?.metaData
        ?: (this as? GRWebinarAdapterViewStateV2.OnCommentCountClicked)?.metaData
    // Can still be null when metadata exists but has no analyticsDreMeta.
    return metaData?.analyticsDreMeta
}

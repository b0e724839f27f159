/*
 * Defines the click events a webinar card can emit and an extension that reads analytics data from
 * any of them. Every event except the mask click carries the card's WebinarMetaData, so
 * getAnalyticDreDataModel can serve all event kinds with one call.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Clicks on a grand round webinar card, handled by GRWebinarAdapterClickUseCase (the cards of
 * [GRWebinarAdapterViewStateV2] go to its V2 use case). Each carries the card's metadata.
 */
sealed class GRWebinarAdapterViewState : ViewState {
    data class OnWebinarClicked(val metaData: WebinarMetaData, val parentId: String? = null) : GRWebinarAdapterViewState()
    data class OnWebinarRegisterClicked(val metaData: WebinarMetaData, val isRegistered: Boolean, val position: Int) : GRWebinarAdapterViewState()
    data class OnWebinarChannelFollowClicked(val metaData: WebinarMetaData, val channel: ChannelUiModel, val isFollowed: Boolean, val position: Int, val productTypeId: Int) : GRWebinarAdapterViewState()
    data class OnWebinarChannelClicked(val metaData: WebinarMetaData, val channel: ChannelUiModel, val isFollowed: Boolean, val position: Int) : GRWebinarAdapterViewState()
    data class OnLikeClicked(val metaData: WebinarMetaData, val isLiked: Boolean, val position: Int) : GRWebinarAdapterViewState()
    data class OnCommentClicked(val metaData: WebinarMetaData, val position: Int) : GRWebinarAdapterViewState()
    data class OnRepostClicked(val metaData: WebinarMetaData, val position: Int) : GRWebinarAdapterViewState()
    data class OnShareClicked(val metaData: WebinarMetaData, val position: Int) : GRWebinarAdapterViewState()
    /**
     * A singleton with no fields, so it carries no metadata; it is also typed as MaskState, so
     * code that accepts a MaskState can receive it.
     */
    object OnMaskButtonClicked : GRWebinarAdapterViewState(), MaskState
}

/**
 * Tries a safe cast to each subclass in turn and takes the first metadata found. The subclasses
 * are distinct types, so at most one cast succeeds and the order of the chain does not change the
 * result.
 */
fun GRWebinarAdapterViewState.getAnalyticDreDataModel(): AnalyticsDreMeta? {
    // For OnShareClicked, the first five casts give null and the sixth returns its metadata. A
    // mask click ends the chain with null, so the function returns null.
    val metaData: WebinarMetaData? = (this as? GRWebinarAdapterViewState.OnLikeClicked)?.metaData ?: (this as? GRWebinarAdapterViewState.OnWebinarRegisterClicked)?.metaData ?: (this as? GRWebinarAdapterViewState.OnWebinarChannelClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnWebinarChannelFollowClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnWebinarClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnShareClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnCommentClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnRepostClicked)?.metaData
        ?: (this as? GRWebinarAdapterViewState.OnMaskButtonClicked)?.let { null } // mask clicks carry no metadata
    return metaData?.analyticsDreMeta
}

/*
 * Declares the extended set of webinar card click events and its own analytics reader. Beyond the
 * basic card clicks it adds ask-question, more-options, like-count and comment-count taps. It also
 * adds a wrapper that forwards a nested single-comment card event together with the webinar item
 * it belongs to. Every event except the mask click carries WebinarMetaData, from which
 * getAnalyticDreDataModel reads analyticsDreMeta.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState


/**
 * A type separate from GRWebinarAdapterViewState, so code matching on one sealed hierarchy never
 * receives the other's events, even where the subclass names match.
 */
sealed class GRWebinarAdapterViewStateV2: ViewState {
	data class OnWebinarClicked(val metaData: WebinarMetaData, val parentId: String?=null): GRWebinarAdapterViewStateV2()


	data class OnWebinarRegisterClicked(val metaData: WebinarMetaData, val isRegistered: Boolean, val position: Int): GRWebinarAdapterViewStateV2()

	data class OnWebinarChannelFollowClicked(val metaData: WebinarMetaData,val channel: ChannelUiModel, val isFollowed: Boolean, val position: Int, val productTypeId: Int): GRWebinarAdapterViewStateV2()



	data class OnWebinarChannelClicked(val metaData: WebinarMetaData,val channel: ChannelUiModel, val isFollowed: Boolean, val position: Int): GRWebinarAdapterViewStateV2()





	data class OnWebinarAskQuestionClicked(val metaData: WebinarMetaData,val position: Int): GRWebinarAdapterViewStateV2()




	data class OnMoreOptionsClicked(val metaData: WebinarMetaData, val position: Int, val hidePublisher: Boolean=false):GRWebinarAdapterViewStateV2()


	data class OnLikeClicked(val metaData: WebinarMetaData,val isLiked: Boolean, val position: Int):GRWebinarAdapterViewStateV2()
	data class OnCommentClicked(val metaData: WebinarMetaData,val position: Int):GRWebinarAdapterViewStateV2()

	data class OnRepostClicked(val metaData: WebinarMetaData,val position: Int):GRWebinarAdapterViewStateV2()

	data class OnShareClicked(val metaData: WebinarMetaData,val position: Int):GRWebinarAdapterViewStateV2()

	object OnMaskButtonClicked: GRWebinarAdapterViewStateV2(), MaskState
	data class OnCommentCountClicked(val metaData: WebinarMetaData,val position: Int):GRWebinarAdapterViewStateV2()
	data class OnLikeCountClicked(val metaData: WebinarMetaData,val isLiked: Boolean, val position: Int):GRWebinarAdapterViewStateV2()


	/**
	 * Wraps an event raised by the comment card nested in a webinar card. commentState holds that
	 * event and webinarModel the webinar item, so one handler gets both.
	 */
	data class OnSingleCommentViewState(val metaData: WebinarMetaData,
										val position: Int,
										val commentState: SingleCommentCardViewState,
										val webinarModel: WebinarListItemUiModel):GRWebinarAdapterViewStateV2()
}


/**
 * The chain lists every subclass of the sealed class, so each event except the mask click yields
 * its metadata's analyticsDreMeta. Any subclass left out of the chain would return null.
 */
fun GRWebinarAdapterViewStateV2.getAnalyticDreDataModel(): AnalyticsDreMeta? {
    // For OnLikeCountClicked, the first ten casts give null and the eleventh returns its metadata.
    // For the mask click its cast succeeds but let yields null, so evaluation runs on through the
    // remaining casts, which all fail, and the result is null.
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
    return metaData?.analyticsDreMeta
}

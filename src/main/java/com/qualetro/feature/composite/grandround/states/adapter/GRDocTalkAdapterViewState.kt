/*
 * Defines the closed set of events that the grand round doc talk adapter can emit, each one a
 * ViewState subtype carrying the identifiers of the item acted on. Because the class is sealed, a
 * consumer can handle every case in an exhaustive when with no else branch. Most events carry
 * either a required DoctalkMetaData or an optional AnalyticsDreMeta that defaults to null. Data
 * classes with equal fields compare equal.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import android.view.View
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/** UI events raised by the grand round doc talk adapter. */
sealed class GRDocTalkAdapterViewState : ViewState {

    /**
     * commentId defaults to null, so callers may omit it when the profile tap has no comment id to
     * pass.
     */
    data class OnUserProfileClicked(
        val id: String,
        val position: Int,
        val customId: String,
        val commentId:Int? =null,
        val metadata: DoctalkMetaData
        ) : GRDocTalkAdapterViewState()

    /**
     * id is an Int here but a String in the comment events, so ids are typed differently across
     * these events.
     */
    data class OnLikeClicked(
        val id: Int,
        val productType: Int,
        val isLiked: Boolean,
        val position: Int,
        val metadata: DoctalkMetaData
    ) : GRDocTalkAdapterViewState()

    data class OnCommentLikeClicked(
        val id: String,
        val commentId: Int,
        val position: Int,
        val metadata: DoctalkMetaData
    ) : GRDocTalkAdapterViewState()

    /**
     * Unlike OnCommentLikeClicked, this carries an optional AnalyticsDreMeta instead of a required
     * DoctalkMetaData.
     */
    data class OnCommentUnLikeClicked(
        val id: String,
        val commentId: Int,
        val position: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRDocTalkAdapterViewState()

    data class OnChannelItemClicked(
        val modelId: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRDocTalkAdapterViewState()

    /**
     * productType uses the GRProductType type, while OnLikeClicked and OnAutoCommentAdded pass
     * product types as a plain Int.
     */
    data class OnCommentClicked(
        val id: Int,
        val position: Int,
        val productType: GRProductType,
        val metadata: DoctalkMetaData
    ) : GRDocTalkAdapterViewState()

    data class OnCommentCountClicked(
        val id: String,
        val metadata: DoctalkMetaData
    ) : GRDocTalkAdapterViewState()
    data class OnLikesCountClicked(
        val id: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRDocTalkAdapterViewState()

    data class OnContentAutoSearchClicked(
        val id: String,
        val url: String,
        val commentId: String = "",
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRDocTalkAdapterViewState()

    data class OnCommentTagUserClicked(
        val id: String,
        val commentId: String,
        val userId: String?,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRDocTalkAdapterViewState()

    /**
     * metadata is nullable here, so receivers must handle a view-more event without metadata.
     */
    data class OnCommentViewMoreClicked(
        val id: String,
        val metadata: DoctalkMetaData?
    ) : GRDocTalkAdapterViewState()

    data class OnCommentReplyClicked(
        val id: String,
        val commentId: String,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRDocTalkAdapterViewState()

    /**
     * anchorView holds a View instance, so the generated equals, hashCode and toString include
     * that view; hidePublisher defaults to false.
     */
    data class OnMoreOptionsClick(
        val id: Int,
        val position: Int,
        val anchorView: View,
        val analyticsDreMeta: AnalyticsDreMeta? = null,
        val hidePublisher: Boolean = false
    ) : GRDocTalkAdapterViewState()

    data class OnCommentMoreMenuClicked(
        val id: String,
        val commentId: String,
        val anchorView: View,
        val position: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRDocTalkAdapterViewState()

    /**
     * A singleton with no fields, so every mask event is the same instance; it also satisfies
     * checks against MaskState.
     */
    object OnMaskButtonClicked : GRDocTalkAdapterViewState(), MaskState {

    }

    data class OnChannelFollowClicked(
        val metaData: DoctalkMetaData
    ) : GRDocTalkAdapterViewState()

    data class OnAutoCommentAdded(
        val id: Int,
        val autoCommentId: Int,
        val autoComment: String,
        val mainParentProductType: Int,
        val position: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :GRDocTalkAdapterViewState()

    data class OnShareClicked(
        val metaData: DoctalkMetaData
    ) : GRDocTalkAdapterViewState()

    /**
     * metaData is nullable here, unlike OnShareClicked and OnChannelFollowClicked.
     */
    data class OnDocTalkClicked(
        val metaData: DoctalkMetaData?
    ) : GRDocTalkAdapterViewState()

    /**
     * Both fields are required, pairing the metadata with a position.
     */
    data class OnRepostClicked(
        val metadata: DoctalkMetaData,
        val position: Int
    ) : GRDocTalkAdapterViewState()

}

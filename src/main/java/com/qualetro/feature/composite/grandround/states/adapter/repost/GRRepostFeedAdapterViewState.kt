/*
 * Defines a closed set of events, one data class per interaction, each carrying the identifiers a
 * handler needs to find the affected feed item. Because the parent is sealed, a receiver can match
 * every case in an exhaustive when, and adding a subclass forces each such when to handle it.
 * Several events pair the item's own feedId and position with an optional parentId and
 * parentPosition.
 */
package com.qualetro.feature.composite.grandround.states.adapter.repost

import android.view.View
import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.states.PlaybackState

sealed class GRRepostFeedAdapterViewState : ViewState {
    /**
     * parentId and parentPosition default to null, so callers with no enclosing item can leave
     * them out. Since these are data classes, two events with equal fields compare equal.
     */
    data class OnConnectClicked(
        val feedId: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        val parentId: String? = null,
        val parentPosition: Int? = null
    ) : GRRepostFeedAdapterViewState()

    data class OnContentAutoSearchClicked(val feedId: String, val url: String?) : GRRepostFeedAdapterViewState()

    data class OnChatClicked(
        val feedId: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        val parentId: String? = null,
        val parentPosition: Int? = null
    ) : GRRepostFeedAdapterViewState()

    data class OnFeedViewMoreClicked(val feedId: String, val metadata: GRFeedMetaData) : GRRepostFeedAdapterViewState()

    data class OnItemClicked(val feedId: String, val metadata: GRFeedMetaData, val parentId: String? = null) : GRRepostFeedAdapterViewState()

    /**
     * Unlike the other events, feedId here is a nullable Int rather than a String, and channelId
     * is the only required field.
     */
    data class OnChannelProfileClicked(val feedId: Int? = null, val channelId: Int) : GRRepostFeedAdapterViewState()

    data class OnUserProfileClicked(val feedId: String, val position: Int, val customId: String, val metadata: GRFeedMetaData) : GRRepostFeedAdapterViewState()

    data class OnUserCommunityClicked(val feedId: String, val position: Int, val communityId: String) : GRRepostFeedAdapterViewState()

    data class OnChannelFollowClicked(val feedId: String, val metadata: GRFeedMetaData, val channelUIModel: ChannelUiModel?, val position: Int) : GRRepostFeedAdapterViewState()

    /**
     * Holds the View itself, so the event keeps a reference to it for as long as the event is
     * kept.
     */
    data class OnViewMoreClicked(val feedId: String, val anchorView: View, val parentId: String? = null, val parentPosition: Int? = null) : GRRepostFeedAdapterViewState()

    data class OnVerifyClicked(val feedId: String, val metadata: GRFeedMetaData, val position: Int) : GRRepostFeedAdapterViewState()

    data class OnMetaPreviewClicked(val feedId: String, val metaUrl: String?) : GRRepostFeedAdapterViewState()

    /**
     * One of two events without a feedId; the poll is identified only through pollMetaData.
     */
    data class OnPollSelected(val pollMetaData: FeedPollMetaData, val parentId: String? = null, val parentPosition: Int? = null) : GRRepostFeedAdapterViewState()

    data class OnProfilePicClicked(val feedId: String, val position: Int, val userFeedMetadata: GRFeedUserMetaData, val parentId: String? = null, val parentPosition: Int? = null) : GRRepostFeedAdapterViewState()

    /**
     * Keyed by mediaId instead of feedId and carries a PlaybackState alongside it.
     */
    data class OnViewDetachedFromWindowForMedia(val mediaId: String, val playbackState: PlaybackState) : GRRepostFeedAdapterViewState()

    /**
     * The only subclass that also implements MaskState, so code matching on MaskState receives it
     * too.
     */
    data class OnMaskButtonClicked(val feedId: String) : GRRepostFeedAdapterViewState(), MaskState

    data class OnUserPostMoreClicked(val feedId: String, val position: Int) : GRRepostFeedAdapterViewState()

}

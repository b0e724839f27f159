package com.qualetro.feature.composite.grandround.states.adapter.repost

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.states.PlaybackState

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
@StabilityInferred(parameters = 1)
sealed class GRRepostFeedAdapterViewState : ViewState {
    /**
     * parentId and parentPosition default to null, so handlers of this and similar states must
     * accept their absence.
     */
    @StabilityInferred(parameters = 1)
    data class OnConnectClicked(
        val feedId: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        val parentId: String? = null,
        val parentPosition: Int? = null
    ) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 1)
    data class OnContentAutoSearchClicked(val feedId: String, val url: String?) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 1)
    data class OnChatClicked(
        val feedId: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        val parentId: String? = null,
        val parentPosition: Int? = null
    ) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 0)
    data class OnFeedViewMoreClicked(val feedId: String, val metadata: GRFeedMetaData) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 0)
    data class OnItemClicked(val feedId: String, val metadata: GRFeedMetaData, val parentId: String? = null) : GRRepostFeedAdapterViewState()

    /**
     * feedId has a default but comes before the required channelId, so omitting it needs the named
     * form, e.g. OnChannelProfileClicked(channelId = 7). Unlike other states, both ids are Int
     * here.
     */
    @StabilityInferred(parameters = 1)
    data class OnChannelProfileClicked(val feedId: Int? = null, val channelId: Int) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 0)
    data class OnUserProfileClicked(val feedId: String, val position: Int, val customId: String, val metadata: GRFeedMetaData) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 1)
    data class OnUserCommunityClicked(val feedId: String, val position: Int, val communityId: String) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 0)
    data class OnChannelFollowClicked(val feedId: String, val metadata: GRFeedMetaData, val channelUIModel: ChannelUiModel?, val position: Int) : GRRepostFeedAdapterViewState()

    /**
     * anchorView takes part in equals and hashCode, so two clicks are equal only with the same
     * View instance, and a held state keeps that View reachable.
     */
    @StabilityInferred(parameters = 0)
    data class OnViewMoreClicked(val feedId: String, val anchorView: View, val parentId: String? = null, val parentPosition: Int? = null) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 0)
    data class OnVerifyClicked(val feedId: String, val metadata: GRFeedMetaData, val position: Int) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 1)
    data class OnMetaPreviewClicked(val feedId: String, val metaUrl: String?) : GRRepostFeedAdapterViewState()

    /**
     * Carries no feedId; the poll metadata is the only identification of the item.
     */
    @StabilityInferred(parameters = 0)
    data class OnPollSelected(val pollMetaData: FeedPollMetaData, val parentId: String? = null, val parentPosition: Int? = null) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 1)
    data class OnProfilePicClicked(val feedId: String, val position: Int, val userFeedMetadata: GRFeedUserMetaData, val parentId: String? = null, val parentPosition: Int? = null) : GRRepostFeedAdapterViewState()

    @StabilityInferred(parameters = 0)
    data class OnViewDetachedFromWindowForMedia(val mediaId: String, val playbackState: PlaybackState) : GRRepostFeedAdapterViewState()

    /**
     * Also a MaskState, so this state matches checks on that interface as well as on this
     * hierarchy.
     */
    @StabilityInferred(parameters = 1)
    data class OnMaskButtonClicked(val feedId: String) : GRRepostFeedAdapterViewState(), MaskState

    @StabilityInferred(parameters = 1)
    data class OnUserPostMoreClicked(val feedId: String, val position: Int) : GRRepostFeedAdapterViewState()

}

package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

// Base state for feed adapter events, holding the feed id, code and analytics metadata,
// with the auto comment added, bookmark clicked and channel follow clicked events.
sealed class GRFeedAdapterViewState(open val feedId: String?, open val code:String?, open val analyticsDreMeta: AnalyticsDreMeta? = null) : ViewState {

    /**
     * Subclasses narrow feedId and code to non-null String, so these events cannot be built
     * without both values; code reading them through the base type still sees them as nullable.
     */
    data class OnAutoCommentAdded(
        override val feedId: String,
        override val code: String,
        val autoCommentId: Int,
        val autoComment: String,
        val mainParentProductType: Int,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * Data class equality covers every field, including isBookmarked and position.
     */
    data class OnBookmarkClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val isBookmarked: Boolean,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * channelUIModel is the only nullable payload field, so handlers must cope with a missing
     * channel.
     */
    data class OnChannelFollowClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val channelUIModel: ChannelUiModel?,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

}

package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

// View states of the grand round feed adapter: the shared fields of the base state and the
// nested click-event states, each carrying its feed id, code and analytics metadata.
sealed class GRFeedAdapterViewState(open val feedId: String?, open val code: String?, open val analyticsDreMeta: AnalyticsDreMeta?) : ViewState {

    /**
     * Overrides narrow feedId and code to non-null String, so a handler matched on this type needs
     * no null check; analyticsDreMeta stays optional and defaults to null.
     */
    data class OnChannelProfileClicked(override val feedId: String, override val code: String, val channelId: Int, override val analyticsDreMeta: AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)
    data class OnChatClicked(override val feedId: String, override val code: String, val position: Int, val userFeedMetadata: GRFeedUserMetaData, override val analyticsDreMeta: AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)
    data class OnCommentClicked(override val feedId: String, override val code: String, val metadata: GRFeedMetaData, override val analyticsDreMeta: AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)
    /**
     * Same fields as OnCommentClicked but a separate type, so data class equality and when
     * branches never treat the two taps as one.
     */
    data class OnCommentCountClicked(override val feedId: String, override val code: String, val metadata: GRFeedMetaData, override val analyticsDreMeta: AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

}

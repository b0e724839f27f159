package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

// View states emitted by the grand round feed adapter, such as the connect, connect-reject and
// content auto-search click events.
sealed class GRFeedAdapterViewState constructor(
    open val feedId: String?,
    open val code: String?,
    open val analyticsDreMeta: AnalyticsDreMeta? = null,
) : ViewState {

    /**
     * Overrides feedId and code as non-null, so handlers matching this subtype need no null checks
     * even though the base type allows null.
     */
    data class OnConnectClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * Same fields as OnConnectClicked; a separate subtype lets an exhaustive when tell the two
     * clicks apart.
     */
    data class OnConnectRejectClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * Unlike feedId and code, url stays nullable.
     */
    data class OnContentAutoSearchClicked(
        override val feedId: String,
        override val code: String,
        val url:String?,
        val commentId: String = "",
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

}

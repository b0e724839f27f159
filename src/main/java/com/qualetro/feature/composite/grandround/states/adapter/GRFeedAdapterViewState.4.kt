package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

// View states emitted by grand round feed adapter items; each variant carries
// the feed it belongs to plus the data of the user action.
sealed class GRFeedAdapterViewState(
    open val feedId: String?,
    open val code: String?,
    open val analyticsDreMeta: AnalyticsDreMeta? = null
) : ViewState {

    /**
     * Each variant narrows feedId and code to non-null String, so a handler matching a concrete
     * variant needs no null check. Only the base type exposes them as nullable. userId stays
     * nullable here.
     */
    data class OnCommentTagUserClicked(
        override val feedId: String,
        override val code: String,
        val commentId: String,
        val userId: String?,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :
        GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * commentId is an Int here, unlike the String commentId of OnCommentTagUserClicked, so convert
     * before comparing the two.
     */
    data class OnCommentUnLikeClicked(
        override val feedId: String,
        override val code: String,
        val commentId: Int,
        val commentCode: String,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :
        GRFeedAdapterViewState(feedId, code, analyticsDreMeta)


    data class OnCommentViewMoreClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :
        GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * position travels with the user metadata so the handler can address the clicked item.
     */
    data class OnConnectAcceptClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :
        GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

}

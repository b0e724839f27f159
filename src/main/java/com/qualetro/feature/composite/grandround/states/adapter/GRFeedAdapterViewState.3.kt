package com.qualetro.feature.composite.grandround.states.adapter

import android.view.View
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

// View states emitted by the grand round feed adapter.
sealed class GRFeedAdapterViewState(
    open val feedId: String?,
    open val code: String?,
    open val analyticsDreMeta: AnalyticsDreMeta? = null
) : ViewState {

    // region Comment Actions
    data class OnCommentLikeClicked(
        override val feedId: String,
        override val code: String,
        val commentId: Int,
        val commentCode: String,
        val position: Int,
        val metadata: GRFeedMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)
    /**
     * Carries the clicked View so the menu can be anchored to it. Because this is a data class,
     * equals and hashCode include that view, and the view stays reachable as long as this state is
     * held.
     */
    data class OnCommentMoreMenuClicked(
        override val feedId: String,
        override val code: String,
        val commentId: String,
        val anchorView: View,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * Like the other comment actions, this narrows the base's nullable feedId and code to
     * non-null, so these states always carry both. Analytics metadata stays optional.
     */
    data class OnCommentReplyClicked(
        override val feedId: String,
        override val code: String,
        val commentId: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

}

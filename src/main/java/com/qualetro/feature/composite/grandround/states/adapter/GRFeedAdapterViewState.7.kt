package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

// Base of the grand round feed adapter states; the nested classes are the click states.
sealed class GRFeedAdapterViewState(
    open val feedId: String?,
    open val code: String?,
    open val analyticsDreMeta: AnalyticsDreMeta?,
) : ViewState {
    /**
     * Every subclass narrows feedId and code to non-null, so they are never null at runtime even
     * though the sealed base declares them nullable.
     */
    data class OnItemClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * Carries the liked flag and position alongside the metadata.
     */
    data class OnLikeClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val isLiked: Boolean,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    // The entity code is passed on as the base state's code.
    data class OnLikesCountClicked(
        override val feedId: String,
        val entityCode: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, entityCode, analyticsDreMeta)

    /**
     * Also a MaskState, so this click can be handled wherever mask states are taken as well as
     * with the feed adapter states.
     */
    data class OnMaskButtonClicked(
        override val feedId: String,
        override val code: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta), MaskState

}

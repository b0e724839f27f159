package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Sealed, so a when over these states must handle every subtype. The base fields stay nullable for
 * code holding only the base type, while each subtype narrows feedId and code to non-null.
 */
sealed class GRFeedAdapterViewState(
    open val feedId: String? = null,
    open val code: String? = null,
    open val analyticsDreMeta: AnalyticsDreMeta? = null
) : ViewState {

    data class OnUserPostMoreClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(
        feedId = feedId,
        code = code,
        analyticsDreMeta = analyticsDreMeta
    )

    data class OnSpecialityClicked(
        override val feedId: String,
        override val code: String,
        val specialityCode: String,
        val legacyId: Int,
        val name: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(
        feedId = feedId,
        code = code,
        analyticsDreMeta = analyticsDreMeta
    )

    /**
     * As data classes, these compare every field, so the same feed clicked at two different
     * positions gives two unequal states.
     */
    data class OnShareClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(
        feedId = feedId,
        code = code,
        analyticsDreMeta = analyticsDreMeta
    )


    data class OnUserCommunityClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val communityId: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(
        feedId = feedId,
        code = code,
        analyticsDreMeta = analyticsDreMeta
    )

}

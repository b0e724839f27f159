package com.qualetro.feature.composite.grandround.states.adapter

import android.view.View
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.media.player.states.PlaybackState

/**
 * Fields are nullable so media events fit; the click events narrow feedId and code to non-null.
 */
sealed class GRFeedAdapterViewState(
    open val feedId : String?,
    open val code : String?,
    open val analyticsDreMeta : AnalyticsDreMeta?
) : ViewState {


    data class OnUserProfileClicked(override val feedId: String, override val code: String, val position : Int,val customId : String, val commentId : Int? = null,val metadata : GRFeedMetaData,override val analyticsDreMeta : AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId,code,analyticsDreMeta)

    data class OnVerifyClicked(override val feedId: String, val metadata : GRFeedMetaData,override val code: String, val position : Int,override val analyticsDreMeta : AnalyticsDreMeta?=null) : GRFeedAdapterViewState(feedId,code,analyticsDreMeta)

    /**
     * Not tied to a feed item, so feedId, code and analyticsDreMeta are always null; only mediaId
     * and playbackState carry data.
     */
    data class OnViewDetachedFromWindowForMedia(val mediaId : String, val playbackState : PlaybackState) : GRFeedAdapterViewState(null,null, null)

    data class OnViewMoreClicked(override val feedId: String, override val code: String, val anchorView: View,override val analyticsDreMeta : AnalyticsDreMeta?=null) : GRFeedAdapterViewState(feedId,code, analyticsDreMeta)
}

/*
 * Sealed set of view-state actions for a horizontal webinar item, so a `when` over them can be
 * exhaustive without an else branch.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class WebinarHorizontalItemAdapterViewStates : ViewState {
    /**
     * A singleton object because it carries no data, and it also implements MaskState.
     */
    object OnMaskButtonClicked : WebinarHorizontalItemAdapterViewStates(), MaskState
    /**
     * webinarTitle defaults to null, so callers may omit it.
     */
    data class CardClicked(val webinarId: String?, val legacyId: Int, val webinarTitle: String?=null, val webinarStatus: WebinarStatus) : WebinarHorizontalItemAdapterViewStates()
    data class NotifyMeClicked(val data:NotifyViewStateData) : WebinarHorizontalItemAdapterViewStates()
    data class WatchNowClicked(val webinarId: String?, val webinarStatus: WebinarStatus, val legacyId: Int) : WebinarHorizontalItemAdapterViewStates()
}

/*
 * Sealed set of online event adapter events sent as ViewState, so a when over them can be
 * exhaustive; every case except the mask singleton carries the item's GREventMetaData.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GREventMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GROnlineEventAdapterViewState: ViewState {

    /**
     * The flag lets the consumer decide whether this click should also be reported to analytics.
     */
    data class OnViewDetailsButtonClicked(val metaData: GREventMetaData, val isToSendClickAnalytics: Boolean): GROnlineEventAdapterViewState()

    data class OnViewItineraryClicked(val metaData: GREventMetaData): GROnlineEventAdapterViewState()

    data class OnMarkGoingClicked(val metaData: GREventMetaData, val position: Int): GROnlineEventAdapterViewState()

    data class OnShareClicked(val metaData: GREventMetaData) : GROnlineEventAdapterViewState()

    object OnMaskButtonClicked : GROnlineEventAdapterViewState(), MaskState
}

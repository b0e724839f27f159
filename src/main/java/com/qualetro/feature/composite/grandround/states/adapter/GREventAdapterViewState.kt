/*
 * Defines the closed set of clicks the event adapter reports as ViewState values, each carrying
 * the metadata, id or position its handler needs.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GREventMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GREventAdapterViewState: ViewState {

    /**
     * Shared instance with no data; it also implements MaskState, so MaskState checks match it.
     */
    object OnMaskButtonClicked:GREventAdapterViewState(), MaskState

    data class OnMarkGoingClicked(
        val metaData: GREventMetaData,
        val position: Int
    ) : GREventAdapterViewState()

    data class OnItineraryClicked(
        val metaData: GREventMetaData
    ) : GREventAdapterViewState()

    data class OnViewDetailsButtonClicked(
        val id: Int,
        val metaData: GREventMetaData
    ) : GREventAdapterViewState()

    data class OnShareClicked(
        val metaData: GREventMetaData
    ) : GREventAdapterViewState()

        /**
         * Carries only the event id, unlike the other event clicks, which carry metadata.
         */
        data class OnViewCertificateClicked(

            val eventId: Int

        ) : GREventAdapterViewState()

}

/*
 * Defines the two events a completed-webinar item can emit, each carrying the item's EntityInfo
 * for whoever handles the view state.
 */
package com.qualetro.feature.composite.webinar.adapters.states

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.ViewState

sealed class WebinarCompletedViewState : ViewState {
    /**
     * status is nullable, so handlers must cope with a missing WebinarStatus.
     */
    data class OnCardClick(
        val enityInfo: EntityInfo,
        val status: WebinarStatus?,
    ) : WebinarCompletedViewState()

    data class OnCertificateClicked(
        val enityInfo: EntityInfo,
        val certificateUrl: String,
        val certificateCode: String,
    ) : WebinarCompletedViewState()
}

/*
 * Survey adapter events sent as ViewState; the mask case is a data-free singleton that also
 * implements MaskState.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRSurveyMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GRSurveyAdapterViewState : ViewState {

    data class OnViewDetailsClick(val metaData: GRSurveyMetaData) : GRSurveyAdapterViewState()

    /**
     * Unlike the details case, sharing passes only product type and code strings, not the survey
     * metadata.
     */
    data class OnShareClick(val productType : String, val productCode : String) : GRSurveyAdapterViewState()

    object OnMaskButtonClicked : GRSurveyAdapterViewState(), MaskState

}

package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.util.core.network.Resource

// =========================================================================
// SMALL EXTRACTED METHODS from getSpeaker
// =========================================================================

/**
 * Handles the speaker API result - stores a copy of the speaker list in the detail data.
 */
internal fun CmeDetailFragmentViewModel.handleSpeakerResult(speakerResource: com.qualetro.util.core.network.Resource<List<com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel>>) {
    // Only Success touches the speaker list. Loading and errors leave it unchanged.
    when (speakerResource) {
        is Resource.Loading -> {
        }
        is Resource.Success -> {
            val list: List<WebinarSpeakerDetailDataModel> = speakerResource.data ?: emptyList()
            // Null data clears the list to empty. The data is copied into a new mutable list, and
            // nothing is stored when detailData is null.
            detailData?.speakerListDataModel = list.toMutableList()
        }
        is Resource.Error -> {
        }
        is Resource.NoInternet -> {
        }
        is Resource.ErrorInSuccess<*> -> {
        }
        is Resource.MagistrateError -> {
        }
    }
}

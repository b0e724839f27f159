package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.domain.composite.cme.model.SpecialityDataModel

// =========================================================================
// SMALL EXTRACTED METHODS from getSpecialityList
// =========================================================================

/**
 * Handles the specialityListDataModel from the speciality API.
 */
internal fun CmeDetailFragmentViewModel.handleSpecialityList(specialityListDataModel: List<SpecialityDataModel>) {
    // Replaces any earlier specialities with a new mutable copy. An empty input clears them.
    specialityData = specialityListDataModel.toMutableList()
}

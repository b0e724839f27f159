package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import kotlinx.coroutines.flow.first

/** Load the speciality list from the use case, cache it and submit the speciality data */
internal suspend fun GRArticleDelegateAdapterNew.loadSpecialities(
    specialityCompositeAdapter: CompositeAdapter,
    model: GrArticleUiModel
) {
    try {
        // first() takes only the first emission; an empty flow throws, which the catch below
        // absorbs.
        val list = getSpecialityListUseCase.execute(Unit).first()
        cachedSpecialityList = list
        // The flag is set only after a successful fetch; on failure the cache is left untouched.
        isSpecialityListInitialized = true
        val data = model.specialityList.getSpecialityData(cachedSpecialityList)
        specialityCompositeAdapter.submitList(data)
    } catch (_: Exception) {
        // Speciality list not available — show without list data
        val data = model.specialityList.getSpecialityData(emptyList())
        specialityCompositeAdapter.submitList(data)
    }
}

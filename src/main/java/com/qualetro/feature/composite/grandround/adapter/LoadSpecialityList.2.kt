package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import kotlinx.coroutines.flow.first

/**
 * Loads speciality list from the use case and applies it to [specialityCompositeAdapter].
 * Updates internal cache on success; on failure completes with empty specialities.
 */
internal suspend fun GrDocTalkDelegateAdapterV2.loadSpecialityList(
    specialityCompositeAdapter: CompositeAdapter,
    item: GRDocTalkUIModel,
) {
    try {
        // Only the first emission is taken; later emissions from the use case are ignored.
        val specialityList = getSpecialityListUseCase.execute(Unit).first()
        cachedSpecialityList = specialityList
        isSpecialityListInitialized = true
        specialityCompositeAdapter.submitList(
            getSpecialityData(item.specialityList, cachedSpecialityList, false),
        )
    } catch (exception: Exception) {
        // On failure the cache and initialized flag stay unchanged, so only the item's own
        // specialities are shown.
        specialityCompositeAdapter.submitList(
            getSpecialityData(item.specialityList, emptyList(), false),
        )
    }
}

/*
 * Reads the first value from the speciality use case, caches it, marks it loaded and submits the
 * model's specialities resolved against it. Any failure other than cancellation submits them
 * resolved against an empty list instead.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal suspend fun CmeListSingleItemDelegateAdapter.loadSpecialityList(
    specialityCompositeAdapter: CompositeAdapter,
    currentModel: CmeListProductUiModel
) {
    try {
        cachedSpecialityList = getSpecialityListUseCase.execute(Unit).first()
        isSpecialityListInitialized = true
        specialityCompositeAdapter.submitList(
            currentModel.specialityList.getSpecialityData(cachedSpecialityList)
        )
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine is not treated as a load failure.
        throw e
    } catch (_: Exception) {
        specialityCompositeAdapter.submitList(
            currentModel.specialityList.getSpecialityData(emptyList())
        )
    }
}

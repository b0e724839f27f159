package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Set speciality data in the specific RecyclerView
 */
suspend fun GRRepostAdapterV3.submitSpecialityData(
    specialityList: List<GRSpecialityDataModel>?,
    specialityCompositeAdapter: CompositeAdapter,
    binding: ItemGrRepostBinding
) {
    try {
        // Only the first emission is used. The cache and its flag are set before mapping, so later
        // lookups can reuse the list.
        val specialityListData = getSpecialityListUseCase.execute(Unit).first()
        cachedSpecialityList = specialityListData
        isSpecialityListInitialized = true
        // The receiver may be null because the extension accepts a nullable list.
        val specialityData = specialityList.getSpecialityData(
            cachedSpecialityList,
            isForDetail = false
        )
        specialityCompositeAdapter.submitList(specialityData)
        binding.rvSpeciality.visibility = if (specialityData.isEmpty()) View.GONE else View.VISIBLE
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Fallback: use empty list
        val specialityData = specialityList.getSpecialityData(
            emptyList(),
            isForDetail = false
        )
        // On any other exception the data is built against an empty lookup list. The cache keeps
        // whatever was written before the failure.
        specialityCompositeAdapter.submitList(specialityData)
        binding.rvSpeciality.visibility = if (specialityData.isEmpty()) View.GONE else View.VISIBLE
    }
}

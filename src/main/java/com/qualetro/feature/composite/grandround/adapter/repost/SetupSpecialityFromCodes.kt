package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Setup speciality from codes using useCase
 */
suspend fun GRRepostAdapterV3.setupSpecialityFromCodes(
    holder: RepostViewHolder,
    codes: List<String>,
    specialityCompositeAdapter: CompositeAdapter,
    binding: ItemGrRepostBinding
) {
    try {
        // Only the first emission of the use case flow is taken. The cache is written before
        // filtering so later calls can reuse it.
        val specialityList = getSpecialityListUseCase.execute(Unit).first()
        cachedSpecialityList = specialityList
        isSpecialityListInitialized = true
        val filterItems = holder.getFilterItemsFromCodes(codes, cachedSpecialityList)
        specialityCompositeAdapter.submitList(filterItems)
        // The list is hidden when no codes produce items, so an empty row takes no space.
        binding.rvSpeciality.visibility = if (filterItems.isEmpty()) View.GONE else View.VISIBLE
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Fallback: create basic filter items from codes
        val filterItems = holder.getFilterItemsFromCodes(codes, emptyList())
        // On any exception other than cancellation the codes are mapped without a lookup list and the list view is still
        // updated.
        specialityCompositeAdapter.submitList(filterItems)
        binding.rvSpeciality.visibility = if (filterItems.isEmpty()) View.GONE else View.VISIBLE
    }
}

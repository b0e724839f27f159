/*
 * Fetches the speciality list from the repost adapter's use case, stores it on that adapter and
 * fills the speciality RecyclerView with filter items built from the given codes. Call load from a
 * coroutine; on any exception the codes are mapped against an empty list.
 */
package com.qualetro.mychat.ui.newpost.adapters

import androidx.core.view.isVisible
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.mychat.databinding.ItemRepostBinding
import kotlinx.coroutines.flow.first

internal class SetupSpecialityRecyclerViewFromCodesBlock(
    private val repostAdapter: DQRepostAdapter,
    private val holder: DQRepostAdapter.RepostViewHolder,
    private val codes: List<String>,
    private val compositeAdapter: CompositeAdapter,
    private val binding: ItemRepostBinding
) {
    suspend fun load() {
        try {
            val flow = repostAdapter.getSpecialityListUseCase.execute(Unit)
            // first() keeps only the flow's first emission and then stops collecting.
            repostAdapter.cachedSpecialityList = flow.first()
            // Set only after the cache is assigned; if the fetch throws, neither field changes.
            repostAdapter.isSpecialityListInitialized = true
            val list = holder.getFilterItemsFromSpecialityCodes(codes, repostAdapter.cachedSpecialityList)
            compositeAdapter.submitList(list)
            binding.rvSpeciality.isVisible = list.isNotEmpty()
        } catch (e: Exception) {
            // Loading failed: map the codes against an empty speciality list instead
            val list = holder.getFilterItemsFromSpecialityCodes(codes, emptyList())
            compositeAdapter.submitList(list)
            // An empty result hides the RecyclerView in both branches.
            binding.rvSpeciality.isVisible = list.isNotEmpty()
        }
    }
}

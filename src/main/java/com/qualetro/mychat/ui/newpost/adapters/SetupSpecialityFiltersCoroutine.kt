/*
 * Loads the speciality list through the adapter's use case, caches it on the adapter, and converts
 * the post's specialities into filter items. It submits those items to the list and shows the list
 * only when there are items. On any failure other than cancellation, it converts against an empty
 * list instead.
 */
package com.qualetro.mychat.ui.newpost.adapters

import android.view.View.GONE
import android.view.View.VISIBLE

import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.mychat.databinding.ItemRepostBinding
import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter.RepostViewHolder

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

private suspend fun setupSpecialityFiltersCoroutine(
    adapter: DQRepostAdapter,
    holder: RepostViewHolder,
    specialities: List<Any>,
    listAdapter: CompositeAdapter,
    itemBinding: ItemRepostBinding
) {
    try {
        // Fetch and cache the speciality list
        val specialityFlow = adapter.getSpecialityListUseCase.execute(Unit)
        // first() suspends until the flow emits once, then stops collecting. An empty flow throws
        // NoSuchElementException, which lands in the fallback branch.
        adapter.cachedSpecialityList = specialityFlow.first()
        // The flag is set only after a successful fetch.
        adapter.isSpecialityListInitialized = true

        val specialityItems = holder.convertSpecialityListToFilterItems(
            specialities,
            adapter.cachedSpecialityList
        )

        listAdapter.submitList(specialityItems)
        if (specialityItems.isNotEmpty()) {
            itemBinding.rvSpeciality.visibility = VISIBLE
        } else {
            itemBinding.rvSpeciality.visibility = GONE
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being treated as a failed
        // fetch.
        throw e
    } catch (e: Exception) {
        // The adapter's cached list and flag are left as they were.
        val fallbackItems = holder.convertSpecialityListToFilterItems(
            specialities,
            emptyList()
        )
        listAdapter.submitList(fallbackItems)
        if (fallbackItems.isNotEmpty()) {
            itemBinding.rvSpeciality.visibility = VISIBLE
        } else {
            itemBinding.rvSpeciality.visibility = GONE
        }
    }
}

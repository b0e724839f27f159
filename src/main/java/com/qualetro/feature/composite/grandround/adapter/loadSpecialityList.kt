/*
 * Fetches the speciality list from the use case, caches it on the adapter, and maps the item's own
 * specialities against that cache before submitting them to a nested speciality adapter. The feed
 * variant also keeps a loading flag and hides the list when the mapping is empty. The doc talk
 * variant submits unconditionally.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.databinding.GrFeedItemLayoutV2Binding
import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal suspend fun loadSpecialityList(
    adapter: GRFeedDelegateAdapterV2,
    specialityHolder: GRFeedDelegateAdapterV2.ViewHolder,
    specialityModel: GRProductFeedUiModel,
    specialityBinding: GrFeedItemLayoutV2Binding
) {
    // Set before the fetch and cleared in finally, so the flag drops even on failure or
    // cancellation.
    adapter.isSpecialityListLoading = true
    try {
        // first() takes only the first emission and then stops collecting.
        val freshList = adapter.getSpecialityListUseCase.execute(Unit).first()
        // An empty result leaves both the earlier cache and the initialized flag unchanged.
        if (freshList.isNotEmpty()) {
            adapter.cachedSpecialityList = freshList
            adapter.isSpecialityListInitialized = true
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not treated as an ordinary failure.
        throw e
    } catch (_: Exception) {
        // On failure the previously cached list is used
    } finally {
        adapter.isSpecialityListLoading = false
    }

    // If the holder has no bound model by this point, nothing is submitted and visibility is left
    // as it was.
    val currentList = specialityHolder.uiModel ?: return
    // The model's isForDetail picks the mapping mode, while the doc talk variant always passes
    // false.
    currentList.specialityList.getSpecialityData(
        adapter.cachedSpecialityList,
        specialityModel.isForDetail
    ).let {
        specialityHolder.specialityChildCompositeAdapter.submitList(it)
        if (it.isNotEmpty()) {
            specialityBinding.rvSpeciality.makeVisible()
        } else specialityBinding.rvSpeciality.makeGone()
    }
}

/**
 * Loads speciality list from the use case and applies it to [specialityCompositeAdapter].
 * Updates internal cache on success; on failure completes with empty specialities.
 */
internal suspend fun GrDocTalkDelegateAdapterV2.loadSpecialityList(
    specialityCompositeAdapter: CompositeAdapter,
    item: GRDocTalkUIModel,
) {
    try {
        val specialityList = getSpecialityListUseCase.execute(Unit).first()
        // Unlike the feed variant, an empty result here still replaces the cache and marks it
        // initialized.
        cachedSpecialityList = specialityList
        isSpecialityListInitialized = true
        specialityCompositeAdapter.submitList(
            item.specialityList.getSpecialityData(cachedSpecialityList, false),
        )
    } catch (e: CancellationException) {
        throw e
    } catch (exception: Exception) {
        specialityCompositeAdapter.submitList(
            item.specialityList.getSpecialityData(emptyList(), false),
        )
    }
}

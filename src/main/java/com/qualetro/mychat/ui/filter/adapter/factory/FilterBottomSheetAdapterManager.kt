/*
 * Builds the filter bottom sheet's list adapter from two injected delegates, one for categories
 * and one for sub-categories, and merges their UI-state flows into one stream. Both methods use
 * the same delegate instances, so the states collected from the merged flow come from the same
 * objects that render the rows.
 */
package com.qualetro.mychat.ui.filter.adapter.factory

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.mychat.ui.filter.adapter.FilterCategoryBottomSheetDelegateAdapter
import com.qualetro.mychat.ui.filter.adapter.FilterSubCategoryBottomSheetDelegateAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class FilterBottomSheetAdapterManager @Inject constructor(
    private val categoryFilterBottomSheetDelegateAdapter: FilterCategoryBottomSheetDelegateAdapter,
    private val subCategoryFilterBottomSheetDelegateAdapter: FilterSubCategoryBottomSheetDelegateAdapter
) {

    /**
     * Each call builds a new composite, but every composite built here shares these two delegate
     * instances.
     */
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(categoryFilterBottomSheetDelegateAdapter)
            .add(subCategoryFilterBottomSheetDelegateAdapter)
            .build()
    }

    /**
     * merge forwards values from both flows as they arrive, with no ordering between them, and
     * completes only after both complete.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        val flow1 = categoryFilterBottomSheetDelegateAdapter.uiStates

        return merge(
            flow1,
            subCategoryFilterBottomSheetDelegateAdapter.uiStates,
        )
    }

}

/*
 * Builds a webinar composite adapter from loading, empty, speciality and feed delegates, and
 * combines the UI-state streams of the speciality and feed delegates into one flow. The same two
 * delegate instances back both the adapter and the merged flow, so emitted states come from the
 * delegates the adapter uses.
 */
package com.qualetro.feature.composite.grandround.adapter.factory

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.webinar.WebinarSpecialityDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class WebinarCompositeAdapterManager @javax.inject.Inject constructor(
        private val loadingDelegateAdapter: LoadingDelegateAdapter,
        private val emptyDelegateAdapter: EmptyDelegateAdapter,
        private val webinarSpecialityDelegateAdapter: WebinarSpecialityDelegateAdapter,
        private val grFeedDelegateAdapter: GRFeedDelegateAdapterV2,
){
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter
            .Builder()
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(webinarSpecialityDelegateAdapter)
            .add(grFeedDelegateAdapter)
            .build()
    }

    /**
     * merge collects both streams concurrently and emits items as each arrives, with no ordering
     * between the two sources; filterIsInstance then drops any element that is not a ViewState.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState>{
        return merge(webinarSpecialityDelegateAdapter.uiStates,grFeedDelegateAdapter.uiStates)
            .filterIsInstance<ViewState>()
    }


}

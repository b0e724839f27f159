/*
 * Builds the bottom-sheet composite adapter from a section-header delegate and a speaker-item
 * delegate, and exposes a ViewState flow for the sheet. Only the item delegate's states are
 * collected here; the header delegate adds rows to the adapter but none of its states reach this
 * flow.
 */
package com.qualetro.feature.composite.webinar.adapters.manager

import com.qualetro.feature.composite.webinar.adapters.SpeakerListItemDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.SpeakerSectionHeaderDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class WebinarSpeakerListBottomSheetAdapterManager @Inject constructor(
    private val speakerListItemDelegateAdapter: SpeakerListItemDelegateAdapter,
    private val speakerSectionHeaderDelegateAdapter: SpeakerSectionHeaderDelegateAdapter,
) {
    fun createCompositeAdapterManager(): CompositeAdapter {
        return CompositeAdapter.Builder().add(speakerSectionHeaderDelegateAdapter)
            .add(speakerListItemDelegateAdapter)
            .build()
    }

    fun createMergedUiStateFlow(): Flow<ViewState> {
        // Merging one source just forwards the item delegate's flow. filterIsInstance infers
        // ViewState from the return type and drops values of any other type.
        return merge(
            speakerListItemDelegateAdapter.uiStates
        ).filterIsInstance()
    }
}

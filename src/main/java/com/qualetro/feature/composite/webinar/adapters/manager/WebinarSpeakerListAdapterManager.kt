/*
 * Wires the speaker-list item delegate into a composite adapter and exposes that same delegate's
 * UI states as a ViewState flow. Both methods read the one injected delegate.
 */
package com.qualetro.feature.composite.webinar.adapters.manager

import com.qualetro.feature.composite.webinar.adapters.SpeakerListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class WebinarSpeakerListAdapterManager @Inject constructor(
    private val speakerListItemDelegateAdapter: SpeakerListItemDelegateAdapter,
) {
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder().add(speakerListItemDelegateAdapter).build()
    }

    fun createMergedUiStateFlow(): Flow<ViewState> {
        // With a single source, merge just forwards the delegate's flow. filterIsInstance takes
        // ViewState from the return type and drops any other emitted values.
        return merge(
            speakerListItemDelegateAdapter.uiStates
        ).filterIsInstance()
    }
}

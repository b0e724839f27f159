/*
 * Combines four injected delegate adapters for the webinar detail bottom sheet into one composite
 * adapter and one merged stream of view states. The composite adapter and the merged flow are
 * built from the same injected instances, so states emitted by the rows the adapter renders arrive
 * on the merged flow. The topic-covered delegate is registered for rendering, but no stream of its
 * is merged.
 */
package com.qualetro.feature.composite.webinar.adapters.manager

import com.qualetro.feature.composite.webinar.adapters.ChannelAndLatestContentDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarBottomSheetSpeakerDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailBottomSheetHeaderItemDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoTopicCoveredDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class WebinarDetailBottomSheetAdapterManager @Inject constructor(
    private val webinarDetailBottomSheetHeaderItemDelegateAdapter: WebinarDetailBottomSheetHeaderItemDelegateAdapter,
    private val webinarDetailInfoTopicCoveredDelegateAdapter: WebinarDetailInfoTopicCoveredDelegateAdapter,
    private val webinarBottomSheetSpeakerDelegateAdapter: WebinarBottomSheetSpeakerDelegateAdapter,
    private val channelAndLatestContentDelegateAdapter: ChannelAndLatestContentDelegateAdapter,
) {

    fun createCompositeAdapter(): CompositeAdapter {
        // A new builder is made on each call, but every adapter it builds wraps these same
        // delegate instances.
        return CompositeAdapter.Builder()
            .add(webinarDetailBottomSheetHeaderItemDelegateAdapter)
            .add(webinarDetailInfoTopicCoveredDelegateAdapter)
            .add(webinarBottomSheetSpeakerDelegateAdapter)
            .add(channelAndLatestContentDelegateAdapter)
            .build()
    }

    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // Emissions from the three sources are interleaved as they arrive, with no ordering
        // between sources, and the merged flow completes only after all three complete.
        return merge(
            webinarDetailBottomSheetHeaderItemDelegateAdapter.uiStates,
            webinarBottomSheetSpeakerDelegateAdapter.uiStates,
            channelAndLatestContentDelegateAdapter.uiStates
        )
    }

    /**
     * Returns the instance already registered in the composite adapter, so calls on it act on the
     * rows that adapter renders.
     */
    fun getLatestChannelAdapter(): ChannelAndLatestContentDelegateAdapter {
        return channelAndLatestContentDelegateAdapter
    }
}

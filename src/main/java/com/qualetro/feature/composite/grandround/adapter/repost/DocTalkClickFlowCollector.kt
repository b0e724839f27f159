package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostDocTalkAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards DocTalk view states downstream.
 *
 * For OnDocTalkClicked states, the feedId of the repost model is set on the view state.
 *
 * @param collector Downstream flow collector to receive adapted state events
 * @param model GR feed model containing data for event enrichment
 */
class DocTalkClickFlowCollector(
    private val collector: FlowCollector<GRRepostDocTalkAdapterViewState>,
    private val model: GRProductRepostUiModel,
) : FlowCollector<GRRepostDocTalkAdapterViewState> {

    /**
     * Forwards each DocTalk view state to the downstream collector.
     *
     * OnDocTalkClicked states are copied with the model's feedId;
     * all other states are forwarded unchanged.
     *
     * @param value Original DocTalk view state event from adapter
     */
     override suspend fun emit(value: GRRepostDocTalkAdapterViewState) {
        // Other states pass through as the same instance. Only clicks are replaced.
        var viewState = value
        if (viewState is GRRepostDocTalkAdapterViewState.OnDocTalkClicked) {
            // copy leaves the upstream value unchanged. The click reports the outer repost's
            // feedId converted with toString.
            viewState = viewState.copy(parentId = model.feedId.toString())
        }

        collector.emit(viewState)
    }
}

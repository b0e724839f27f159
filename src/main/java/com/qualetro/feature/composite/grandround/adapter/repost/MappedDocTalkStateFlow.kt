/*
 * Wraps a DocTalk view state flow. Each collect sends upstream values through a
 * DocTalkClickFlowCollector built with this model, so OnDocTalkClicked states carry the model's
 * feedId as parentId.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostDocTalkAdapterViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedDocTalkStateFlow(
    private val flow: Flow<GRRepostDocTalkAdapterViewState>,
    private val model: GRProductRepostUiModel
    ) :
    Flow<GRRepostDocTalkAdapterViewState> {
    override suspend fun collect(collector: FlowCollector<GRRepostDocTalkAdapterViewState>) {
        flow.collect(DocTalkClickFlowCollector(collector,model))
    }
}

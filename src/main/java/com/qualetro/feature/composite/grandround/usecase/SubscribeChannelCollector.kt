/*
 * Marks a channel as followed in the doc-talk UI and announces its new follow status to the whole
 * app. It receives the flow's collector but never emits into it.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeChannelCollector(
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val channel: ChannelUiModel,
    private val position: Int,
    private val followed: Boolean
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        // The followed flag sent to the UI is always true here, whatever `followed` holds.
        useCase.uiStates.emit(
            GRDocTalkViewState.UpdateChannelFollowed(
                channel.channelId.toString(),
                position,
                true
            )
        )
        // The broadcast status is the inverse of `followed`; for example, false becomes true.
        GlobalEventHelper.channelFollowStatusChanged(
            channel.channelId,
            !followed
        )
    }
}

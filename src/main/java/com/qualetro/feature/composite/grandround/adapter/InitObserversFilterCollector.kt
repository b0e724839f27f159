package com.qualetro.feature.composite.grandround.adapter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values only while this holder's media item is the current one and its content is not masked.
 */
internal class InitObserversFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val adapter: GrWebinarSingleItemDelegateAdapter,
    private val holder: GrWebinarSingleItemDelegateAdapter.ViewHolder,
) : FlowCollector<T> {

    /**
     * While either check fails, values are dropped, not buffered.
     */
    override suspend fun emit(value: T) {

        // A null uiModel or maskUiModel makes this false, so those values are dropped too.
        if (adapter.playerController.currentMediaItem == holder.mediaItem &&
            holder.uiModel?.maskUiModel?.isMasked == false
        ) {
            collector.emit(value)

        }
    }
}

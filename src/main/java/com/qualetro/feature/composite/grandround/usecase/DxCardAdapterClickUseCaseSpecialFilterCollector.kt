/*
 * Forwards to the wrapped collector only values that are single-comment card outputs, dropping
 * every other upstream value.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardOutputViewState
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterCollector<T>(
    private val dst: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is SingleCommentCardOutputViewState.SingleCommentCardOutput) {
            dst.emit(value)
        }
    }
}

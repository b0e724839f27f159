/*
 * Lets a typed collector collect from an untyped flow, passing on only
 * ChannelFollowStatusChangedEvent values and dropping the rest.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import kotlinx.coroutines.flow.FlowCollector

// forwards only ChannelFollowStatusChangedEvent values to the downstream collector
class ChannelFollowStatusFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if(value is ChannelFollowStatusChangedEvent)
            // T is erased at runtime, so this cast performs no check here.
            @Suppress("UNCHECKED_CAST")
            collector.emit(value as T)
    }
}

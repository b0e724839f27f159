/*
 * Wraps another collector and passes on only ChannelFollowStatusChangedEvent values, quietly
 * dropping every other value emitted to it.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent

import kotlinx.coroutines.flow.FlowCollector

class ChannelFollowStatusCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ChannelFollowStatusChangedEvent) collector.emit(value)
    }

}

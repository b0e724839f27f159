/*
 * Filters an upstream flow down to ChannelFollowStatusChangedEvent values by wrapping each
 * downstream collector in ChannelFollowStatusCollector.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelFollowStatusFlow(
    private val flow: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(ChannelFollowStatusCollector(collector))
    }

}

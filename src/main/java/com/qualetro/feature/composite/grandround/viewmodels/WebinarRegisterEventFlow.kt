/*
 * Wraps an untyped upstream flow as a typed WebinarRegisterEvent flow: collecting it collects
 * upstream through WebinarRegisterEventCollector, which discards non-matching values.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.core.event.WebinarRegisterEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WebinarRegisterEventFlow(
    private val upstream: Flow<Any?>
) : Flow<WebinarRegisterEvent> {
    override suspend fun collect(collector: FlowCollector<WebinarRegisterEvent>) {
        upstream.collect(WebinarRegisterEventCollector(collector))
    }
}

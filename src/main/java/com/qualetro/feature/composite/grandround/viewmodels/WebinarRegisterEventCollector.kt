/*
 * Passes on only values that are a WebinarRegisterEvent; other values, null included, are silently
 * dropped, narrowing an untyped stream.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.core.event.WebinarRegisterEvent

import kotlinx.coroutines.flow.FlowCollector

internal class WebinarRegisterEventCollector(
    private val downstream: FlowCollector<WebinarRegisterEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is WebinarRegisterEvent) {
            downstream.emit(value)
        }
    }
}

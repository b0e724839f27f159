/*
 * Narrows an untyped flow to view states, starting one upstream collection for each downstream
 * collection.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow decorator that passes on only values of type [ViewState].
 */
internal class ViewStateFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    /**
     * Each collect call starts a fresh upstream collection, so a cold upstream runs again for
     * every collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {

        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Nulls and non-ViewState values are dropped silently.
                if ((value is ViewState)) {
                    collector.emit(value)
                }
            }
        })
    }
}

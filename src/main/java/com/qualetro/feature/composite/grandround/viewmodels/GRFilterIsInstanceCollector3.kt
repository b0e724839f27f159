/*
 * Passes Resource.Success values through to the wrapped collector unchanged and discards all other
 * values, null included, so downstream only sees successes.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

public class GRFilterIsInstanceCollector3(
	private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(`value`: Any?) {
		if (`value` is Resource.Success<*>) {
			downstream.emit(value = `value`)
		}
	}
}

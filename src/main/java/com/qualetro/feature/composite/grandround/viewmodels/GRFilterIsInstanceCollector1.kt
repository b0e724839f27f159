/*
 * Forwards to the wrapped collector only values that are Resource.Success, of any payload type,
 * and silently drops every other value, including null.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

public class GRFilterIsInstanceCollector1(
	private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(`value`: Any?) {
		if (`value` is Resource.Success<*>) {
			downstream.emit(value = `value`)
		}
	}
}

package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

public class GRFilterIsInstanceCollector2(
	private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(`value`: Any?) {
		// Only Resource.Success values reach downstream; anything else, including null, is dropped
		// without emitting, so downstream may see fewer values.
		if (`value` is Resource.Success<*>) {
			downstream.emit(value = `value`)
		}
	}
}

/*
 * Wraps an upstream flow so that each collection routes its values through a fresh
 * GRFilterIsInstanceCollector1, keeping only Resource.Success.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class GRFilterIsInstanceFlow1(
	private val upstream: Flow<*>,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		upstream.collect(GRFilterIsInstanceCollector1(collector))
	}
}

/*
 * Each call to collect re-collects the upstream flow through a new GRFilterIsInstanceCollector3,
 * emitting just its Resource.Success values.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class GRFilterIsInstanceFlow3(
	private val upstream: Flow<*>,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		upstream.collect(GRFilterIsInstanceCollector3(collector))
	}
}

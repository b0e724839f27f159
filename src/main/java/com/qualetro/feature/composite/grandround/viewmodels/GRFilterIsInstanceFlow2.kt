/*
 * Lazily filters the upstream flow: nothing runs until collect, which then forwards only
 * Resource.Success values via GRFilterIsInstanceCollector2.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class GRFilterIsInstanceFlow2(
	private val upstream: Flow<*>,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		upstream.collect(GRFilterIsInstanceCollector2(collector))
	}
}

/*
 * Exposes an upstream flow of Resource.Success values as a flow of GRHomeConfigDataModel,
 * unwrapping each value through GRMapCollector2 during collection.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRHomeConfigDataModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class GRMapFlow2(
	private val upstream: Flow<*>,
) : Flow<GRHomeConfigDataModel> {
	override suspend fun collect(collector: FlowCollector<GRHomeConfigDataModel>) {
		upstream.collect(GRMapCollector2(collector))
	}
}

/*
 * Wraps an upstream flow so that collecting it yields StoryDataModel payloads unwrapped by
 * GRMapCollector1 from Resource.Success values.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.StoryDataModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class GRMapFlow1(
	private val upstream: Flow<*>,
) : Flow<StoryDataModel> {
	override suspend fun collect(collector: FlowCollector<StoryDataModel>) {
		upstream.collect(GRMapCollector1(collector))
	}
}

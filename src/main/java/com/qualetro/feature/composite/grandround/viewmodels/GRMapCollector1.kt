/*
 * Unwraps each incoming Resource.Success into its StoryDataModel payload and emits that payload to
 * the wrapped collector.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

public class GRMapCollector1(
	private val downstream: FlowCollector<StoryDataModel>,
) : FlowCollector<Any?> {
	override suspend fun emit(`value`: Any?) {
		// Input must be Resource.Success with non-null data; any other value fails the cast and
		// throws, and null data throws at the assertion.
		val mapped: StoryDataModel =
				(`value` as Resource.Success<StoryDataModel>).data!!
		downstream.emit(value = mapped)
	}
}

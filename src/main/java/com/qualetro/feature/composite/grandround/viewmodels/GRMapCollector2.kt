/*
 * Turns each incoming Resource.Success into its GRHomeConfigDataModel payload and passes only the
 * payload on to the wrapped collector.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRHomeConfigDataModel
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

public class GRMapCollector2(
	private val downstream: FlowCollector<GRHomeConfigDataModel>,
) : FlowCollector<Any?> {
	override suspend fun emit(`value`: Any?) {
		// Upstream must send only Resource.Success with non-null data, for example after a
		// GRFilterIsInstanceFlow; otherwise the cast or the assertion throws.
		val mapped: GRHomeConfigDataModel =
				(`value` as Resource.Success<GRHomeConfigDataModel>).data!!
		downstream.emit(value = mapped)
	}
}

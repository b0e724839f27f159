/*
 * Wraps a suspending function as a FlowCollector that hands each emitted value straight to it.
 */
package com.qualetro.feature.composite.dxfeed.listing

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.FunctionAdapter

internal class DxListingFragmentFlowCollector<S>(private val function: suspend (S) -> Unit) : FlowCollector<S>, FunctionAdapter {
	override suspend fun emit(value: S) = function(value)
	override fun equals(described: Any?): Boolean {
		// Equal only to another FunctionAdapter collector wrapping an equal function, and hashCode
		// follows the same function.
		return described is FlowCollector<*> && described is FunctionAdapter &&
		       getFunctionDelegate() == described.getFunctionDelegate()
	}
	override fun getFunctionDelegate(): Function<*> = function
	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * A singleton zero-argument callback whose invocation does nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

internal object GRArticleAdapterClickUseCaseHandleStates4 : Function0<Unit> {
	override operator fun invoke() {
	}
}

/*
 * A shared no-op for callers that require a () -> Unit.
 */
package com.qualetro.feature.composite.grandround.usecase

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}

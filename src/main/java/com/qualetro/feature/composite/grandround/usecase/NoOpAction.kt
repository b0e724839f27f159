/*
 * A shared zero-argument function value that does nothing when invoked.
 */
package com.qualetro.feature.composite.grandround.usecase

internal object NoOpAction : () -> Unit {
    override fun invoke() { }
}

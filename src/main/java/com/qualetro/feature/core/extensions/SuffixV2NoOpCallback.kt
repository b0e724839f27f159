/*
 * A shared callback with no parameters that returns Unit and does nothing.
 */
package com.qualetro.feature.core.extensions

internal object SuffixV2NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}

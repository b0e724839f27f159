/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.qualetro.feature.core.extensions

internal object SuffixNoOpCallback : () -> Unit {
    override fun invoke() = Unit
}

/*
 * A shared string callback that discards its argument and does nothing.
 */
package com.qualetro.feature.core.extensions

internal object SuffixV2NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}

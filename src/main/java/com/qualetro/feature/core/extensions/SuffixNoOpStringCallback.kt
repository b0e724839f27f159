/*
 * A shared callback taking a string, which it ignores, doing nothing.
 */
package com.qualetro.feature.core.extensions

internal object SuffixNoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}

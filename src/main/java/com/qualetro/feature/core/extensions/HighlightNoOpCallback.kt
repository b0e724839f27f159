/*
 * A shared callback with no parameters whose invocation does nothing.
 */
package com.qualetro.feature.core.extensions

internal object HighlightNoOpCallback : () -> Unit {
    override fun invoke() = Unit
}

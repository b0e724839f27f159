/*
 * A shared no-argument callback that does nothing, for use wherever a suffix action is required
 * but no action is wanted.
 */
package com.qualetro.feature.core.extensions

object ClickableSuffixNoOpAction : () -> Unit {
    override fun invoke(): kotlin.Unit {
    }
}

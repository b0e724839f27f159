/*
 * A shared no-argument callback that does nothing, for use wherever a prefix action is required
 * but no action is wanted.
 */
package com.qualetro.feature.core.extensions

object ExpandableWithPrefixNoOpAction : () -> Unit {
    override fun invoke(): kotlin.Unit {
    }
}

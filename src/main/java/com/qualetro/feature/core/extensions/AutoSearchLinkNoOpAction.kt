/*
 * A shared no-argument callback that does nothing when invoked, for use wherever an action
 * callback is required but no action is wanted.
 */
package com.qualetro.feature.core.extensions

object AutoSearchLinkNoOpAction : () -> Unit {
    override fun invoke(): kotlin.Unit {
    }
}

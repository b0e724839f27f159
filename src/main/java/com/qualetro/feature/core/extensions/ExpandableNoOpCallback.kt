/*
 * A shared callback with no parameters that does nothing when invoked.
 */
package com.qualetro.feature.core.extensions

internal object ExpandableNoOpCallback : () -> Unit {
    override fun invoke() = Unit
}

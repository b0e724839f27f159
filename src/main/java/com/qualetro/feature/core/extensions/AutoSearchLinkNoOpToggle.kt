/*
 * A shared callback that accepts a Boolean, ignores it and does nothing, for use wherever an
 * expand or collapse callback is required but no reaction is wanted.
 */
package com.qualetro.feature.core.extensions

object AutoSearchLinkNoOpToggle : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean): kotlin.Unit {
    }
}

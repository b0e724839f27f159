/*
 * A shared callback that accepts the expanded flag, ignores it and does nothing, for use where no
 * suffix reaction is wanted.
 */
package com.qualetro.feature.core.extensions

object ExpandableWithPrefixNoOpToggle : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean): kotlin.Unit {
    }
}

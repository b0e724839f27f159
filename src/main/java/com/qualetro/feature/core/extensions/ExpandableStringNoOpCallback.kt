/*
 * A shared one-argument callback that ignores its string and does nothing.
 */
package com.qualetro.feature.core.extensions

internal object ExpandableStringNoOpCallback : (String) -> Unit {
    override fun invoke(it: String) = Unit
}

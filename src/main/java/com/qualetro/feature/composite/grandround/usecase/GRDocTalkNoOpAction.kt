/*
 * Holds one shared callback that does nothing when invoked, for click paths that need a function
 * value but no action.
 */
package com.qualetro.feature.composite.grandround.usecase

internal object GRDocTalkNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

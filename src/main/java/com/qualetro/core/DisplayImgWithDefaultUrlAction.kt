/*
 * Forwards each invocation to the wrapped action, adding no behaviour.
 */
package com.qualetro.core

internal class DisplayImgWithDefaultUrlAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}

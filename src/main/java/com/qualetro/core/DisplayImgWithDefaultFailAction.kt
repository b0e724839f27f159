/*
 * Wraps a () -> Unit and runs it on each invocation.
 */
package com.qualetro.core

internal class DisplayImgWithDefaultFailAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}

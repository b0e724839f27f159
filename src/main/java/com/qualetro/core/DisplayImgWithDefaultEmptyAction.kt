/*
 * Singleton no-op function, for where a () -> Unit callback is required.
 */
package com.qualetro.core

internal object DisplayImgWithDefaultEmptyAction : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Wraps a Kotlin lambda as a LiveData Observer and exposes it through FunctionAdapter. Equality
 * and hashing follow the wrapped lambda, so two wrappers of the same function compare equal.
 */
package com.qualetro.mychat.ui.network.chatq

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Values, including null, go straight to the lambda, which accepts T?.
     */
    override fun onChanged(value: T?) = function(value)
}

/*
 * Wraps a lambda as a LiveData Observer. Its equality and hash follow the wrapped function, so two
 * wrappers of the same lambda match.
 */
package com.qualetro.mychat.ui.clinical_resources

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class DCClinicalResourcesDetailFragSamObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter matches when both delegate to one function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}

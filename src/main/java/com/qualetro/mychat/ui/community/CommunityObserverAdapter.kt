package com.qualetro.mychat.ui.community

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a `(T) -> Unit` lambda as a LiveData [Observer]; two adapters are equal
 * when they wrap the same function.
 */
internal class CommunityObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matching any FunctionAdapter lets removeObserver find an observer through a new adapter
        // wrapping the same lambda.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Built from the same function as equals, so equal adapters hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

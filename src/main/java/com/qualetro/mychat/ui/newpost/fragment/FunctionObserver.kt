package com.qualetro.mychat.ui.newpost.fragment

import androidx.lifecycle.Observer

/**
 * Adapts a function to Observer; equality comes from the wrapped function, not the wrapper.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal, so they can be removed again.
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}

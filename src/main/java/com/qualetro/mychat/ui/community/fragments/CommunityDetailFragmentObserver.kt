/*
 * LiveData observer that forwards every value, null included, to a wrapped function.
 */
package com.qualetro.mychat.ui.community.fragments

import androidx.lifecycle.Observer

internal class CommunityDetailFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two observers built from the same function
     * instance count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CommunityDetailFragmentObserver) {
            function == other.function
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Wraps a function as a LiveData Observer that passes each changed value to it, with equality and
 * hash taken from the function it wraps.
 */
package com.qualetro.mychat.ui.community.fragments

import androidx.lifecycle.Observer

class DCCreateNewCommunityFragmentObserver<T>(val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        return other is DCCreateNewCommunityFragmentObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

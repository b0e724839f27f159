/*
 * Supplies a ViewModelProvider.Factory on demand, preferring the lazily resolved store owner's
 * default factory and falling back to the fragment's own when the owner has none.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class WebinarSpeakerFragmentViewModelFactory(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved at the first invoke, not at construction.
        val owner = lazy.value
        val hasCustomFactory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return if (hasCustomFactory != null) {
            hasCustomFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}

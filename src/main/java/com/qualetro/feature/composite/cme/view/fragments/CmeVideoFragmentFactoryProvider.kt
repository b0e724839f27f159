/*
 * Chooses the ViewModelProvider.Factory for a view model lookup: the owner's default factory when
 * the owner provides one and it is non-null, otherwise the fragment's own default factory.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Helper to extract the ViewModelProvider.Factory from the owner (same approach as fragment-ktx `fragmentViewModels`).
 */
class CmeVideoFragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // A null factory from the owner falls through to the fragment's factory rather than
            // being returned.
            if (factory != null) return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}

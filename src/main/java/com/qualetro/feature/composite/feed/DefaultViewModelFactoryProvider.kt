/*
 * Supplies a ViewModel factory on demand, using the store owner's default factory when it offers
 * one and otherwise the fragment's default factory.
 */
package com.qualetro.feature.composite.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when a factory is requested, not when this provider is built.
        val storeOwner = owner.value
        // Prefer the owner's default factory, falling back to the fragment's own.
        val factory =
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}

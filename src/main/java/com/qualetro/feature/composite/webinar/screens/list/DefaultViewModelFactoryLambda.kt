/*
 * Builds a ViewModel factory when invoked as a function, preferring the lazily resolved owner's
 * default factory and otherwise falling back to the fragment's own.
 */
package com.qualetro.feature.composite.webinar.screens.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Default ViewModel factory for Fragment
 */
private class DefaultViewModelFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is first resolved here, when a factory is requested, not when this object
        // is built.
        val ownerInstance = owner.value
        return (ownerInstance as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

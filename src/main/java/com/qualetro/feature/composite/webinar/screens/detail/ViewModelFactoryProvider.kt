/*
 * Chooses the view model factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on first use, so the owner producer must be
        // callable by the time a factory is requested.
        val owner = owner.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        if (factory != null) return factory

        return fragment.defaultViewModelProviderFactory
    }
}

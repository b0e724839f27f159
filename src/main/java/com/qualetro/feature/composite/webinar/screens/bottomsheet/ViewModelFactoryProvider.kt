/*
 * Picks the ViewModel factory from the lazy owner when the owner has a default factory, and
 * otherwise falls back to the given fragment's default factory, for example when the owner is a
 * plain ViewModelStoreOwner.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

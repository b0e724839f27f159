/*
 * Chooses the ViewModel factory for a lazily resolved store owner.
 */
package com.qualetro.mychat.ui.community.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * If the owner has a default factory, that factory is used. Otherwise the fragment's own
     * default factory is returned. Either way, the lazy owner is resolved.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

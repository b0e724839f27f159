/*
 * Supplies CreationExtras for ViewModel creation, trying in order the caller's provider, then the
 * owner's default extras when the owner has a default factory, and finally CreationExtras.Empty.
 * Reading owner.value here resolves the lazy owner.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val extrasProvider: (() -> CreationExtras?)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

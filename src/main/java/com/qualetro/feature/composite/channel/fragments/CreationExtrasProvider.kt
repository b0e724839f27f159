/*
 * Resolves the creation extras for a view model. A non-null result from the supplied extras lambda
 * is returned at once, and then the owner is never resolved. Otherwise the lazily resolved owner's
 * default extras are used, falling back to empty extras.
 */
package com.qualetro.feature.composite.channel.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProvider?.invoke()?.let { return it }
        val ownerInstance = owner.value
        return (ownerInstance as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

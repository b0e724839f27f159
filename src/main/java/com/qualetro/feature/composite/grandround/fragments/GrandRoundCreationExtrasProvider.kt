/*
 * Builds the CreationExtras used when creating a view model, falling back from an explicit extras
 * function to the owner's defaults.
 */
package com.qualetro.feature.composite.grandround.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GrandRoundCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Order of choice: the explicit provider's result, then the defaults of an owner that
     * implements HasDefaultViewModelProviderFactory, then CreationExtras.Empty; the lazy owner is
     * resolved only when the provider is null or returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke()
            ?: (
                ownerLazy
                    .value
                    .let { owner ->
                        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                            ?: CreationExtras.Empty
                    }
                )
}

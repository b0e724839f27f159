/*
 * Supplies CreationExtras: the optional function's result when non-null, otherwise the lazily
 * resolved owner's default extras, or CreationExtras.Empty when the owner has no default factory.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
    ) :  () -> CreationExtras  {
    override fun invoke():CreationExtras{
        return function?.invoke() ?: run {
            // The lazy owner is read only on this fallback path, when no explicit extras were
            // produced.
            val owner = ownerLazy.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}

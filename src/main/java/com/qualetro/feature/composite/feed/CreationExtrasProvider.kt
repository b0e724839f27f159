/*
 * Supplies the CreationExtras used to build a view model.
 */
package com.qualetro.feature.composite.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The explicit provider wins if it returns non-null. Otherwise the owner's default extras are
     * used when it has a default factory, and CreationExtras.Empty is the last resort. The owner
     * is resolved only here.
     */
    override fun invoke(): CreationExtras = extrasProvider?.invoke()
        ?: ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}

/*
 * Supplies CreationExtras for a ViewModel whose store owner is resolved lazily, with a non-null
 * result from extrasProducer taking priority over the owner's defaults.
 */
package com.qualetro.feature.composite.webinar.screens.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        // The lazy owner is only read when no extras came from the producer, so its initialization
        // is deferred until needed.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get CreationExtras.Empty.
            CreationExtras.Empty
        }
    }
}

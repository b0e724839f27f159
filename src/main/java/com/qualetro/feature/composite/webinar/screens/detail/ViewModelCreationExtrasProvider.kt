/*
 * Supplies view model creation extras, preferring the caller's producer and otherwise the owner's
 * defaults.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner. An owner without a default
        // factory yields empty extras. The lazy owner is resolved only when the producer gives
        // nothing.
        extrasProducer?.invoke()?.let { return it }
        val owner = owner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/*
 * Supplies the CreationExtras for a view model lookup: a given producer wins, else the owner's
 * default extras when it offers a default factory, else CreationExtras.Empty.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Helper to extract default CreationExtras (same approach as fragment-ktx `fragmentViewModels`).
 */
class CmeVideoFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it() }
        // The owner is resolved only when no producer was given.
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}

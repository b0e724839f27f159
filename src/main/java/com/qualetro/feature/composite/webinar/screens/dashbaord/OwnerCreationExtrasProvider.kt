/*
 * Resolves view model creation extras, preferring the producer when one is given.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OwnerCreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: run {
            // The lazy owner is only resolved here, when there is no producer.
            val owner = ownerLazy.value
            // Owners without a default factory contribute no defaults, so empty extras are
            // returned.
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}

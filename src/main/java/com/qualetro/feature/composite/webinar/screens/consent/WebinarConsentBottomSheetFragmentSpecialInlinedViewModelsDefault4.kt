/*
 * Produces the CreationExtras used when creating a ViewModel, choosing among a caller-supplied
 * producer, the owner's defaults and an empty set.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WebinarConsentBottomSheetFragmentSpecialInlinedViewModelsDefault4(
    val extrasProducer: (() -> CreationExtras?)?,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // Explicit extras first, then the owner's defaults, else empty extras.
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // A producer that returns null falls through to the owner, the same as having no
            // producer at all.
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // The owner is only read from the lazy here, so it is not resolved when the producer
        // already supplied extras.
        val owner = ownerLazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        // Reached for owners that do not implement HasDefaultViewModelProviderFactory.
        return CreationExtras.Empty
    }
}

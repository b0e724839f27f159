/*
 * Builds the factory used for ViewModel creation from a fragment and a lazily resolved store
 * owner, which may be a different object from the fragment, so the factory can come from either of
 * them.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WebinarConsentBottomSheetFragmentSpecialInlinedViewModelsDefault5(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // The owner's default factory if it has one, else the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // Owners that are not HasDefaultViewModelProviderFactory give null here and skip straight
        // to the fragment's factory.
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Fallback: the fragment's own default factory, used even when the owner is another
        // object.
        return fragment.defaultViewModelProviderFactory
    }
}

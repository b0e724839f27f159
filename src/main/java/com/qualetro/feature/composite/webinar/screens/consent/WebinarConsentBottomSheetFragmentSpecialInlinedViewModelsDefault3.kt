/*
 * Reads the lazily held owner, forcing it if not yet initialized, and returns that owner's
 * ViewModelStore for ViewModel lookup.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WebinarConsentBottomSheetFragmentSpecialInlinedViewModelsDefault3(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}

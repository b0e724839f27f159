/*
 * Wraps an owner-producing function so that each call defers to it and hands back whatever owner
 * it produces.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import androidx.lifecycle.ViewModelStoreOwner

class WebinarConsentBottomSheetFragmentSpecialInlinedViewModelsDefault2(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}

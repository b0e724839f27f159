/*
 * Adapts an untyped provider into one that returns a ViewModelStoreOwner.
 */
package com.qualetro.feature.composite.feed

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProvider: () -> Any) :
    Function0<ViewModelStoreOwner> {
    /**
     * The cast throws ClassCastException when the provider returns anything else.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}

/*
 * Calls the provider and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val provider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val owner = provider()
        return owner as ViewModelStoreOwner
    }
}

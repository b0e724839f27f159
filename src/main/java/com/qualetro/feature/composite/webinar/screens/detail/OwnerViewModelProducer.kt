/*
 * Delegates each call to the wrapped owner producer without caching, so every invocation asks it
 * again.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}

package com.qualetro.feature.composite.webinar.screens.list

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards each call to ownerProducer without caching, so every invoke may yield a different
 * owner.
 */
class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

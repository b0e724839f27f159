/*
 * Yields the lazily resolved owner's ViewModelStore; the owner is resolved on first invocation,
 * not at construction.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreViewModelProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

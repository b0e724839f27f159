/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is created on first invoke
 * and reused afterwards.
 */
package com.qualetro.feature.composite.webinar.screens.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

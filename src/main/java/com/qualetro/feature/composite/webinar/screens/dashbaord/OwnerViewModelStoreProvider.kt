/*
 * Returns the ViewModelStore of the lazily resolved owner, which is created on the first invoke
 * and reused afterwards.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}

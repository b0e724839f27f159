/*
 * Returns the lazy owner's ViewModelStore, resolving the owner on the first call and reusing it
 * after that.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}

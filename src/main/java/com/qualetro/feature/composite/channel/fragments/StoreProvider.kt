/*
 * Returns the view model store of the lazily resolved owner, which is resolved on the first
 * invoke.
 */
package com.qualetro.feature.composite.channel.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

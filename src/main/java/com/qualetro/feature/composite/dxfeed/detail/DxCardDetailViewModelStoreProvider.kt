/*
 * Returns the lazy owner's ViewModelStore, so the first call forces the owner to be resolved.
 */
package com.qualetro.feature.composite.dxfeed.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class DxCardDetailViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}

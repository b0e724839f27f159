/*
 * Exposes the owner's ViewModelStore, resolving ownerLazy on first invoke.
 */
package com.qualetro.mychat.ui.newpost.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class StoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

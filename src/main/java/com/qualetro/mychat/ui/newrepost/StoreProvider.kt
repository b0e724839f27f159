/*
 * Returns the ViewModelStore of the owner held in ownerLazy, resolving that owner when first
 * invoked.
 */
package com.qualetro.mychat.ui.newrepost

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

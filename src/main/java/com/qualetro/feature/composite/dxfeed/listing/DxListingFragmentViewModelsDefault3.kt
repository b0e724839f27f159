/*
 * Reads the ViewModelStore from the lazy owner, which is resolved on the first call only.
 */
package com.qualetro.feature.composite.dxfeed.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DxListingFragmentViewModelsDefault3(private val owner: Lazy<ViewModelStoreOwner>) :
	Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

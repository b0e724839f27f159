/*
 * Forwards each call to the wrapped producer, fetching a ViewModelStoreOwner anew every time.
 */
package com.qualetro.feature.composite.dxfeed.listing

import androidx.lifecycle.ViewModelStoreOwner

class DxListingFragmentViewModelsDefault2(private val store: Function0<ViewModelStoreOwner>) :
	Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner = store()
}

/*
 * Returns the owner's default ViewModelProvider.Factory, or the fragment's own default factory
 * when the owner does not implement HasDefaultViewModelProviderFactory.
 */
package com.qualetro.feature.composite.dxfeed.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DxListingFragmentViewModelsDefault5(
	private val fragment: Fragment,
	private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
	/**
	 * Reading owner.value here resolves the lazy owner on the first call.
	 */
	override fun invoke(): ViewModelProvider.Factory =
		(owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
				   ?: fragment.defaultViewModelProviderFactory
}

/*
 * Chooses the CreationExtras for a view model: extras the caller supplied come first, then the
 * owner's default extras.
 */
package com.qualetro.feature.composite.dxfeed.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DxListingFragmentViewModelsDefault4(
	private val extras: (() -> CreationExtras)?,
	private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
	/**
	 * If no extras are given and the owner lacks a default factory, the result falls back to
	 * CreationExtras.Empty.
	 */
	override fun invoke(): CreationExtras =
		extras?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
}

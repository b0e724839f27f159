/*
 * Supplies a ViewModelProvider.Factory, preferring the default factory of the owner from
 * ownerLazy. It falls back to the fragment's own default factory when that owner does not
 * implement HasDefaultViewModelProviderFactory. The owner is resolved on every call.
 */
package com.qualetro.mychat.ui.newrepost

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(
	private val fragment: Fragment,
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory = ownerLazy.value.let { owner ->
		(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}

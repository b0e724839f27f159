/*
 * Supplies CreationExtras from the explicit producer when one is given. Otherwise it asks the
 * owner for its default extras if the owner has a default factory, and falls back to
 * CreationExtras.Empty. The owner is resolved through ownerLazy only on that fallback path.
 */
package com.qualetro.mychat.ui.newrepost

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
	override fun invoke(): CreationExtras = extrasProducer?.invoke()
		?: ownerLazy.value.let { owner ->
			(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
				?: CreationExtras.Empty
		}
}

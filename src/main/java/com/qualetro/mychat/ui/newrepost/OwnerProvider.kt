/*
 * Calls the wrapped producer again on every invocation to get a ViewModelStoreOwner, without
 * caching the result.
 */
package com.qualetro.mychat.ui.newrepost

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
	private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

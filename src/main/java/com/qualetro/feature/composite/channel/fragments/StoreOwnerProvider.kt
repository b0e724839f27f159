/*
 * Casts the wrapped provider's result to a store owner; null or another type throws.
 */
package com.qualetro.feature.composite.channel.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}

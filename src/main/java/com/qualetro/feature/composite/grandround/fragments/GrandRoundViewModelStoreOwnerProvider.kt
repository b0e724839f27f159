/*
 * Turns an untyped owner lookup into a ViewModelStoreOwner supplier; the unchecked cast throws if
 * the lookup returns null or a non-owner.
 */
package com.qualetro.feature.composite.grandround.fragments

import androidx.lifecycle.ViewModelStoreOwner

class GrandRoundViewModelStoreOwnerProvider(
    private val ownerProvider: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider.invoke() as ViewModelStoreOwner
}

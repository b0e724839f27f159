/*
 * Casts the producer's result to ViewModelStoreOwner; a null or other result makes the cast throw.
 */
package com.qualetro.feature.composite.bookmark_listing.screens

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val provider: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}

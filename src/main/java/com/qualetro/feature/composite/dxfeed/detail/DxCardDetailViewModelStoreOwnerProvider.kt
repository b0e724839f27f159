/*
 * Casts the function's result to ViewModelStoreOwner on each call, so null or any other type makes
 * the cast throw.
 */
package com.qualetro.feature.composite.dxfeed.detail

import androidx.lifecycle.ViewModelStoreOwner

class DxCardDetailViewModelStoreOwnerProvider(
    private val function: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        function() as ViewModelStoreOwner
}

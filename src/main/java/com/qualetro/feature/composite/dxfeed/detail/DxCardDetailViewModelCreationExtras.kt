/*
 * Chooses the CreationExtras used to create a ViewModel, with three fallback steps.
 */
package com.qualetro.feature.composite.dxfeed.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class DxCardDetailViewModelCreationExtras(
    private val function: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The function's result comes first; otherwise the lazy owner is resolved and its default
     * extras are used, or else Empty.
     */
    override fun invoke(): CreationExtras =
        function?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}

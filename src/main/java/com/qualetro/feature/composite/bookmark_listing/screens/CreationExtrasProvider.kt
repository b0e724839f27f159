/*
 * Resolves CreationExtras on demand. An explicit producer wins; otherwise the owner's defaults are
 * used if it has a default factory; otherwise Empty is returned.
 */
package com.qualetro.feature.composite.bookmark_listing.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class CreationExtrasProvider(
    private val function: (() -> Any?)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null producer result that is not CreationExtras makes this cast throw.
        return function?.invoke() as CreationExtras?
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

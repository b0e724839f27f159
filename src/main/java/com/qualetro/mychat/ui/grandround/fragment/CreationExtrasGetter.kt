/*
 * Supplies CreationExtras from the given function when one is passed. Otherwise it uses the lazily
 * resolved owner's default extras if that owner has a default factory, and else
 * CreationExtras.Empty.
 */
package com.qualetro.mychat.ui.grandround.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasGetter(
    private val function: Function0<CreationExtras>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = function?.invoke()
        ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}

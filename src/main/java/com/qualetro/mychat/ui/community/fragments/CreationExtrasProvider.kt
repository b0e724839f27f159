/*
 * Resolves ViewModel creation extras in a fixed order.
 */
package com.qualetro.mychat.ui.community.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * A non-null result from extrasProducer wins. Otherwise the owner's default extras are used if
     * it has a default factory, and Empty is the last resort. Reading owner.value forces the lazy
     * owner.
     */
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}

/*
 * Supplies the view-model factory, preferring the owner's default factory and falling back to the
 * fragment's own when the owner has none.
 */
package com.qualetro.mychat.ui.newpost.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerLazy.value resolves the lazy owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerLazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
}

package com.qualetro.feature.composite.cme.view.fragments.questions

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the lazily resolved owner's default factory when it has one, else the fragment's.
 */
public class CmeResultBottomSheetFragmentDefaultFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerLazy.value here resolves the owner only when a factory is requested. An owner
     * without a default factory falls back to the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
}

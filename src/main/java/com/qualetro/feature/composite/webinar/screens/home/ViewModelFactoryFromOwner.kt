/*
 * Picks the owner's default factory when the owner provides one, and otherwise falls back to the
 * fragment's own default factory.
 */
package com.qualetro.feature.composite.webinar.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading ownerProducer.value here initializes the Lazy owner.
 */
internal fun Fragment.viewModelFactoryFromOwner(ownerProducer: Lazy<ViewModelStoreOwner>): ViewModelProvider.Factory =
    (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory

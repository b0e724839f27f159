/*
 * Chooses creation extras in order: the producer's result, then the owner's defaults if it
 * provides any, then CreationExtras.Empty.
 */
package com.qualetro.feature.composite.webinar.screens.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * When extrasProducer is non-null the Lazy owner is never read, so the owner is not initialized by
 * this call.
 */
internal fun viewModelCreationExtras(
    extrasProducer: (() -> CreationExtras)?,
    ownerProducer: Lazy<ViewModelStoreOwner>,
): CreationExtras =
    extrasProducer?.invoke() ?: (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty

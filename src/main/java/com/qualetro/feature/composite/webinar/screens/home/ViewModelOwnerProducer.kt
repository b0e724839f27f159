/*
 * Invokes the producer on every call and returns whatever owner it yields.
 */
package com.qualetro.feature.composite.webinar.screens.home

import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelStoreOwnerFrom(ownerProducer: () -> ViewModelStoreOwner): ViewModelStoreOwner =
    ownerProducer()

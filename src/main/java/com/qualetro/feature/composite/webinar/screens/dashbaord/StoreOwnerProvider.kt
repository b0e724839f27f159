/*
 * Wraps a ViewModelStoreOwner producer, calling it afresh on each invoke with no caching of the
 * result.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}

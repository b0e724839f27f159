/*
 * Casts whatever the producer returns to a view model store owner. A null or non-owner value
 * throws at the cast.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val producer: () -> Any?
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}

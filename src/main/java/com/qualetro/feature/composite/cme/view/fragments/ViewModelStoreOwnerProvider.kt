/*
 * Delegates to the wrapped producer on each call, so the owner is resolved anew every time instead
 * of being cached.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}

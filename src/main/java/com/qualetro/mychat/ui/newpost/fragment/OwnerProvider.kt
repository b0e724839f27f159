/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer; a result that is not an owner
 * throws ClassCastException at the cast.
 */
package com.qualetro.mychat.ui.newpost.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

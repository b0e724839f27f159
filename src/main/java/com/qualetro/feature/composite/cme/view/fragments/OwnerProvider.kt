/*
 * Delegates to the supplied function on each call and returns whatever ViewModelStoreOwner it
 * produces.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}

/*
 * Wraps an owner producer and calls it on every invoke, without caching the owner it returns.
 */
package com.qualetro.mychat.ui.community.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}

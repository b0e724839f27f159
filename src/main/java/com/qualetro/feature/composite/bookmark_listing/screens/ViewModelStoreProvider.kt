/*
 * Returns the resolved owner's ViewModelStore on each call, resolving the lazy owner at that
 * point.
 */
package com.qualetro.feature.composite.bookmark_listing.screens

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}

/*
 * Returns the view-model store of a lazily resolved owner. The owner is created on the first
 * invoke and reused after that.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

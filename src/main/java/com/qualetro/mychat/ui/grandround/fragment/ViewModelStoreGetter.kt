/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces the Lazy to resolve
 * that owner.
 */
package com.qualetro.mychat.ui.grandround.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreGetter(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}

/*
 * Runs the wrapped function again on every call and keeps no cached owner.
 */
package com.qualetro.mychat.ui.grandround.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter(
    private val function: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}

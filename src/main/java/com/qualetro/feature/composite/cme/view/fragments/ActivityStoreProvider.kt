/*
 * Returns the host activity's ViewModelStore, so view models created through it are scoped to the
 * activity.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

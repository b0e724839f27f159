/*
 * Returns the host activity's ViewModelStore, so ViewModels created with it outlive the fragment;
 * it needs an attached fragment.
 */
package com.qualetro.feature.composite.webinar.screens.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

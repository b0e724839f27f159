/*
 * Returns the hosting activity's ViewModelStore, so view models stored through it are scoped to
 * the activity, not the fragment.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/*
 * Gives a fragment its host activity's ViewModelStore, and throws when the fragment is detached.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public fun Fragment.activityViewModelStore(): ViewModelStore {
    return requireActivity().viewModelStore
}

/*
 * Gives a fragment its host activity's default ViewModel factory, and throws when the fragment is
 * not attached.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public fun Fragment.activityViewModelProviderFactory(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}

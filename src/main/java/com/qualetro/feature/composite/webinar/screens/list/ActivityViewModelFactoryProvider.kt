/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, so it must run only
 * while the fragment is attached to an activity.
 */
package com.qualetro.feature.composite.webinar.screens.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

/*
 * Supplies the hosting activity's default view model factory, read on each call, so the fragment
 * must be attached then.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

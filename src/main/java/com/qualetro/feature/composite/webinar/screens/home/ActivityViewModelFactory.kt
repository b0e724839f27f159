/*
 * Supplies the host activity's default view-model factory; requireActivity throws if the fragment
 * is not attached.
 */
package com.qualetro.feature.composite.webinar.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal val Fragment.activityViewModelFactory: ViewModelProvider.Factory
    get() = requireActivity().defaultViewModelProviderFactory

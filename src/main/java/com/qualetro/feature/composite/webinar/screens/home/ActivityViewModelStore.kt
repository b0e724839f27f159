/*
 * Exposes the host activity's view-model store, so view models stored there outlive a single
 * fragment.
 */
package com.qualetro.feature.composite.webinar.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal val Fragment.activityViewModelStore: ViewModelStore
    get() = requireActivity().viewModelStore

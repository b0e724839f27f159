/*
 * Supplies view model creation extras: the given producer's result when one is set, otherwise the
 * hosting activity's default extras.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is detached when invoked.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/*
 * Supplies CreationExtras for an activity-scoped ViewModel: a non-null result from extrasProducer
 * wins, otherwise the host activity's defaults are returned.
 */
package com.qualetro.feature.composite.webinar.screens.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/*
 * Resolves creation extras for activity-scoped view models: the producer's result when one is
 * given, otherwise the host activity's default extras.
 */
package com.qualetro.feature.composite.webinar.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Fragment.activityViewModelCreationExtras(extrasProducer: (() -> CreationExtras)?): CreationExtras =
    extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras

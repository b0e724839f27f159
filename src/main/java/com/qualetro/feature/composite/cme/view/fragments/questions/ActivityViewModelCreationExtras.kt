package com.qualetro.feature.composite.cme.view.fragments.questions

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the [CreationExtras] from [extrasProducer], or the parent activity's
 * default creation extras when there is no producer or it gives none.
 */
public fun Fragment.activityViewModelCreationExtras(
    extrasProducer: (() -> CreationExtras)?
): CreationExtras {
    // The activity is consulted only when extrasProducer is null; requireActivity throws if the
    // fragment is detached.
    return extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
}

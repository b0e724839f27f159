/*
 * Moves the fragment out of loading or error display once questions arrive, refreshing the pager
 * list.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.widget.ProgressBar
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible

internal fun CmeQuestionsBottomSheetFragment.applyQuestionsLoaded(): ProgressBar? {
    binding?.root?.makeVisible()
    errorLayoutViewStubBinding?.root?.makeGone()
    updateViewpagerList()
    // Returns the now hidden bar, or null without a binding.
    return binding?.pbCmeQuestionsLoading?.also { it.makeGone() }
}

/*
 * Hides the inline error text and returns that view, or null when the fragment has no binding.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import com.qualetro.atomdesign.component.TextView
import com.qualetro.atomdesign.component.extensions.makeGone

internal fun CmeQuestionsBottomSheetFragment.hideErrorText(): TextView? {
    return binding?.tvCmeQuestionsError?.also { it.makeGone() }
}

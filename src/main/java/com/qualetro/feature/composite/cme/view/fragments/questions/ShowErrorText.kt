/*
 * Makes the inline error text visible and returns it, or null when no binding is attached.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import com.qualetro.atomdesign.component.TextView
import com.qualetro.atomdesign.component.extensions.makeVisible

internal fun CmeQuestionsBottomSheetFragment.showErrorText(): TextView? {
    return binding?.tvCmeQuestionsError?.also { it.makeVisible() }
}

/*
 * Hides the container that holds the edit-question screen and returns it, or returns null when the
 * view is gone.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.widget.FrameLayout
import com.qualetro.atomdesign.component.extensions.makeGone

internal fun CmeQuestionsBottomSheetFragment.hideEditScreen(): FrameLayout? {
    val frameLayoutEditScreen =binding?.frameLayoutEditScreen
    return frameLayoutEditScreen?.also { it.makeGone() }
}

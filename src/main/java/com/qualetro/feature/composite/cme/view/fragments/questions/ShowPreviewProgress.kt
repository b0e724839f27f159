/*
 * Shows the preview spinner inside the preview stub; does nothing and returns null until that stub
 * binding exists.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.widget.ProgressBar
import com.qualetro.atomdesign.component.extensions.makeVisible

internal fun CmeQuestionsBottomSheetFragment.showPreviewProgress(): ProgressBar? {
    return cmePreviewLayoutViewStubBinding?.pbCmePreview?.also { it.makeVisible() }
}

/*
 * Adapts one dismiss callback to the result sheet's cross-click interface, so re-attempting and
 * closing both end in onDismiss.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment

class CmeResultCrossClickListener(private val onDismiss: () -> Unit) :
    CmeResultBottomSheetFragment.OnCrossClickListener {
    override fun reAttemptQuestions() {
        onDismiss()
    }

    /**
     * The submitted data model is ignored, even when it is null.
     */
    override fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?) {
        onDismiss()
    }

    override fun onPrimaryCtaClicked() {
    }
}

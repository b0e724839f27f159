/*
 * Click listener for the CME result bottom sheet. It forwards the fragment, the submitted question
 * data model and the clicked view to one of three static fragment methods. The code passed at
 * construction picks the method. The fragment and model are captured once, so every click passes
 * the same model reference that the listener was built with.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment;

public final class CmeResultClickListener2 implements View.OnClickListener {
    public final int kind;

    public final CmeResultBottomSheetFragment fragment;

    public final SubmitQuestionDataModel model;

    public CmeResultClickListener2(CmeResultBottomSheetFragment cmeResultBottomSheetFragment, SubmitQuestionDataModel submitQuestionDataModel, int i) {
        this.kind = i;
        this.fragment = cmeResultBottomSheetFragment;
        this.model = submitQuestionDataModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly, and any other value, negative included, goes to
        // onVideoUnverifiedSubmitClicked.
        switch (this.kind) {
            case 0:
                CmeResultBottomSheetFragment.onCpdRedirectClicked(this.fragment, this.model, view);
                return;
            case 1:
                CmeResultBottomSheetFragment.invokeDocumentUploadClickListener(this.fragment, this.model, view);
                return;
            default:
                CmeResultBottomSheetFragment.onVideoUnverifiedSubmitClicked(this.fragment, this.model, view);
                return;
        }
    }
}

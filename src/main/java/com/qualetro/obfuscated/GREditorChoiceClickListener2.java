/*
 * Click listener for an editor-choice single-case card. Case index 0 sends the click to the
 * profile handler, and any other index sends it to the whole-card handler. Each handler is given
 * the adapter, the bound model and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceSingleCaseUiModel;

public final class GREditorChoiceClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The handlers are static members of the adapter's ViewHolder class, yet they receive the
     * adapter itself rather than a holder.
     */
    public final GREditorChoiceSingleCaseDelegateAdapter adapter;
    public final GREditorChoiceSingleCaseUiModel model;

    public GREditorChoiceClickListener2(GREditorChoiceSingleCaseDelegateAdapter gREditorChoiceSingleCaseDelegateAdapter, GREditorChoiceSingleCaseUiModel gREditorChoiceSingleCaseUiModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = gREditorChoiceSingleCaseDelegateAdapter;
        this.model = gREditorChoiceSingleCaseUiModel;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // The local copy has no effect; both branches pass the same model.
                GREditorChoiceSingleCaseUiModel gREditorChoiceSingleCaseUiModel = this.model;
                GREditorChoiceSingleCaseDelegateAdapter.ViewHolder.onProfileClick(this.adapter, gREditorChoiceSingleCaseUiModel, view);
                break;
            default:
                GREditorChoiceSingleCaseDelegateAdapter.ViewHolder.onCardClick(this.adapter, this.model, view);
        }
    }
}

/*
 * Routes a click on an editor's-choice case item to GREditorChoiceCaseDelegateAdapter.ViewHolder.
 * It passes the view holder itself rather than an adapter, along with the bound
 * GREditorChoiceCaseUiModel and the clicked view. Type 0 reaches onCaseClick and every other value
 * reaches onCaseActionClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceCaseUiModel;

public final class EditorChoiceCaseClickListener implements View.OnClickListener {
    public final int type;
    public final GREditorChoiceCaseDelegateAdapter.ViewHolder viewHolder;
    /**
     * Captured once and final, so a holder rebound to a different model needs a new listener for
     * the handler to see the new model.
     */
    public final GREditorChoiceCaseUiModel uiModel;

    public EditorChoiceCaseClickListener(GREditorChoiceCaseDelegateAdapter.ViewHolder viewHolder, GREditorChoiceCaseUiModel uiModel, int i) {
        this.type = i;
        this.viewHolder = viewHolder;
        this.uiModel = uiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GREditorChoiceCaseDelegateAdapter.ViewHolder.onCaseClick(this.viewHolder, this.uiModel, view);
                return;
            default:
                GREditorChoiceCaseDelegateAdapter.ViewHolder.onCaseActionClick(this.viewHolder, this.uiModel, view);
                return;
        }
    }
}

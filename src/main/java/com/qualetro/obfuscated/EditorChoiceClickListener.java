/*
 * Turns clicks on an editor-choice list row into calls to the view holder's profile-name,
 * profile-layout or detail handler. Each handler is given the holder, the row's model and the
 * clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel;

public final class EditorChoiceClickListener implements View.OnClickListener {
    /** Selects which view holder click handler runs. */
    public final int type;
    public final GREditorChoiceDelegateAdapter.ViewHolder viewHolder;
    public final GREditorChoiceUiModel model;

    /**
     * The type is the last constructor argument but is checked first on every click, so one
     * listener instance serves exactly one of the three targets.
     */
    public EditorChoiceClickListener(GREditorChoiceDelegateAdapter.ViewHolder viewHolder, GREditorChoiceUiModel model, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GREditorChoiceDelegateAdapter.ViewHolder.onProfileNameClick(this.viewHolder, this.model, view);
                return;
            case 1:
                GREditorChoiceDelegateAdapter.ViewHolder.onProfileLayoutClick(this.viewHolder, this.model, view);
                return;
            // Type 2 and any other unmatched value open the detail handler.
            default:
                GREditorChoiceDelegateAdapter.ViewHolder.onDetailClick(this.viewHolder, this.model, view);
                return;
        }
    }
}

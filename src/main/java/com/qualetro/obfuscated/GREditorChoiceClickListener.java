/*
 * Dispatches clicks on an editor's choice item to one of four static handlers of its view holder,
 * passing the holder, the bound UI model, the item position and the clicked view. The model and
 * position are captured when the listener is built, so a handler receives the values from that
 * moment, not ones read at click time.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel;

public final class GREditorChoiceClickListener implements View.OnClickListener {
    // Selects which handler of the view holder this listener calls
    public final int action;
    public final GREditorChoiceDelegateAdapter.ViewHolder viewHolder;
    public final GREditorChoiceUiModel model;
    public final int position;

    /**
     * The third argument is the position and the fourth the action, the reverse of the order in
     * which the fields are declared.
     */
    public GREditorChoiceClickListener(GREditorChoiceDelegateAdapter.ViewHolder viewHolder, GREditorChoiceUiModel gREditorChoiceUiModel, int i, int i2) {
        this.action = i2;
        this.viewHolder = viewHolder;
        this.model = gREditorChoiceUiModel;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 1 and 2 choose the item, like and comment handlers; every other value, such as
        // 3 or a negative, falls to onShareClick.
        switch (this.action) {
            case 0:
                GREditorChoiceDelegateAdapter.ViewHolder.onItemClick(this.viewHolder, this.model, this.position, view);
                break;
            case 1:
                GREditorChoiceDelegateAdapter.ViewHolder.onLikeClick(this.viewHolder, this.model, this.position, view);
                break;
            case 2:
                GREditorChoiceDelegateAdapter.ViewHolder.onCommentClick(this.viewHolder, this.model, this.position, view);
                break;
            default:
                GREditorChoiceDelegateAdapter.ViewHolder.onShareClick(this.viewHolder, this.model, this.position, view);
                break;
        }
    }
}

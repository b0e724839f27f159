/*
 * Routes a click from the state layout to its action-button or retry-button handler, passing the
 * layout and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public final class StateLayoutClickListener implements View.OnClickListener {
    /** Selects which layout click handler runs. */
    public final int type;
    public final DcStateManagerConstraintLayout layout;

    /**
     * Type 0 selects the action handler; any other value, not only 1, selects retry.
     */
    public StateLayoutClickListener(DcStateManagerConstraintLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DcStateManagerConstraintLayout.onActionButtonClick(this.layout, view);
                return;
            default:
                DcStateManagerConstraintLayout.onRetryButtonClick(this.layout, view);
                return;
        }
    }
}

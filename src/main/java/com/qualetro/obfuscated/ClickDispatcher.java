package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment;

/**
 * One click listener class shared by many screens. `kind` picks the handler and `target` is cast
 * to the type that handler expects. A mismatched pair is not caught at construction; it throws
 * ClassCastException only when the view is clicked.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Both fields are final, so a listener's behaviour is fixed once built. Kind 17 (the live
     * comment sheet's close button) is the only kind the app creates; any other kind does nothing.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 17) {
            WebinarLiveCommentBottomSheetFragment.onCloseClicked((WebinarLiveCommentBottomSheetFragment) this.target, view);
        }
    }
}

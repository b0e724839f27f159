package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.feed.FeedDetailFragment;

/**
 * Click listener whose kind picks the handler; target and argument are cast to that handler's
 * parameter types on every click, so the three constructor values must match the chosen kind.
 * Kind 8 (the feed detail toolbar's bookmark) is the only kind any screen creates; any other kind
 * does nothing.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order differs from field order: target, argument, then kind. A mismatched pair is
     * not caught here. It only fails with a ClassCastException when the view is clicked.
     */
    public ViewHolderClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                // Kind 8 passes the ToolbarV2 instead of a model.
                FeedDetailFragment.onBookmarkClicked((FeedDetailFragment) this.target, (ToolbarV2) this.argument, view);
                return;
            default:
                return;
        }
    }
}

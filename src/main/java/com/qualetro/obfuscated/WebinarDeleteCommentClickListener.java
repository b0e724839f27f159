/*
 * Handles clicks for the delete-comment bottom sheet with one class. The kind set at construction
 * sends each click, with the fragment and the clicked view, to one handler. Kind 0 goes to delete,
 * kind 1 to cancel, and any other value, negatives included, to close.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarDeleteCommentBottomSheetFragment;

public final class WebinarDeleteCommentClickListener implements View.OnClickListener {
    public final int kind;
    public final WebinarDeleteCommentBottomSheetFragment fragment;

    public WebinarDeleteCommentClickListener(WebinarDeleteCommentBottomSheetFragment webinarDeleteCommentBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = webinarDeleteCommentBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebinarDeleteCommentBottomSheetFragment.onDeleteClick(this.fragment, view);
                return;
            case 1:
                WebinarDeleteCommentBottomSheetFragment.onCancelClick(this.fragment, view);
                return;
            default:
                WebinarDeleteCommentBottomSheetFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}

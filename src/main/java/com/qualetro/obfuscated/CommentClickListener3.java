/*
 * Routes clicks on a webinar comment row to static handlers on the adapter's ViewHolder, passing
 * the adapter and the comment model bound when the listener was created, so one class can serve
 * the row, its action and its menu.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarCommentItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel;

public final class CommentClickListener3 implements View.OnClickListener {
    // Selects which click handler onClick() dispatches to.
    public final int kind;
    public final WebinarCommentUiModel model;
    public final WebinarCommentItemDelegateAdapter adapter;

    /**
     * The two-argument constructor fixes kind at 1, so listeners built this way always run the
     * comment action handler.
     */
    public CommentClickListener3(WebinarCommentItemDelegateAdapter webinarCommentItemDelegateAdapter, WebinarCommentUiModel webinarCommentUiModel) {
        this.kind = 1;
        this.model = webinarCommentUiModel;
        this.adapter = webinarCommentItemDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 handles the comment click, 1 the action click, and every other value the menu
        // click.
        switch (this.kind) {
            case 0:
                WebinarCommentItemDelegateAdapter.ViewHolder.onCommentClick(this.adapter, this.model, view);
                return;
            case 1:
                WebinarCommentItemDelegateAdapter.ViewHolder.onCommentActionClick(this.adapter, this.model, view);
                return;
            default:
                WebinarCommentItemDelegateAdapter.ViewHolder.onCommentMenuClick(this.adapter, this.model, view);
                return;
        }
    }

    public CommentClickListener3(WebinarCommentItemDelegateAdapter webinarCommentItemDelegateAdapter, WebinarCommentUiModel webinarCommentUiModel, int i) {
        this.kind = i;
        this.adapter = webinarCommentItemDelegateAdapter;
        this.model = webinarCommentUiModel;
    }
}

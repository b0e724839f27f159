/*
 * Turns a click on a comment card into a call to one of four static SingleCommentCardView
 * handlers, chosen by classId. Each handler receives the same captured card, callback and comment
 * model plus the clicked view, so several instances built with different classIds can share one
 * card and one model.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardView;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel;

import kotlin.jvm.functions.Function1;

public final class CommentClickListener implements View.OnClickListener {
    // Selects which card click handler this listener forwards to
    public final int classId;
    public final SingleCommentCardView cardView;
    /**
     * Raw Function1 with no type arguments; it is passed on untouched and never invoked here.
     */
    public final Function1 callback;
    public final WebinarCommentUiModel model;

    public CommentClickListener(SingleCommentCardView singleCommentCardView, Function1 function1, WebinarCommentUiModel webinarCommentUiModel, int i) {
        this.classId = i;
        this.cardView = singleCommentCardView;
        this.callback = function1;
        this.model = webinarCommentUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                WebinarCommentUiModel webinarCommentUiModel = this.model;
                SingleCommentCardView.onLikeClick(this.cardView, this.callback, webinarCommentUiModel, view);
                return;
            case 1:
                WebinarCommentUiModel webinarCommentUiModel2 = this.model;
                SingleCommentCardView.onReplyClick(this.cardView, this.callback, webinarCommentUiModel2, view);
                return;
            case 2:
                WebinarCommentUiModel webinarCommentUiModel3 = this.model;
                SingleCommentCardView.onMoreClick(this.cardView, this.callback, webinarCommentUiModel3, view);
                return;
            // Only 0, 1 and 2 have their own cases, so 3 or any other value, such as 9, opens the
            // author handler.
            default:
                WebinarCommentUiModel webinarCommentUiModel4 = this.model;
                SingleCommentCardView.onAuthorClick(this.cardView, this.callback, webinarCommentUiModel4, view);
                return;
        }
    }
}

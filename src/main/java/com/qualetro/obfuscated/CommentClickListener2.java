/*
 * Forwards clicks on a grand-round feed comment row to one of five static view-holder handlers.
 * Each handler gets the same adapter and comment model captured at construction, plus the clicked
 * view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRCommentUiModel;

public final class CommentClickListener2 implements View.OnClickListener {
    public final int kind;
    public final GRFeedCommentDelegateAdapter adapter;
    /**
     * The comment this listener was built for. It is final, so acting on a different comment needs
     * a new listener.
     */
    public final GRCommentUiModel model;

    public CommentClickListener2(GRFeedCommentDelegateAdapter adapter, GRCommentUiModel model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                GRFeedCommentDelegateAdapter.ViewHolder.onMainCommentRowClick(this.adapter, this.model, view);
                return;
            case 1: {
                // The local copy refers to the same model as the field, so cases 1 to 3 behave
                // exactly as if they passed the field directly.
                GRCommentUiModel model = this.model;
                GRFeedCommentDelegateAdapter.ViewHolder.onReplyClick(this.adapter, model, view);
                return;
            }
            case 2: {
                GRCommentUiModel model = this.model;
                GRFeedCommentDelegateAdapter.ViewHolder.onUserNameClick(this.adapter, model, view);
                return;
            }
            case 3: {
                GRCommentUiModel model = this.model;
                GRFeedCommentDelegateAdapter.ViewHolder.onProfileImageClick(this.adapter, model, view);
                return;
            }
            // Kind 4 and every value outside 0 to 3 land on the upvote handler.
            default:
                GRFeedCommentDelegateAdapter.ViewHolder.onUpvoteClick(this.adapter, this.model, view);
        }
    }
}

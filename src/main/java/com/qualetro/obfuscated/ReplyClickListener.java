/*
 * Handles clicks on a single reply row. The listener captures the reply model, the owning adapter
 * and a kind. onClick forwards all three together with the clicked view to one of two static
 * handlers on the reply view holder, choosing by the kind recorded at construction. The same class
 * therefore serves both the like button and the row itself.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarCommentItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel;

// 0 handles a like click on a reply, anything else a click on the reply itself
public final class ReplyClickListener implements View.OnClickListener {

    /**
     * Final selector, so one listener instance always routes to the same handler.
     */
    public final int kind;

    /**
     * The reply this listener was built for. Clicks are not looked up by view position, so the
     * handler sees the model captured at construction.
     */
    public final WebinarReplyUiModel reply;

    /**
     * Adapter passed to the handler with the reply.
     */
    public final WebinarCommentItemDelegateAdapter adapter;

    public ReplyClickListener(WebinarReplyUiModel webinarReplyUiModel, WebinarCommentItemDelegateAdapter webinarCommentItemDelegateAdapter, int i) {
        this.kind = i;
        this.reply = webinarReplyUiModel;
        this.adapter = webinarCommentItemDelegateAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebinarCommentItemDelegateAdapter.ReplyAdapter.ReplyViewHolder.handleReplyLikeClick(this.reply, this.adapter, view);
                return;
            default:
                WebinarCommentItemDelegateAdapter.ReplyAdapter.ReplyViewHolder.handleReplyItemClick(this.reply, this.adapter, view);
                return;
        }
    }
}

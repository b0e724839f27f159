/*
 * Click listener for a DocTalk grand-round row. It holds the row's view holder and model and
 * forwards them, with the clicked view, to the likes-count or comment-count handler on the
 * ViewHolder.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel;

public final class DocTalkClickListener2 implements View.OnClickListener {
    public final GrDocTalkDelegateAdapterV2.ViewHolder holder;
    public final GRDocTalkUIModel model;
    public final int kind;

    /**
     * The (holder, model) argument order sets kind 0, which routes to onLikesCountClick.
     */
    public DocTalkClickListener2(GrDocTalkDelegateAdapterV2.ViewHolder viewHolder, GRDocTalkUIModel gRDocTalkUIModel) {
        this.kind = 0;
        this.holder = viewHolder;
        this.model = gRDocTalkUIModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GrDocTalkDelegateAdapterV2.ViewHolder.onLikesCountClick(this.holder, this.model, view);
                return;
            // Only kind 1 reaches here, since the constructors set no other value.
            default:
                GRDocTalkUIModel gRDocTalkUIModel = this.model;
                GrDocTalkDelegateAdapterV2.ViewHolder.onCommentCountClick(this.holder, gRDocTalkUIModel, view);
                return;
        }
    }

    /**
     * The reversed (model, holder) order sets kind 1, which routes to onCommentCountClick; both
     * constructors fill the same fields.
     */
    public DocTalkClickListener2(GRDocTalkUIModel gRDocTalkUIModel, GrDocTalkDelegateAdapterV2.ViewHolder viewHolder) {
        this.kind = 1;
        this.holder = viewHolder;
        this.model = gRDocTalkUIModel;
    }
}

/*
 * Routes clicks on a repost feed row to the ViewHolder's static handlers, passing the holder, its
 * adapter and the feed item model. The three-argument constructor always fixes selector 1, the
 * verify-mask handler, while the four-argument one takes the selector from the caller. Both
 * constructors set all three references, so every branch receives them.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;

public final class GRRepostFeedClickListener implements View.OnClickListener {
    public final int selector;
    public final GRRepostFeedDelegateAdapter.ViewHolder viewHolder;
    public final GRRepostFeedDelegateAdapter adapter;
    public final GRProductFeedUiModel model;

    /**
     * The parameter order here differs from the other constructor, which puts the adapter first.
     */
    public GRRepostFeedClickListener(GRRepostFeedDelegateAdapter.ViewHolder viewHolder, GRRepostFeedDelegateAdapter gRRepostFeedDelegateAdapter, GRProductFeedUiModel gRProductFeedUiModel) {
        this.selector = 1;
        this.viewHolder = viewHolder;
        this.adapter = gRRepostFeedDelegateAdapter;
        this.model = gRProductFeedUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is the profile more action and 1 the verify mask; any other value, including 2, goes
        // to the profile image handler.
        switch (this.selector) {
            case 0:
                GRRepostFeedDelegateAdapter.ViewHolder.onProfileMoreClicked$lambda$5(this.viewHolder, this.adapter, this.model, view);
                return;
            case 1:
                GRRepostFeedDelegateAdapter.ViewHolder.onVerifyMaskClicked$lambda$0(this.viewHolder, this.adapter, this.model, view);
                return;
            default:
                GRRepostFeedDelegateAdapter.ViewHolder.onProfileImageClicked$lambda$1(this.viewHolder, this.adapter, this.model, view);
                return;
        }
    }

    public GRRepostFeedClickListener(GRRepostFeedDelegateAdapter gRRepostFeedDelegateAdapter, GRProductFeedUiModel gRProductFeedUiModel, GRRepostFeedDelegateAdapter.ViewHolder viewHolder, int selector) {
        this.selector = selector;
        this.adapter = gRRepostFeedDelegateAdapter;
        this.model = gRProductFeedUiModel;
        this.viewHolder = viewHolder;
    }
}

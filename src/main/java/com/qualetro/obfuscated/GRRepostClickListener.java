/*
 * Click listener for a repost row that captures the adapter, the repost model and the view holder.
 * On each click it forwards all three, plus the clicked view, to one of four static ViewHolder
 * handlers. The selector chosen at construction decides which handler runs.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;

public final class GRRepostClickListener implements View.OnClickListener {
    public final GRRepostDelegateAdapter adapter;
    public final GRRepostDelegateAdapter.ViewHolder holder;
    public final GRProductRepostUiModel model;
    /**
     * Decides the handler and stays fixed for the life of the listener.
     */
    public final int selector;

    /**
     * The constructor takes adapter, model, holder, then selector, and the handlers receive
     * adapter, model, holder, then the view, so the captured order is kept through to the call.
     */
    public GRRepostClickListener(GRRepostDelegateAdapter gRRepostDelegateAdapter, GRProductRepostUiModel gRProductRepostUiModel, GRRepostDelegateAdapter.ViewHolder viewHolder, int i) {
        this.selector = i;
        this.adapter = gRRepostDelegateAdapter;
        this.model = gRProductRepostUiModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        GRRepostDelegateAdapter.ViewHolder viewHolder = this.holder;
        GRProductRepostUiModel gRProductRepostUiModel = this.model;
        GRRepostDelegateAdapter gRRepostDelegateAdapter = this.adapter;
        // 0 goes to the profile handler, 1 to the profile action handler, 2 to the header handler,
        // and any other value to the feed action handler; an out-of-range selector such as 7 runs
        // onRepostFeedActionClicked without any error.
        switch (i) {
            case 0:
                GRRepostDelegateAdapter.ViewHolder.onUserProfileClicked(gRRepostDelegateAdapter, gRProductRepostUiModel, viewHolder, view);
                return;
            case 1:
                GRRepostDelegateAdapter.ViewHolder.onUserProfileActionClicked(gRRepostDelegateAdapter, gRProductRepostUiModel, viewHolder, view);
                return;
            case 2:
                GRRepostDelegateAdapter.ViewHolder.onRepostHeaderClicked(gRRepostDelegateAdapter, gRProductRepostUiModel, viewHolder, view);
                return;
            default:
                GRRepostDelegateAdapter.ViewHolder.onRepostFeedActionClicked(gRRepostDelegateAdapter, gRProductRepostUiModel, viewHolder, view);
                return;
        }
    }
}

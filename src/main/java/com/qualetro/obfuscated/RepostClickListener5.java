/*
 * Routes clicks on a repost item to one of four static handlers on
 * GRRepostDelegateAdapterV2.ViewHolder, each given the adapter, the repost model, the view holder
 * and the clicked view. The adapter, model and holder are captured when the listener is built, so
 * a click passes the model held at that time.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;

public final class RepostClickListener5 implements View.OnClickListener {
    /**
     * 0 runs onProfileImageClicked, 1 runs onUserProfileActionClicked, 2 runs
     * onRepostFeedLinkClicked; any other value runs onRepostFeedActionClicked.
     */
    public final int kind;
    public final GRRepostDelegateAdapterV2 adapter;
    public final GRProductRepostUiModel model;
    public final GRRepostDelegateAdapterV2.ViewHolder holder;

    public RepostClickListener5(GRRepostDelegateAdapterV2 gRRepostDelegateAdapterV2, GRProductRepostUiModel gRProductRepostUiModel, GRRepostDelegateAdapterV2.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.adapter = gRRepostDelegateAdapterV2;
        this.model = gRProductRepostUiModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GRRepostDelegateAdapterV2.ViewHolder.onProfileImageClicked(this.adapter, this.model, this.holder, view);
                return;
            case 1:
                GRRepostDelegateAdapterV2.ViewHolder.onUserProfileActionClicked(this.adapter, this.model, this.holder, view);
                return;
            case 2:
                GRRepostDelegateAdapterV2.ViewHolder.onRepostFeedLinkClicked(this.adapter, this.model, this.holder, view);
                return;
            default:
                GRRepostDelegateAdapterV2.ViewHolder.onRepostFeedActionClicked(this.adapter, this.model, this.holder, view);
                return;
        }
    }
}

/*
 * Click listener for grand round product feed rows that sends the adapter, the bound feed model
 * and the clicked view to one of three view holder handlers. Kind 0 handles comments, kind 1 the
 * profile more action, and any other kind the channel image. The model is final, so every click
 * reports the model captured when the listener was made.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;

public final class ProductFeedClickListener2 implements View.OnClickListener {
    public final int kind;
    public final GRFeedDelegateAdapter adapter;
    public final GRProductFeedUiModel model;

    /**
     * Shortcut constructor that always builds a kind 0 listener, so clicks go to the comments
     * handler.
     */
    public ProductFeedClickListener2(GRFeedDelegateAdapter gRFeedDelegateAdapter, GRProductFeedUiModel gRProductFeedUiModel) {
        this.kind = 0;
        this.model = gRProductFeedUiModel;
        this.adapter = gRFeedDelegateAdapter;
    }

    public ProductFeedClickListener2(GRFeedDelegateAdapter gRFeedDelegateAdapter, GRProductFeedUiModel gRProductFeedUiModel, int i) {
        this.kind = i;
        this.adapter = gRFeedDelegateAdapter;
        this.model = gRProductFeedUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        GRProductFeedUiModel gRProductFeedUiModel = this.model;
        GRFeedDelegateAdapter gRFeedDelegateAdapter = this.adapter;
        // Values outside 0 and 1 all take the channel image path.
        switch (i) {
            case 0:
                GRFeedDelegateAdapter.ViewHolder.onFeedCommentsClicked(gRFeedDelegateAdapter, gRProductFeedUiModel, view);
                return;
            case 1:
                GRFeedDelegateAdapter.ViewHolder.onProfileMoreClicked(gRFeedDelegateAdapter, gRProductFeedUiModel, view);
                return;
            default:
                GRFeedDelegateAdapter.ViewHolder.onChannelImageClicked(gRFeedDelegateAdapter, gRProductFeedUiModel, view);
                return;
        }
    }
}

/*
 * Binds the click targets of a repost feed row to handlers on
 * GRRepostFeedDelegateAdapter.ViewHolder. The adapter and the product feed model are captured at
 * creation, so each click acts on the item the listener was built for. kind selects channel,
 * repost feed or profile connect handling.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;

public final class RepostProductClickListener implements View.OnClickListener {
    public final GRRepostFeedDelegateAdapter adapter;
    public final GRProductFeedUiModel model;
    // Selects which click handler is invoked.
    public final int kind;

    /**
     * Both fields are final, so if the row is rebound to another model a new listener must be set,
     * or clicks still act on the old model.
     */
    public RepostProductClickListener(GRRepostFeedDelegateAdapter gRRepostFeedDelegateAdapter, GRProductFeedUiModel gRProductFeedUiModel, int i) {
        this.kind = i;
        this.adapter = gRRepostFeedDelegateAdapter;
        this.model = gRProductFeedUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        GRProductFeedUiModel gRProductFeedUiModel = this.model;
        GRRepostFeedDelegateAdapter gRRepostFeedDelegateAdapter = this.adapter;
        // Kinds 0 and 1 are channel and repost feed; every other value reaches the profile connect
        // handler.
        switch (i) {
            case 0:
                GRRepostFeedDelegateAdapter.ViewHolder.onChannelClicked(gRRepostFeedDelegateAdapter, gRProductFeedUiModel, view);
                return;
            case 1:
                GRRepostFeedDelegateAdapter.ViewHolder.onRepostFeedClicked(gRRepostFeedDelegateAdapter, gRProductFeedUiModel, view);
                return;
            default:
                GRRepostFeedDelegateAdapter.ViewHolder.onProfileConnectClicked(gRRepostFeedDelegateAdapter, gRProductFeedUiModel, view);
                return;
        }
    }

}

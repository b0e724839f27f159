/*
 * Routes clicks inside a GR feed item to one of five static ViewHolder handlers. Each handler
 * receives the holder, the bound GRProductFeedUiModel and the clicked view. The model is captured
 * at creation, so when the holder is rebound to another model, a new listener must be set or
 * clicks act on the old model.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2.ViewHolder;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;

public final class GRFeedViewHolderClickListener implements View.OnClickListener {
    // Selects which view holder handler this listener forwards to
    public final int kind;
    public final GRProductFeedUiModel model;
    public final ViewHolder holder;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so either
     * can build any kind.
     */
    public GRFeedViewHolderClickListener(ViewHolder viewHolder, GRProductFeedUiModel gRProductFeedUiModel, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.model = gRProductFeedUiModel;
    }

    public GRFeedViewHolderClickListener(GRProductFeedUiModel gRProductFeedUiModel, ViewHolder viewHolder, int i) {
        this.kind = i;
        this.model = gRProductFeedUiModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewHolder viewHolder = this.holder;
        GRProductFeedUiModel gRProductFeedUiModel = this.model;
        switch (this.kind) {
            case 0:
                ViewHolder.handleStatsActionClick(viewHolder, gRProductFeedUiModel, view);
                break;
            case 1:
                ViewHolder.handleStatsClick(viewHolder, gRProductFeedUiModel, view);
                break;
            case 2:
                ViewHolder.setupFeedItemClick(viewHolder, gRProductFeedUiModel, view);
                break;
            case 3:
                ViewHolder.onCommentListItemClick(viewHolder, gRProductFeedUiModel, view);
                break;
            // Kind 4 and any value outside 0 to 3 reach handleCommentListClick.
            default:
                ViewHolder.handleCommentListClick(viewHolder, gRProductFeedUiModel, view);
                break;
        }
    }
}

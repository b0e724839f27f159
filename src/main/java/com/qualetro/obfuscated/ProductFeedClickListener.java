/*
 * Click listener for grand-round product feed rows. It keeps the row's view holder and UI model,
 * and each click forwards both with the clicked view to one of five static ViewHolder handlers
 * chosen by type. The handlers cover root clicks, comment counts and like counts.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;

public final class ProductFeedClickListener implements View.OnClickListener {
    /**
     * Selector 0 goes to the root handler, 1 and 2 to the two comment-count handlers, 3 to the
     * liked-count handler, and any other value to the likes-count handler.
     */
    public final int type;

    public final GRFeedDelegateAdapter.ViewHolder holder;

    public final GRProductFeedUiModel model;

    public ProductFeedClickListener(GRFeedDelegateAdapter.ViewHolder viewHolder, GRProductFeedUiModel productFeedUiModel, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.model = productFeedUiModel;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, and
     * both take the selector from the caller.
     */
    public ProductFeedClickListener(GRProductFeedUiModel productFeedUiModel, GRFeedDelegateAdapter.ViewHolder viewHolder, int type) {
        this.type = type;
        this.model = productFeedUiModel;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GRFeedDelegateAdapter.ViewHolder.onFeedRootClicked(this.holder, this.model, view);
                return;
            case 1:
                GRFeedDelegateAdapter.ViewHolder.onCommentCountClicked(this.holder, this.model, view);
                return;
            case 2:
                GRFeedDelegateAdapter.ViewHolder.onFeedCommentCountClicked(this.holder, this.model, view);
                return;
            case 3:
                GRFeedDelegateAdapter.ViewHolder.onLikedCountClicked(this.holder, this.model, view);
                return;
            default:
                GRFeedDelegateAdapter.ViewHolder.onLikesCountClicked(this.holder, this.model, view);
                return;
        }
    }
}

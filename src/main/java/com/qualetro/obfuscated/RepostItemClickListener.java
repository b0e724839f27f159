/*
 * Forwards a click on a repost item to one of three static handlers on
 * GRRepostDelegateAdapter.ViewHolder. It passes the adapter, the item model captured at
 * construction and the clicked view. The two-argument constructor fixes kind at 1, the
 * profile-more handler, while the three-argument one takes kind from the caller.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;

public final class RepostItemClickListener implements View.OnClickListener {
    // Selects which view holder handler the click is forwarded to.
    public final int kind;
    public final GRProductRepostUiModel model;
    public final GRRepostDelegateAdapter adapter;

    /**
     * Argument order tells the constructors apart: passing the adapter first always gives kind 1.
     */
    public RepostItemClickListener(GRRepostDelegateAdapter adapter, GRProductRepostUiModel model) {
        this.kind = 1;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GRProductRepostUiModel item = this.model;
                GRRepostDelegateAdapter.ViewHolder.onCommentsClicked(this.adapter, item, view);
                return;
            }
            case 1: {
                GRProductRepostUiModel item = this.model;
                GRRepostDelegateAdapter.ViewHolder.onProfileMoreClicked(this.adapter, item, view);
                return;
            }
            // Any kind other than 0 or 1, negatives included, reaches the like-count handler.
            default: {
                GRProductRepostUiModel item = this.model;
                GRRepostDelegateAdapter.ViewHolder.onLikeCountClicked(this.adapter, item, view);
                return;
            }
        }
    }

    public RepostItemClickListener(GRProductRepostUiModel model, GRRepostDelegateAdapter adapter, int kind) {
        this.kind = kind;
        this.model = model;
        this.adapter = adapter;
    }
}

/*
 * Click listener for a grand-round repost row that holds the view holder, the product model and
 * the adapter. On click it passes them, with the view, to one of three static RepostViewHolder
 * handlers. The three-argument constructor always sets type 2, the repost click, while the
 * four-argument one, with the adapter first and the holder last, takes the type from its caller.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;

public final class RepostClickListener2 implements View.OnClickListener {
    public final int type;
    public final GRRepostAdapterV3.RepostViewHolder holder;
    public final GRProductRepostUiModel model;
    public final GRRepostAdapterV3 adapter;

    public RepostClickListener2(GRRepostAdapterV3.RepostViewHolder repostViewHolder, GRProductRepostUiModel gRProductRepostUiModel, GRRepostAdapterV3 gRRepostAdapterV3) {
        this.type = 2;
        this.holder = repostViewHolder;
        this.model = gRProductRepostUiModel;
        this.adapter = gRRepostAdapterV3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 handles a product card click and 1 a product action click, while 2 and any other
        // value reach the repost handler.
        switch (this.type) {
            case 0:
                GRRepostAdapterV3.RepostViewHolder.onProductCardClick(this.holder, this.model, this.adapter, view);
                return;
            case 1:
                GRRepostAdapterV3.RepostViewHolder.onProductActionClick(this.holder, this.model, this.adapter, view);
                return;
            default:
                GRRepostAdapterV3.RepostViewHolder.onProductRepostClick(this.holder, this.model, this.adapter, view);
                return;
        }
    }

    public RepostClickListener2(GRRepostAdapterV3 gRRepostAdapterV3, GRProductRepostUiModel gRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder repostViewHolder, int type) {
        this.type = type;
        this.adapter = gRRepostAdapterV3;
        this.model = gRProductRepostUiModel;
        this.holder = repostViewHolder;
    }
}

/*
 * Handles clicks on a product repost item by passing the item's UI model, the adapter and the
 * clicked view to one of three static handlers on the repost view holder. The UI model is captured
 * in a final field when the listener is built, so a click reports the model bound at that moment,
 * not one bound to the row later.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;

public final class RepostClickListener implements View.OnClickListener {
    public final int type;
    public final GRProductRepostUiModel uiModel;
    public final GRRepostAdapterV3 adapter;

    public RepostClickListener(GRProductRepostUiModel gRProductRepostUiModel, GRRepostAdapterV3 gRRepostAdapterV3, int type) {
        this.type = type;
        this.uiModel = gRProductRepostUiModel;
        this.adapter = gRRepostAdapterV3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        GRProductRepostUiModel gRProductRepostUiModel = this.uiModel;
        GRRepostAdapterV3 gRRepostAdapterV3 = this.adapter;
        switch (type) {
            case 0:
                GRRepostAdapterV3.RepostViewHolder.onPrimaryRepostClick(gRProductRepostUiModel, gRRepostAdapterV3, view);
                return;
            case 1:
                GRRepostAdapterV3.RepostViewHolder.onSecondaryRepostClick(gRProductRepostUiModel, gRRepostAdapterV3, view);
                return;
            // Types other than 0 and 1 go to the tertiary handler.
            default:
                GRRepostAdapterV3.RepostViewHolder.onTertiaryRepostClick(gRProductRepostUiModel, gRRepostAdapterV3, view);
                return;
        }
    }
}

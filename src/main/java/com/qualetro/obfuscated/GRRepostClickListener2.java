/*
 * Click listener for views in a repost feed row. Each click is forwarded, together with the media
 * preview model, the adapter and the row's ViewHolder captured at creation, to one of six bind
 * handlers. The type code, fixed at construction, picks the handler: codes 0 to 4 map to specific
 * ones and any other code reaches the last. The codes do not follow the handler numbering, for
 * example code 1 reaches lambda$bind$18 and code 2 reaches lambda$bind$16, so the mapping has to
 * be kept when cases are edited.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel;

public final class GRRepostClickListener2 implements View.OnClickListener {
    /**
     * Out-of-range codes such as 6 or -1 all fall to the default handler, lambda$bind$15.
     */
    public final int type;
    public final GRMediaPreviewUiModel model;
    public final GRRepostFeedDelegateAdapter adapter;
    public final GRRepostFeedDelegateAdapter.ViewHolder holder;

    public GRRepostClickListener2(GRMediaPreviewUiModel gRMediaPreviewUiModel, GRRepostFeedDelegateAdapter gRRepostFeedDelegateAdapter, GRRepostFeedDelegateAdapter.ViewHolder viewHolder, int i) {
        this.type = i;
        this.model = gRMediaPreviewUiModel;
        this.adapter = gRRepostFeedDelegateAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GRRepostFeedDelegateAdapter.ViewHolder.lambda$bind$11(this.model, this.adapter, this.holder, view);
                return;
            case 1:
                GRRepostFeedDelegateAdapter.ViewHolder.lambda$bind$18(this.model, this.adapter, this.holder, view);
                return;
            case 2:
                GRRepostFeedDelegateAdapter.ViewHolder.lambda$bind$16(this.model, this.adapter, this.holder, view);
                return;
            case 3:
                GRRepostFeedDelegateAdapter.ViewHolder.lambda$bind$17(this.model, this.adapter, this.holder, view);
                return;
            case 4:
                GRRepostFeedDelegateAdapter.ViewHolder.lambda$bind$14(this.model, this.adapter, this.holder, view);
                return;
            default:
                GRRepostFeedDelegateAdapter.ViewHolder.lambda$bind$15(this.model, this.adapter, this.holder, view);
                return;
        }
    }
}

/*
 * A click listener for a product card in a feed. It carries the view holder, the bound product
 * model and the owning adapter. On each tap it forwards all three, plus the tapped view, to one of
 * six static view-holder handlers picked by a kind fixed at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;

public final class GRProductClickListener implements View.OnClickListener {
    /**
     * Values 0 through 4 pick a specific handler. Any other value, 5 included, falls through to
     * onFeedClicked.
     */
    public final int kind;
    public final GRFeedDelegateAdapterV2.ViewHolder holder;
    public final GRProductFeedUiModel model;
    public final GRFeedDelegateAdapterV2 adapter;

    /**
     * Both constructors store the same three references and differ only in parameter order, so a
     * listener built by either one behaves identically.
     */
    public GRProductClickListener(GRFeedDelegateAdapterV2.ViewHolder viewHolder, GRProductFeedUiModel gRProductFeedUiModel, GRFeedDelegateAdapterV2 gRFeedDelegateAdapterV2, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.model = gRProductFeedUiModel;
        this.adapter = gRFeedDelegateAdapterV2;
    }

    public GRProductClickListener(GRFeedDelegateAdapterV2 gRFeedDelegateAdapterV2, GRProductFeedUiModel gRProductFeedUiModel, GRFeedDelegateAdapterV2.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.adapter = gRFeedDelegateAdapterV2;
        this.model = gRProductFeedUiModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All fields are final, so every tap uses the model captured at construction. This holds
        // even if the holder is later bound to another item.
        int i = this.kind;
        GRProductFeedUiModel gRProductFeedUiModel = this.model;
        GRFeedDelegateAdapterV2.ViewHolder viewHolder = this.holder;
        GRFeedDelegateAdapterV2 gRFeedDelegateAdapterV2 = this.adapter;
        switch (i) {
            case 0:
                // Every handler receives its arguments in the order holder, model, adapter, view,
                // whichever constructor built the listener.
                GRFeedDelegateAdapterV2.ViewHolder.handleOverlayClick(viewHolder, gRProductFeedUiModel, gRFeedDelegateAdapterV2, view);
                return;
            case 1:
                GRFeedDelegateAdapterV2.ViewHolder.onUserProfileClicked(viewHolder, gRProductFeedUiModel, gRFeedDelegateAdapterV2, view);
                return;
            case 2:
                GRFeedDelegateAdapterV2.ViewHolder.handleUserProfileNavigation(viewHolder, gRProductFeedUiModel, gRFeedDelegateAdapterV2, view);
                return;
            case 3:
                GRFeedDelegateAdapterV2.ViewHolder.handleUserProfileClick(viewHolder, gRProductFeedUiModel, gRFeedDelegateAdapterV2, view);
                return;
            case 4:
                GRFeedDelegateAdapterV2.ViewHolder.runSetupFeed(viewHolder, gRProductFeedUiModel, gRFeedDelegateAdapterV2, view);
                return;
            default:
                GRFeedDelegateAdapterV2.ViewHolder.onFeedClicked(viewHolder, gRProductFeedUiModel, gRFeedDelegateAdapterV2, view);
                return;
        }
    }
}

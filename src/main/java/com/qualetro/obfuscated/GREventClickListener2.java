/*
 * Click listener for a GREventDelegateAdapter row that passes the adapter, a GREventUiModel and
 * the clicked view to a static ViewHolder handler chosen by the kind.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GREventDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GREventUiModel;

public final class GREventClickListener2 implements View.OnClickListener {
    public final GREventDelegateAdapter adapter;
    /**
     * The model is captured when the listener is built, so a click reports that model until a new
     * listener replaces this one.
     */
    public final GREventUiModel model;
    public final int kind;

    public GREventClickListener2(GREventDelegateAdapter gREventDelegateAdapter, GREventUiModel gREventUiModel, int i) {
        this.kind = i;
        this.adapter = gREventDelegateAdapter;
        this.model = gREventUiModel;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onItemClick, and any other kind calls onActionClick.
        switch (this.kind) {
            case 0:
                GREventDelegateAdapter.ViewHolder.onItemClick(this.adapter, this.model, view);
                return;
            default:
                GREventDelegateAdapter.ViewHolder.onActionClick(this.adapter, this.model, view);
                return;
        }
    }
}

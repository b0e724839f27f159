/*
 * Click listener for a health card that captures the adapter, its UI model and the view holder,
 * and routes each click by kind. Kind 0 goes to onShareClick and every other value goes to
 * onDownloadClick, so one class serves both actions. The clicked view is passed through unchanged
 * as the last argument.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRHealthCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardUiModel;

public final class HealthCardClickListener implements View.OnClickListener {
    public final int kind;
    public final GRHealthCardDelegateAdapter adapter;
    public final GRHealthCardUiModel model;
    public final GRHealthCardDelegateAdapter.ViewHolder holder;

    /**
     * The model and holder are captured in final fields when the listener is created. A click
     * therefore acts on the model held at that time, even if the holder is later rebound, unless a
     * new listener replaces this one.
     */
    public HealthCardClickListener(GRHealthCardDelegateAdapter gRHealthCardDelegateAdapter, GRHealthCardUiModel gRHealthCardUiModel, GRHealthCardDelegateAdapter.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.adapter = gRHealthCardDelegateAdapter;
        this.model = gRHealthCardUiModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        GRHealthCardUiModel gRHealthCardUiModel = this.model;
        GRHealthCardDelegateAdapter.ViewHolder viewHolder = this.holder;
        GRHealthCardDelegateAdapter gRHealthCardDelegateAdapter = this.adapter;
        switch (kind) {
            case 0:
                GRHealthCardDelegateAdapter.ViewHolder.onShareClick(gRHealthCardDelegateAdapter, gRHealthCardUiModel, viewHolder, view);
                return;
            default:
                GRHealthCardDelegateAdapter.ViewHolder.onDownloadClick(gRHealthCardDelegateAdapter, gRHealthCardUiModel, viewHolder, view);
                return;
        }
    }
}

/*
 * Click listener for a grand round online event row. It sends the click, together with the row's
 * view holder, ui model and adapter, to one of two static ViewHolder handlers. The constructor
 * used decides which handler runs: the two constructors take the same three objects in opposite
 * orders, and that order alone sets kind.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GROnlineEventDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GROnlineEventUiModel;

public final class GROnlineEventClickListener implements View.OnClickListener {
    // Selects which view holder click handler runs.
    public final int kind;
    public final GROnlineEventDelegateAdapter.ViewHolder viewHolder;
    public final GROnlineEventUiModel uiModel;
    public final GROnlineEventDelegateAdapter adapter;

    /**
     * Holder-first argument order sets kind 1, which routes clicks to handleVerifyMaskClick.
     */
    public GROnlineEventClickListener(GROnlineEventDelegateAdapter.ViewHolder viewHolder, GROnlineEventUiModel gROnlineEventUiModel, GROnlineEventDelegateAdapter gROnlineEventDelegateAdapter) {
        this.kind = 1;
        this.viewHolder = viewHolder;
        this.uiModel = gROnlineEventUiModel;
        this.adapter = gROnlineEventDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GROnlineEventDelegateAdapter.ViewHolder.handleOverflowMenuClick(this.viewHolder, this.uiModel, this.adapter, view);
                return;
            default:
                GROnlineEventDelegateAdapter.ViewHolder.handleVerifyMaskClick(this.viewHolder, this.uiModel, this.adapter, view);
                return;
        }
    }

    /**
     * Adapter-first argument order sets kind 0, which routes clicks to handleOverflowMenuClick.
     */
    public GROnlineEventClickListener(GROnlineEventDelegateAdapter gROnlineEventDelegateAdapter, GROnlineEventUiModel gROnlineEventUiModel, GROnlineEventDelegateAdapter.ViewHolder viewHolder) {
        this.kind = 0;
        this.adapter = gROnlineEventDelegateAdapter;
        this.uiModel = gROnlineEventUiModel;
        this.viewHolder = viewHolder;
    }
}

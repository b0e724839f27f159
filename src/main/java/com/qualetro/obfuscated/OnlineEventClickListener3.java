/*
 * Click listener for an online event row. It holds the view holder and the event's UI model, both
 * captured when the listener is built. Mode 0 calls onEventDetailsWithAnalyticsClicked and any
 * other mode calls onEventDetailsClicked, each with the holder, the model and the clicked view.
 * Both fields are final, so a listener keeps the model it was built with even if the holder is
 * later bound to another item.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GROnlineEventDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GROnlineEventUiModel;

public final class OnlineEventClickListener3 implements View.OnClickListener {
    public final int mode;
    public final GROnlineEventDelegateAdapter.ViewHolder holder;
    public final GROnlineEventUiModel model;

    public OnlineEventClickListener3(GROnlineEventDelegateAdapter.ViewHolder viewHolder, GROnlineEventUiModel gROnlineEventUiModel, int i) {
        this.mode = i;
        this.holder = viewHolder;
        this.model = gROnlineEventUiModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                GROnlineEventDelegateAdapter.ViewHolder.onEventDetailsWithAnalyticsClicked(this.holder, this.model, view);
                return;
            default:
                GROnlineEventDelegateAdapter.ViewHolder.onEventDetailsClicked(this.holder, this.model, view);
                return;
        }
    }
}

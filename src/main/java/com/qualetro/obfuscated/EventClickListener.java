/*
 * Handles two clicks on a grand-round event row. The view holder and the row's GREventUiModel are
 * captured when the listener is made, and each click passes both, with the view, to a static
 * ViewHolder method.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GREventDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GREventUiModel;

public final class EventClickListener implements View.OnClickListener {
    public final GREventDelegateAdapter.ViewHolder holder;
    public final int kind;
    public final GREventUiModel model;

    public EventClickListener(GREventDelegateAdapter.ViewHolder viewHolder, GREventUiModel gREventUiModel, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.model = gREventUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to onDetailsClick. Any other kind is routed to onCardClick.
        switch (this.kind) {
            case 0:
                GREventDelegateAdapter.ViewHolder.onDetailsClick(this.holder, this.model, view);
                return;
            default:
                GREventDelegateAdapter.ViewHolder.onCardClick(this.holder, this.model, view);
                return;
        }
    }
}

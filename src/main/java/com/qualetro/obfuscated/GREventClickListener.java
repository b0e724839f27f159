/*
 * Handles a click on a grand round event item by passing the view holder, event model, adapter and
 * view to one of two static view-holder handlers.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GREventDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GREventUiModel;

/**
 * Click listener for grand round event items; the constructor used selects the handler.
 */
public final class GREventClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors: the one taking the view holder first gives 0, and the one
     * taking the adapter first gives 1.
     */
    public final int kind;
    public final GREventDelegateAdapter.ViewHolder viewHolder;
    public final GREventUiModel model;
    public final GREventDelegateAdapter adapter;

    public GREventClickListener(GREventDelegateAdapter.ViewHolder viewHolder, GREventUiModel model, GREventDelegateAdapter adapter) {
        kind = 0;
        this.viewHolder = viewHolder;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onVerifyMaskClick and kind 1 calls onMarkGoingClick; both receive the same
        // arguments in the same order, whichever constructor was used.
        switch (kind) {
            case 0:
                GREventUiModel model = this.model;
                GREventDelegateAdapter.ViewHolder.onVerifyMaskClick(this.viewHolder, model, this.adapter, view);
                break;
            default:
                GREventDelegateAdapter.ViewHolder viewHolder = this.viewHolder;
                GREventUiModel model2 = this.model;
                GREventDelegateAdapter adapter = this.adapter;
                GREventDelegateAdapter.ViewHolder.onMarkGoingClick(viewHolder, model2, adapter, view);
                break;
        }
    }

    /**
     * Takes the same three types as the other constructor in reverse order, which is how Java
     * picks this overload and sets kind 1.
     */
    public GREventClickListener(GREventDelegateAdapter adapter, GREventUiModel model, GREventDelegateAdapter.ViewHolder viewHolder) {
        kind = 1;
        this.adapter = adapter;
        this.model = model;
        this.viewHolder = viewHolder;
    }
}

/*
 * Handles taps on a single webinar item in two roles. Kind 0 routes to onItemClick and kind 1 to
 * onActionClick, each with the holder, model, adapter and clicked view in that fixed order.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel;

public final class WebinarItemClickListener2 implements View.OnClickListener {

    public final int kind;

    public final GrWebinarSingleItemDelegateAdapter.ViewHolder holder;

    public final GRWebinarUIModel model;

    public final GrWebinarSingleItemDelegateAdapter adapter;

    /**
     * No kind is passed; it is implied by parameter order, and putting the holder first gives kind
     * 0, the item handler.
     */
    public WebinarItemClickListener2(GrWebinarSingleItemDelegateAdapter.ViewHolder viewHolder, GRWebinarUIModel gRWebinarUIModel, GrWebinarSingleItemDelegateAdapter grWebinarSingleItemDelegateAdapter) {
        this.kind = 0;
        this.holder = viewHolder;
        this.model = gRWebinarUIModel;
        this.adapter = grWebinarSingleItemDelegateAdapter;
    }

    /**
     * Putting the adapter first gives kind 1, the action handler. The two constructors differ only
     * in where the holder and the adapter go, so swapping those arguments changes which handler
     * runs.
     */
    public WebinarItemClickListener2(GrWebinarSingleItemDelegateAdapter grWebinarSingleItemDelegateAdapter, GRWebinarUIModel gRWebinarUIModel, GrWebinarSingleItemDelegateAdapter.ViewHolder viewHolder) {
        this.kind = 1;
        this.adapter = grWebinarSingleItemDelegateAdapter;
        this.model = gRWebinarUIModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                GrWebinarSingleItemDelegateAdapter.ViewHolder.onItemClick(this.holder, this.model, this.adapter, view);
                break;
            // The constructors can set only 0 or 1, so this default always means kind 1.
            default:
                GrWebinarSingleItemDelegateAdapter.ViewHolder.onActionClick(this.holder, this.model, this.adapter, view);
                break;
        }
    }
}

/*
 * Handles clicks on a reposted webinar item, calling either the webinar handler or the register
 * handler of the view holder with the holder, the webinar UI model and the adapter. Which handler
 * runs depends on the constructor: both take the same three objects and differ only in parameter
 * order.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostWebinarDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel;

public final class GrRepostWebinarClickListener implements View.OnClickListener {
    // Set by the constructor used; selects which handler of the view holder is called
    public final int action;
    public final GrRepostWebinarDelegateAdapter.ViewHolder viewHolder;
    public final GRWebinarUIModel model;
    public final GrRepostWebinarDelegateAdapter adapter;

    /**
     * Holder-first argument order fixes action at 0, so clicks call onWebinarClick.
     */
    public GrRepostWebinarClickListener(GrRepostWebinarDelegateAdapter.ViewHolder viewHolder, GRWebinarUIModel gRWebinarUIModel, GrRepostWebinarDelegateAdapter grRepostWebinarDelegateAdapter) {
        this.action = 0;
        this.viewHolder = viewHolder;
        this.model = gRWebinarUIModel;
        this.adapter = grRepostWebinarDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default branch is reached only through the adapter-first constructor, since no
        // constructor accepts an action code directly.
        switch (this.action) {
            case 0:
                GrRepostWebinarDelegateAdapter.ViewHolder.onWebinarClick(this.viewHolder, this.model, this.adapter, view);
                break;
            default:
                GrRepostWebinarDelegateAdapter.ViewHolder.onRegisterClick(this.viewHolder, this.model, this.adapter, view);
                break;
        }
    }

    /**
     * Adapter-first argument order fixes action at 1, so clicks call onRegisterClick; swapping the
     * argument order at a call site therefore changes which handler runs.
     */
    public GrRepostWebinarClickListener(GrRepostWebinarDelegateAdapter grRepostWebinarDelegateAdapter, GRWebinarUIModel gRWebinarUIModel, GrRepostWebinarDelegateAdapter.ViewHolder viewHolder) {
        this.action = 1;
        this.adapter = grRepostWebinarDelegateAdapter;
        this.model = gRWebinarUIModel;
        this.viewHolder = viewHolder;
    }
}

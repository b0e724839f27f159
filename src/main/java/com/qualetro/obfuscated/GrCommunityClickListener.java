/*
 * Click listener for community cards. Each click is forwarded, with the captured holder, model and
 * adapter, to one of two static lambdas on the adapter's ViewHolder. Which constructor built the
 * instance decides which lambda runs; no caller-supplied value is involved.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRCommunityCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GrCommunityUiModel;

public final class GrCommunityClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 1 by the holder-first one, 0 by the adapter-first one.
     */
    public final int selector;
    public final GRCommunityCardDelegateAdapter.ViewHolder holder;
    public final GrCommunityUiModel model;
    public final GRCommunityCardDelegateAdapter adapter;

    /**
     * Holder-first argument order yields selector 1, which routes clicks to bind$lambda$0.
     */
    public GrCommunityClickListener(GRCommunityCardDelegateAdapter.ViewHolder holder, GrCommunityUiModel model, GRCommunityCardDelegateAdapter adapter) {
        this.selector = 1;
        this.holder = holder;
        this.model = model;
        this.adapter = adapter;
    }

    /**
     * Adapter-first order yields selector 0, which routes clicks to
     * onGrCardClickListener$lambda$3$lambda$1. The two constructors differ only in parameter
     * order, so reordering the arguments at a call site changes which handler runs.
     */
    public GrCommunityClickListener(GRCommunityCardDelegateAdapter adapter, GrCommunityUiModel model, GRCommunityCardDelegateAdapter.ViewHolder holder) {
        this.selector = 0;
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both targets receive the same arguments in the same order: holder, model, adapter, then
        // the clicked view.
        switch (this.selector) {
            case 0:
                GRCommunityCardDelegateAdapter.ViewHolder.onGrCardClickListener$lambda$3$lambda$1(this.holder, this.model, this.adapter, view);
                return;
            default:
                GRCommunityCardDelegateAdapter.ViewHolder.bind$lambda$0(this.holder, this.model, this.adapter, view);
                return;
        }
    }
}

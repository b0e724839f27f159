/*
 * A click listener for a completed-webinar list item that hands the holder, UI model, adapter and
 * clicked View to either the card-click handler or the certificate-click handler. Callers do not
 * pass the kind: the two constructors differ only in parameter order, and that order alone fixes
 * the kind.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarCompletedItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCompletedItemUiModel;

public final class WebinarItemClickListener3 implements View.OnClickListener {
    public final int kind;
    public final WebinarCompletedItemDelegateAdapter adapter;
    public final WebinarCompletedItemDelegateAdapter.ViewHolder holder;
    public final WebinarCompletedItemUiModel model;

    /**
     * Holder-first order sets kind 1, the certificate handler. Reordering arguments at a call site
     * switches the action even with the same three values.
     */
    public WebinarItemClickListener3(WebinarCompletedItemDelegateAdapter.ViewHolder viewHolder, WebinarCompletedItemUiModel webinarCompletedItemUiModel, WebinarCompletedItemDelegateAdapter webinarCompletedItemDelegateAdapter) {
        this.kind = 1;
        this.holder = viewHolder;
        this.model = webinarCompletedItemUiModel;
        this.adapter = webinarCompletedItemDelegateAdapter;
    }

    /**
     * Model-first order sets kind 0, the card handler.
     */
    public WebinarItemClickListener3(WebinarCompletedItemUiModel webinarCompletedItemUiModel, WebinarCompletedItemDelegateAdapter webinarCompletedItemDelegateAdapter, WebinarCompletedItemDelegateAdapter.ViewHolder viewHolder) {
        this.kind = 0;
        this.model = webinarCompletedItemUiModel;
        this.adapter = webinarCompletedItemDelegateAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Both handlers get the same argument order of holder, model, adapter, then view,
                // whichever constructor built the listener.
                WebinarCompletedItemDelegateAdapter.ViewHolder.handleCardClick(this.holder, this.model, this.adapter, view);
                return;
            default:
                WebinarCompletedItemDelegateAdapter.ViewHolder.handleCertificateClick(this.holder, this.model, this.adapter, view);
                return;
        }
    }
}

/*
 * Routes a click on an online event item to one of two static view-holder handlers, passing the
 * adapter, the item model and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.OnlineEventDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.OnlineEventItemUIModel;

/**
 * Click listener for online event items; {@code kind} selects the handler.
 */
public final class OnlineEventClickListener2 implements View.OnClickListener {

    public final int kind;
    public final OnlineEventDelegateAdapter adapter;
    public final OnlineEventItemUIModel model;

    /**
     * The adapter and model are captured here, so the handlers always see the model this listener
     * was built with, not one set later.
     */
    public OnlineEventClickListener2(OnlineEventDelegateAdapter adapter, OnlineEventItemUIModel model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs onShareClicked; every other kind runs onItineraryClicked.
        switch (kind) {
            case 0:
                OnlineEventDelegateAdapter.ViewHolder.onShareClicked(adapter, model, view);
                break;
            default:
                OnlineEventDelegateAdapter.ViewHolder.onItineraryClicked(adapter, model, view);
                break;
        }
    }
}

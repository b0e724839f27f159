/*
 * Click listener for an online event row that keeps the row's view holder and item model. Case
 * index 0 routes the click to the view-detail handler, and any other index routes it to the
 * whole-card handler. Both handlers receive the holder, the model and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.OnlineEventDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.OnlineEventItemUIModel;

public final class OnlineEventClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final OnlineEventDelegateAdapter.ViewHolder holder;
    public final OnlineEventItemUIModel model;

    public OnlineEventClickListener(OnlineEventDelegateAdapter.ViewHolder viewHolder, OnlineEventItemUIModel onlineEventItemUIModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = viewHolder;
        this.model = onlineEventItemUIModel;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // Copying the model into a local first changes nothing about what the handler
                // receives.
                OnlineEventItemUIModel onlineEventItemUIModel = this.model;
                OnlineEventDelegateAdapter.ViewHolder.onViewDetailClicked(this.holder, onlineEventItemUIModel, view);
                break;
            default:
                OnlineEventDelegateAdapter.ViewHolder.onCardClicked(this.holder, this.model, view);
        }
    }
}

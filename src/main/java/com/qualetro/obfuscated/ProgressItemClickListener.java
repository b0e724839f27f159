/*
 * A click listener for a progress row. It captures the adapter, the row's UI model and its
 * ViewHolder, then on click passes all three plus the clicked view to the try-again handler (kind
 * 0) or the remove handler (any other kind).
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedItemProgressDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRFeedItemProgressUiModel;

public final class ProgressItemClickListener implements View.OnClickListener {
    public final int kind;
    public final GRFeedItemProgressDelegateAdapter adapter;
    /**
     * model and holder are captured when the listener is built. A click acts on that model even if
     * the holder is later bound to another item, unless a new listener replaces this one.
     */
    public final GRFeedItemProgressUiModel model;
    public final GRFeedItemProgressDelegateAdapter.ViewHolder holder;

    public ProgressItemClickListener(GRFeedItemProgressDelegateAdapter adapter, GRFeedItemProgressUiModel model, GRFeedItemProgressDelegateAdapter.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GRFeedItemProgressDelegateAdapter.ViewHolder.onTryAgainClick(adapter, model, holder, view);
                break;
            default:
                GRFeedItemProgressDelegateAdapter.ViewHolder.onRemoveClick(adapter, model, holder, view);
                break;
        }
    }

}

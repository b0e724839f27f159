/*
 * Routes a click on a festive health-card item to one of three static view-holder handlers,
 * passing the adapter, the bound UI model, the holder and the clicked view. The model is captured
 * at construction and never changes, so each click reports the item that was bound when this
 * listener was made.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRHealthCardFestiveDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardFestiveUiModel;

public final class FestiveCardClickListener implements View.OnClickListener {
    public final int mode;
    public final GRHealthCardFestiveDelegateAdapter adapter;
    public final GRHealthCardFestiveDelegateAdapter.ViewHolder holder;
    public final GRHealthCardFestiveUiModel model;

    /**
     * Parameter order is adapter, model, holder, mode, while the handlers take adapter, model,
     * holder, view.
     */
    public FestiveCardClickListener(GRHealthCardFestiveDelegateAdapter adapter, GRHealthCardFestiveUiModel model, GRHealthCardFestiveDelegateAdapter.ViewHolder viewHolder, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GRHealthCardFestiveDelegateAdapter.ViewHolder.c(this.adapter, this.model, this.holder, view);
                break;
            case 1:
                GRHealthCardFestiveDelegateAdapter.ViewHolder.b(this.adapter, this.model, this.holder, view);
                break;
            default:
                GRHealthCardFestiveDelegateAdapter.ViewHolder.a(this.adapter, this.model, this.holder, view);
                break;
        }
    }
}

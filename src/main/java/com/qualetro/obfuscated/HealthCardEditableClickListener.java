/*
 * Routes a click on an editable health-card row to one of three ViewHolder handlers, passing the
 * adapter, the row's model and its holder captured at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRHealthCardEditableDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardEditableUiModel;

public final class HealthCardEditableClickListener implements View.OnClickListener {
    /**
     * 0 runs the edit handler, 1 the share handler, and any other value the download handler.
     */
    public final int variant;
    public final GRHealthCardEditableDelegateAdapter adapter;
    public final GRHealthCardEditableUiModel model;
    public final GRHealthCardEditableDelegateAdapter.ViewHolder holder;

    /**
     * All three references are final. If the holder is rebound to another item, this listener
     * keeps passing the model it was built with until it is replaced.
     */
    public HealthCardEditableClickListener(GRHealthCardEditableDelegateAdapter gRHealthCardEditableDelegateAdapter, GRHealthCardEditableUiModel gRHealthCardEditableUiModel, GRHealthCardEditableDelegateAdapter.ViewHolder viewHolder, int i) {
        this.variant = i;
        this.adapter = gRHealthCardEditableDelegateAdapter;
        this.model = gRHealthCardEditableUiModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                GRHealthCardEditableDelegateAdapter.ViewHolder.onEditClick(this.adapter, this.model, this.holder, view);
                return;
            case 1:
                GRHealthCardEditableDelegateAdapter.ViewHolder.onShareClick(this.adapter, this.model, this.holder, view);
                return;
            default:
                GRHealthCardEditableDelegateAdapter.ViewHolder.onDownloadClick(this.adapter, this.model, this.holder, view);
                return;
        }
    }
}

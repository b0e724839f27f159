/*
 * Dispatches clicks on a reposted CME item to three static handlers on
 * GrRepostCmeDelegateAdapter.ViewHolder. Each handler is given the adapter, the bound GRCmeUIModel
 * and the clicked view. The type passed at construction chooses the handler: 0 for onCmeClick, 1
 * for onCmeActionClick and anything else for onCmeOptionClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostCmeDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel;

public final class GrRepostCmeClickListener implements View.OnClickListener {
    public final int type;
    public final GrRepostCmeDelegateAdapter adapter;
    public final GRCmeUIModel model;

    public GrRepostCmeClickListener(GrRepostCmeDelegateAdapter adapter, GRCmeUIModel model, int i) {
        this.type = i;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    GRCmeUIModel model = this.model;
                    GrRepostCmeDelegateAdapter.ViewHolder.onCmeClick(this.adapter, model, view);
                    return;
                }
            case 1:
                {
                    GRCmeUIModel model = this.model;
                    GrRepostCmeDelegateAdapter.ViewHolder.onCmeActionClick(this.adapter, model, view);
                    return;
                }
            default:
                {
                    GRCmeUIModel model = this.model;
                    GrRepostCmeDelegateAdapter.ViewHolder.onCmeOptionClick(this.adapter, model, view);
                    return;
                }
        }
    }
}

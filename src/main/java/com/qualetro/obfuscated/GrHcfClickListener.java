/*
 * Forwards clicks on an HCF card to one of two static ViewHolder lambdas, passing the adapter, the
 * model and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GrHCFDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRHCFUiModel;

public final class GrHcfClickListener implements View.OnClickListener {
    public final int selector;
    public final GrHCFDelegateAdapter adapter;
    public final GRHCFUiModel model;

    /**
     * The caller's int becomes the selector. 0 routes to the item click lambda, and any other
     * value routes to the explore click lambda.
     */
    public GrHcfClickListener(GrHCFDelegateAdapter adapter, GRHCFUiModel model, int i) {
        this.selector = i;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                GrHCFDelegateAdapter.ViewHolder.onItemClickListener$lambda$5$lambda$4(this.adapter, this.model, view);
                return;
            default:
                GrHCFDelegateAdapter.ViewHolder.onExploreClick$lambda$3(this.adapter, this.model, view);
                return;
        }
    }
}

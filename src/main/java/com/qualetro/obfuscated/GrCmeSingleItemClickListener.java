/*
 * Click listener that captures an adapter and one GRCmeUIModel. Each handler receives the model
 * captured at construction, so a listener built for one item keeps pointing at that item until it
 * is replaced. The type, also fixed at construction, selects the item, banner or certificate
 * handler on the adapter's ViewHolder.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GrCmeSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel;

public final class GrCmeSingleItemClickListener implements View.OnClickListener {
    public final int type;
    public final GrCmeSingleItemDelegateAdapter adapter;
    public final GRCmeUIModel model;

    public GrCmeSingleItemClickListener(GrCmeSingleItemDelegateAdapter grCmeSingleItemDelegateAdapter, GRCmeUIModel gRCmeUIModel, int type) {
        this.type = type;
        this.adapter = grCmeSingleItemDelegateAdapter;
        this.model = gRCmeUIModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 maps to onItemClick and type 1 to onBannerClick. Any other value, for example 2,
        // maps to onCertificateClick, and every handler also gets the clicked view.
        switch (this.type) {
            case 0:
                GRCmeUIModel gRCmeUIModel = this.model;
                GrCmeSingleItemDelegateAdapter.ViewHolder.onItemClick(this.adapter, gRCmeUIModel, view);
                return;
            case 1:
                GRCmeUIModel gRCmeUIModel2 = this.model;
                GrCmeSingleItemDelegateAdapter.ViewHolder.onBannerClick(this.adapter, gRCmeUIModel2, view);
                return;
            default:
                GRCmeUIModel gRCmeUIModel3 = this.model;
                GrCmeSingleItemDelegateAdapter.ViewHolder.onCertificateClick(this.adapter, gRCmeUIModel3, view);
                return;
        }
    }
}

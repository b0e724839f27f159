/*
 * Routes three kinds of tap on a connection list item to static handlers on the adapter's
 * ViewHolder class. Each tap passes the adapter and the connection model captured when the
 * listener was made, plus the tapped view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GrConnectionSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRConnectionUIModel;

public final class GrConnectionClickListener implements View.OnClickListener {
    public final int type;
    public final GrConnectionSingleItemDelegateAdapter adapter;
    /**
     * Captured once, so a listener left on a recycled row keeps pointing at this model until it is
     * replaced.
     */
    public final GRConnectionUIModel model;

    public GrConnectionClickListener(GrConnectionSingleItemDelegateAdapter grConnectionSingleItemDelegateAdapter, GRConnectionUIModel gRConnectionUIModel, int type) {
        this.type = type;
        this.adapter = grConnectionSingleItemDelegateAdapter;
        this.model = gRConnectionUIModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is the connect tap, 1 the name and any other value the image. For example, listeners
        // built with type 2 and with type 5 both reach onItemImageClick.
        switch (this.type) {
            case 0:
                GrConnectionSingleItemDelegateAdapter.ViewHolder.onConnectClick(this.adapter, this.model, view);
                break;
            case 1:
                GrConnectionSingleItemDelegateAdapter.ViewHolder.onItemNameClick(this.adapter, this.model, view);
                break;
            default:
                GrConnectionSingleItemDelegateAdapter.ViewHolder.onItemImageClick(this.adapter, this.model, view);
                break;
        }
    }
}

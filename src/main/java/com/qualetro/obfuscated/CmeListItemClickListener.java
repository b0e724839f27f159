/*
 * Forwards clicks inside one CME list row to the ViewHolder's static handlers, handing each the
 * holder and the adapter captured at construction. The selector fixes which handler a given
 * listener instance calls.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter;

public final class CmeListItemClickListener implements View.OnClickListener {
    /**
     * Chosen per view when the listener is created and never changes afterwards.
     */
    public final int selector;
    public final CmeListSingleItemDelegateAdapter.ViewHolder holder;
    public final CmeListSingleItemDelegateAdapter adapter;

    public CmeListItemClickListener(CmeListSingleItemDelegateAdapter.ViewHolder viewHolder, CmeListSingleItemDelegateAdapter cmeListSingleItemDelegateAdapter, int selector) {
        this.selector = selector;
        this.holder = viewHolder;
        this.adapter = cmeListSingleItemDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 handles the whole card and 1 the view-detail action; every other value, not just 2,
        // goes to the channel content handler.
        switch (this.selector) {
            case 0:
                CmeListSingleItemDelegateAdapter.ViewHolder.onCardClick$lambda$1(this.holder, this.adapter, view);
                return;
            case 1:
                CmeListSingleItemDelegateAdapter.ViewHolder.onViewDetailClick$lambda$2(this.holder, this.adapter, view);
                return;
            default:
                CmeListSingleItemDelegateAdapter.ViewHolder.onChannelContentClick$lambda$3(this.holder, this.adapter, view);
                return;
        }
    }
}

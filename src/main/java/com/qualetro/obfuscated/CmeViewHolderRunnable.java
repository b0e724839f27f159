/*
 * Defers one of two product-list submissions on a CME list view holder until the Runnable is run,
 * passing along the holder and the UI model captured at construction.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.cme.model.CmeAllTabListUiModel;
import com.qualetro.feature.composite.cme.view.adapters.CmeListItemDelegateAdapter;

public final class CmeViewHolderRunnable implements Runnable {
    public final int selector;
    public final CmeListItemDelegateAdapter.ViewHolder viewHolder;
    public final CmeAllTabListUiModel uiModel;

    /**
     * The selector comes last; 0 picks submitProductList and any other value picks
     * submitProductListOnBind, with the same holder and model either way.
     */
    public CmeViewHolderRunnable(CmeListItemDelegateAdapter.ViewHolder viewHolder, CmeAllTabListUiModel cmeAllTabListUiModel, int i) {
        this.selector = i;
        this.viewHolder = viewHolder;
        this.uiModel = cmeAllTabListUiModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                CmeListItemDelegateAdapter.ViewHolder.submitProductList(this.viewHolder, this.uiModel);
                return;
            default:
                CmeListItemDelegateAdapter.ViewHolder.submitProductListOnBind(this.viewHolder, this.uiModel);
                return;
        }
    }
}

/*
 * Click listener that forwards a tap to one of two static handlers on the filter bottom sheet view
 * holder, passing the holder, the item model the listener was built with, and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.model.CmeFilterTypeBottomSheetItemUiModel;
import com.qualetro.feature.composite.cme.view.adapters.CmeFilterTypeBottomSheetDelegateAdapter;

public final class CmeFilterClickListener3 implements View.OnClickListener {
    /**
     * 0 routes to onRadioClick; every other value, not just 1, routes to onItemClick.
     */
    public final int selector;
    public final CmeFilterTypeBottomSheetDelegateAdapter.ViewHolder viewHolder;
    public final CmeFilterTypeBottomSheetItemUiModel viewModel;

    /**
     * The holder and model are kept in final fields and read on each click, so the listener keeps
     * passing the model object it was created with, even if the holder is later bound to another
     * item.
     */
    public CmeFilterClickListener3(CmeFilterTypeBottomSheetDelegateAdapter.ViewHolder viewHolder, CmeFilterTypeBottomSheetItemUiModel cmeFilterTypeBottomSheetItemUiModel, int i) {
        this.selector = i;
        this.viewHolder = viewHolder;
        this.viewModel = cmeFilterTypeBottomSheetItemUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        CmeFilterTypeBottomSheetItemUiModel cmeFilterTypeBottomSheetItemUiModel = this.viewModel;
        CmeFilterTypeBottomSheetDelegateAdapter.ViewHolder viewHolder = this.viewHolder;
        switch (i) {
            case 0:
                CmeFilterTypeBottomSheetDelegateAdapter.ViewHolder.onRadioClick(viewHolder, cmeFilterTypeBottomSheetItemUiModel, view);
                return;
            default:
                CmeFilterTypeBottomSheetDelegateAdapter.ViewHolder.onItemClick(viewHolder, cmeFilterTypeBottomSheetItemUiModel, view);
                return;
        }
    }
}

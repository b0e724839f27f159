/*
 * Click listener bound to one filter subcategory row. It keeps the row's view holder and item
 * model. On click it calls the holder's item-click handler for case index 0 or its radio-click
 * handler for any other index, passing the clicked view along.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.filter.adapter.FilterSubCategoryBottomSheetDelegateAdapter;
import com.qualetro.mychat.ui.filter.model.FilterSubCategoryItemUiModel;

public final class FilterSubCategoryClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * These fields are final, so the listener always acts on the item it was built with; rebinding
     * a row to another item needs a new listener.
     */
    public final FilterSubCategoryBottomSheetDelegateAdapter.ViewHolder holder;
    public final FilterSubCategoryItemUiModel model;

    public FilterSubCategoryClickListener(FilterSubCategoryBottomSheetDelegateAdapter.ViewHolder viewHolder, FilterSubCategoryItemUiModel filterSubCategoryItemUiModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = viewHolder;
        this.model = filterSubCategoryItemUiModel;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                FilterSubCategoryBottomSheetDelegateAdapter.ViewHolder.onItemClick(this.holder, this.model, view);
                break;
            default:
                FilterSubCategoryBottomSheetDelegateAdapter.ViewHolder.onRadioClick(this.holder, this.model, view);
        }
    }
}

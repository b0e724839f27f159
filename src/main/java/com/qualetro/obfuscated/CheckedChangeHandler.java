/*
 * Routes a checkbox or switch toggle to one of two list adapters, passing along the adapter, the
 * row item and the position captured when the listener was made. Each constructor fixes the type
 * code, 0 for the multi-select dropdown and 1 for the product filter adapter. onCheckedChanged
 * uses that code to pick the target and cast the stored objects back. The position is the one
 * given at creation and is not read again on toggle.
 */
package com.qualetro.obfuscated;

import android.widget.CompoundButton;

import com.qualetro.feature.composite.grandround.adapter.ProductFilterTypeDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.ProductFilterTypeUIModel;
import com.qualetro.mychat.ui.profile_nudge.ui.adapter.MultiSelectDropdownAdapter;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Holds a MultiSelectDropdownAdapter when type is 0 and a ProductFilterTypeDelegateAdapter
     * when type is 1.
     */
    public final Object adapter;
    /**
     * Holds the dropdown ViewHolder for type 0 and the filter UI model for type 1.
     */
    public final Object item;
    public final int position;

    public CheckedChangeHandler(MultiSelectDropdownAdapter multiSelectDropdownAdapter, int i, MultiSelectDropdownAdapter.ViewHolder viewHolder) {
        this.type = 0;
        this.adapter = multiSelectDropdownAdapter;
        this.position = i;
        this.item = viewHolder;
    }

    public CheckedChangeHandler(ProductFilterTypeDelegateAdapter productFilterTypeDelegateAdapter, ProductFilterTypeUIModel productFilterTypeUIModel, int i) {
        this.type = 1;
        this.adapter = productFilterTypeDelegateAdapter;
        this.item = productFilterTypeUIModel;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                // The button and its new checked state z are passed through unchanged, together
                // with the captured position and holder.
                MultiSelectDropdownAdapter.checkChanged((MultiSelectDropdownAdapter) this.adapter, this.position, (MultiSelectDropdownAdapter.ViewHolder) this.item, compoundButton, z);
                return;
            default:
                // Only the second constructor sets a code other than 0, and it sets 1, so this
                // branch always sees a ProductFilterTypeUIModel item.
                ProductFilterTypeUIModel productFilterTypeUIModel = (ProductFilterTypeUIModel) this.item;
                ProductFilterTypeDelegateAdapter.ViewHolder.handleItemCheckChange((ProductFilterTypeDelegateAdapter) this.adapter, productFilterTypeUIModel, this.position, compoundButton, z);
                return;
        }
    }
}

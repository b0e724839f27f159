/*
 * Binds one filter item, its view holder and its adapter to a click listener that passes each
 * click to a static handler on the view holder class. One class can then serve both click targets
 * of a filter row. The handler gets the clicked view as well as the captured objects.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.model.FilterItemUiModel;
import com.qualetro.feature.composite.cme.view.adapters.CmeFilterItemDelegateAdapter;

public final class CmeFilterClickListener2 implements View.OnClickListener {
    // 0 handles the cross click, any other value the title click.
    public final int kind;
    public final FilterItemUiModel model;
    public final CmeFilterItemDelegateAdapter.ViewHolder holder;
    public final CmeFilterItemDelegateAdapter adapter;

    /**
     * All four values are final, so the listener always acts on the item it was built with. A
     * recycled holder keeps the old item until a new listener is set on it.
     */
    public CmeFilterClickListener2(CmeFilterItemDelegateAdapter adapter, FilterItemUiModel model, CmeFilterItemDelegateAdapter.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FilterItemUiModel filterItemUiModel = this.model;
                CmeFilterItemDelegateAdapter.ViewHolder viewHolder = this.holder;
                // The adapter comes first here, even though it is the last field declared.
                CmeFilterItemDelegateAdapter.ViewHolder.onCrossClick(this.adapter, filterItemUiModel, viewHolder, view);
                return;
            }
            default: {
                FilterItemUiModel filterItemUiModel = this.model;
                CmeFilterItemDelegateAdapter.ViewHolder viewHolder = this.holder;
                CmeFilterItemDelegateAdapter.ViewHolder.onTitleClick(this.adapter, filterItemUiModel, viewHolder, view);
                return;
            }
        }
    }
}

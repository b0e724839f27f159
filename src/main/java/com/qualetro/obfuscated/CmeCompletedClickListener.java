/*
 * Routes clicks on a completed CME list row to one of four static handlers on the row's
 * ViewHolder, always passing the same model, holder, adapter and clicked view. The four-argument
 * constructor takes the route as an int, while the three-argument one fixes it to the whole-item
 * click. The fields are final, so a handler sees the model given at construction, not one looked
 * up at click time.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel;
import com.qualetro.feature.composite.cme.view.adapters.CmeCompletedListItemDelegateAdapter;

public final class CmeCompletedClickListener implements View.OnClickListener {
    public final int type;
    public final CmeCompletedListItemDelegateAdapter.ViewHolder viewHolder;
    public final CmeCompletedItemUiModel model;
    public final CmeCompletedListItemDelegateAdapter adapter;

    /**
     * Type 0 is the primary button, 1 the secondary button and 2 the verification button, and any
     * other value falls through to the item click.
     */
    public CmeCompletedClickListener(CmeCompletedItemUiModel cmeCompletedItemUiModel, CmeCompletedListItemDelegateAdapter.ViewHolder viewHolder, CmeCompletedListItemDelegateAdapter cmeCompletedListItemDelegateAdapter, int i) {
        this.type = i;
        this.model = cmeCompletedItemUiModel;
        this.viewHolder = viewHolder;
        this.adapter = cmeCompletedListItemDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CmeCompletedListItemDelegateAdapter.ViewHolder.onPrimaryButtonClick(this.model, this.viewHolder, this.adapter, view);
                break;
            case 1:
                CmeCompletedListItemDelegateAdapter.ViewHolder.onSecondaryButtonClick(this.model, this.viewHolder, this.adapter, view);
                break;
            case 2:
                CmeCompletedListItemDelegateAdapter.ViewHolder.onVerificationButtonClick(this.model, this.viewHolder, this.adapter, view);
                break;
            default:
                CmeCompletedListItemDelegateAdapter.ViewHolder.onItemClick(this.model, this.viewHolder, this.adapter, view);
                break;
        }
    }

    /**
     * Parameter order differs from the other constructor, which keeps the two overloads apart.
     * Type 3 has no case of its own and lands in the default item-click branch.
     */
    public CmeCompletedClickListener(CmeCompletedListItemDelegateAdapter.ViewHolder viewHolder, CmeCompletedItemUiModel cmeCompletedItemUiModel, CmeCompletedListItemDelegateAdapter cmeCompletedListItemDelegateAdapter) {
        this.type = 3;
        this.viewHolder = viewHolder;
        this.model = cmeCompletedItemUiModel;
        this.adapter = cmeCompletedListItemDelegateAdapter;
    }
}

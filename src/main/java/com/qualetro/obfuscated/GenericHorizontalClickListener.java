/*
 * Binds an HCFProduct and its horizontal-row view model into a click listener for
 * DCGrandRoundAdapter.GenericHorizontalViewHolder. Type 0 sends the click to handleViewAllClick,
 * and any other value sends it to trackViewAllAnalytics. Each handler gets the product, the view
 * model and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.dcCustomViews.model.HCFProduct;
import com.qualetro.dcCustomViews.viewHolder.DcGenericViewModelHorizontalTypeVM;
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter;

public final class GenericHorizontalClickListener implements View.OnClickListener {
    public final int type;
    public final HCFProduct product;
    public final DcGenericViewModelHorizontalTypeVM viewModel;

    /**
     * Product and view model are fixed at construction, so a recycled holder needs a new listener
     * to point at a different item.
     */
    public GenericHorizontalClickListener(HCFProduct hCFProduct, DcGenericViewModelHorizontalTypeVM dcGenericViewModelHorizontalTypeVM, int i) {
        this.type = i;
        this.product = hCFProduct;
        this.viewModel = dcGenericViewModelHorizontalTypeVM;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DCGrandRoundAdapter.GenericHorizontalViewHolder.handleViewAllClick(this.product, this.viewModel, view);
                return;
            default:
                DCGrandRoundAdapter.GenericHorizontalViewHolder.trackViewAllAnalytics(this.product, this.viewModel, view);
                return;
        }
    }
}

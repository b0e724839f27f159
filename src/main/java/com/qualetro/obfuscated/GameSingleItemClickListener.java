/*
 * Click listener for a single game product item. It holds the item's view holder, model and
 * adapter and forwards all three plus the clicked view to one of two static ViewHolder handlers.
 * The handler is not a constructor argument; it follows from which constructor is used. The one
 * taking the view holder first sets mode 1, and the one taking the adapter first sets mode 0.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.game.GrGameSingleProductUiModel;

public final class GameSingleItemClickListener implements View.OnClickListener {
    public final GrGameSingleItemDelegateAdapter.ViewHolder viewHolder;
    public final GrGameSingleItemDelegateAdapter adapter;
    public final GrGameSingleProductUiModel model;
    public final int mode;

    /**
     * Mask button constructor: mode 1 sends clicks to onMaskButtonClick.
     */
    public GameSingleItemClickListener(GrGameSingleItemDelegateAdapter.ViewHolder viewHolder, GrGameSingleProductUiModel grGameSingleProductUiModel, GrGameSingleItemDelegateAdapter grGameSingleItemDelegateAdapter) {
        this.mode = 1;
        this.viewHolder = viewHolder;
        this.model = grGameSingleProductUiModel;
        this.adapter = grGameSingleItemDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        GrGameSingleProductUiModel grGameSingleProductUiModel = this.model;
        GrGameSingleItemDelegateAdapter grGameSingleItemDelegateAdapter = this.adapter;
        GrGameSingleItemDelegateAdapter.ViewHolder viewHolder = this.viewHolder;
        // Both handlers get the same arguments in the same order, so only the mode tells a header
        // click from a mask button click.
        switch (i) {
            case 0:
                GrGameSingleItemDelegateAdapter.ViewHolder.onHeaderClick(viewHolder, grGameSingleProductUiModel, grGameSingleItemDelegateAdapter, view);
                return;
            default:
                GrGameSingleItemDelegateAdapter.ViewHolder.onMaskButtonClick(viewHolder, grGameSingleProductUiModel, grGameSingleItemDelegateAdapter, view);
                return;
        }
    }

    /**
     * Header constructor. Its parameter order is the reverse of the other constructor's, which is
     * what lets Java tell the two overloads apart. Mode 0 sends clicks to onHeaderClick.
     */
    public GameSingleItemClickListener(GrGameSingleItemDelegateAdapter grGameSingleItemDelegateAdapter, GrGameSingleProductUiModel grGameSingleProductUiModel, GrGameSingleItemDelegateAdapter.ViewHolder viewHolder) {
        this.mode = 0;
        this.adapter = grGameSingleItemDelegateAdapter;
        this.model = grGameSingleProductUiModel;
        this.viewHolder = viewHolder;
    }
}

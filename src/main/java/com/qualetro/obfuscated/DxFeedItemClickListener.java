/*
 * Routes clicks on parts of a feed card to one of nine static ViewHolder handlers, each given the
 * same holder, adapter and UI model plus the clicked view. The selector fixed at construction
 * picks the handler, so one class serves many click targets, and adding a target means adding a
 * case here.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.dxfeed.adapter.BaseDxFeedItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel;

public final class DxFeedItemClickListener implements View.OnClickListener {
    public final int selector;
    public final BaseDxFeedItemDelegateAdapter adapter;
    public final BaseDxFeedItemDelegateAdapter.ViewHolder holder;
    public final DxFeedUiModel model;

    /**
     * Both constructors set the same four fields and differ only in parameter order, so either
     * gives identical behaviour for the same selector.
     */
    public DxFeedItemClickListener(BaseDxFeedItemDelegateAdapter.ViewHolder holder, BaseDxFeedItemDelegateAdapter adapter, DxFeedUiModel dxFeedUiModel, int n) {
        this.selector = n;
        this.holder = holder;
        this.adapter = adapter;
        this.model = dxFeedUiModel;
    }

    public DxFeedItemClickListener(DxFeedUiModel dxFeedUiModel, BaseDxFeedItemDelegateAdapter.ViewHolder holder, BaseDxFeedItemDelegateAdapter adapter, int n) {
        this.selector = n;
        this.model = dxFeedUiModel;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 1 to 7 have their own branches and 0 falls through below. Any value outside 0
        // to 7, negative ones included, reaches onCardClick through the default. The order of the
        // cases has no effect on which handler runs.
        switch (this.selector) {
            default: {
                BaseDxFeedItemDelegateAdapter.ViewHolder.onCardClick(this.holder, this.adapter, this.model, view);
                return;
            }
            case 7: {
                BaseDxFeedItemDelegateAdapter.ViewHolder.onSecondaryTagClick(this.holder, this.adapter, this.model, view);
                return;
            }
            case 6: {
                BaseDxFeedItemDelegateAdapter.ViewHolder.onPrimaryTagClick(this.holder, this.adapter, this.model, view);
                return;
            }
            case 5: {
                BaseDxFeedItemDelegateAdapter.ViewHolder.onSourceClick(this.holder, this.adapter, this.model, view);
                return;
            }
            case 4: {
                BaseDxFeedItemDelegateAdapter.ViewHolder.onCommentCountClick(this.holder, this.adapter, this.model, view);
                return;
            }
            case 3: {
                BaseDxFeedItemDelegateAdapter.ViewHolder.onLikeCountClick(this.holder, this.adapter, this.model, view);
                return;
            }
            case 2: {
                BaseDxFeedItemDelegateAdapter.ViewHolder.onDescriptionClick(this.holder, this.adapter, this.model, view);
                return;
            }
            case 1: {
                BaseDxFeedItemDelegateAdapter.ViewHolder.onTitleClick(this.holder, this.adapter, this.model, view);
                return;
            }
            // Empty case: control leaves the switch and runs onBindClick.
            case 0: 
        }
        BaseDxFeedItemDelegateAdapter.ViewHolder.onBindClick(this.holder, this.adapter, this.model, view);
    }
}

/*
 * Click listener for a horizontal webinar list item that forwards the view holder, the item model,
 * the adapter and the clicked view to one of three static ViewHolder handlers. The selector picks
 * the watch-now, card or notify-me handler, and the holder comes first in both the constructor and
 * the handler calls.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel;

public final class WebinarListClickListener implements View.OnClickListener {
    public final WebinarHorizontalListItemDelegateAdapter adapter;
    /**
     * 0 selects handleWatchNowClick, 1 selects handleCardClick, and 2 or any other value selects
     * handleNotifyMeClick.
     */
    public final int selector;
    public final WebinarHorizontalListItemDelegateAdapter.ViewHolder viewHolder;
    public final WebinarListItemUiModel viewModel;

    /**
     * Constructor order is holder, model, adapter, selector, which matches the handler parameter
     * order, with the view appended at click time.
     */
    public WebinarListClickListener(WebinarHorizontalListItemDelegateAdapter.ViewHolder viewHolder, WebinarListItemUiModel webinarListItemUiModel, WebinarHorizontalListItemDelegateAdapter webinarHorizontalListItemDelegateAdapter, int i) {
        this.selector = i;
        this.viewHolder = viewHolder;
        this.viewModel = webinarListItemUiModel;
        this.adapter = webinarHorizontalListItemDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fields are copied into locals on each click before dispatch; all of them are final, so
        // every click passes the same holder, model and adapter.
        int i = this.selector;
        WebinarListItemUiModel webinarListItemUiModel = this.viewModel;
        WebinarHorizontalListItemDelegateAdapter.ViewHolder viewHolder = this.viewHolder;
        WebinarHorizontalListItemDelegateAdapter webinarHorizontalListItemDelegateAdapter = this.adapter;
        switch (i) {
            case 0:
                WebinarHorizontalListItemDelegateAdapter.ViewHolder.handleWatchNowClick(viewHolder, webinarListItemUiModel, webinarHorizontalListItemDelegateAdapter, view);
                return;
            case 1:
                WebinarHorizontalListItemDelegateAdapter.ViewHolder.handleCardClick(viewHolder, webinarListItemUiModel, webinarHorizontalListItemDelegateAdapter, view);
                return;
            default:
                WebinarHorizontalListItemDelegateAdapter.ViewHolder.handleNotifyMeClick(viewHolder, webinarListItemUiModel, webinarHorizontalListItemDelegateAdapter, view);
                return;
        }
    }
}

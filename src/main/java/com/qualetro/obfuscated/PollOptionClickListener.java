/*
 * Click listener for a poll option that forwards the view holder, the option model and the clicked
 * view to one of three static ViewHolder handlers, chosen by a selector fixed at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.PollDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.DQPollOptionItemUiModel;

public final class PollOptionClickListener implements View.OnClickListener {
    public final int selector;
    public final PollDelegateAdapter.ViewHolder viewHolder;
    public final DQPollOptionItemUiModel viewModel;

    /**
     * The selector comes last: 0 selects onAliveClick, 1 selects onResultClick, and 2 or any other
     * value selects onSelectedClick.
     */
    public PollOptionClickListener(PollDelegateAdapter.ViewHolder viewHolder, DQPollOptionItemUiModel dQPollOptionItemUiModel, int i) {
        this.selector = i;
        this.viewHolder = viewHolder;
        this.viewModel = dQPollOptionItemUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        PollDelegateAdapter.ViewHolder viewHolder = this.viewHolder;
        // The model is the one captured when the listener was made, so a listener created for one
        // option keeps passing that option until it is replaced.
        DQPollOptionItemUiModel dQPollOptionItemUiModel = this.viewModel;
        switch (i) {
            case 0:
                PollDelegateAdapter.ViewHolder.onAliveClick(viewHolder, dQPollOptionItemUiModel, view);
                return;
            case 1:
                PollDelegateAdapter.ViewHolder.onResultClick(viewHolder, dQPollOptionItemUiModel, view);
                return;
            default:
                PollDelegateAdapter.ViewHolder.onSelectedClick(viewHolder, dQPollOptionItemUiModel, view);
                return;
        }
    }
}

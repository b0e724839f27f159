package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;

/**
 * Click listener that routes a click on a GR feed card back into
 * {@link GRFeedDelegateAdapter.ViewHolder}.
 *
 * <p>The selector {@link #mode} picks the click handler.
 */
public final class GRFeedClickListener implements View.OnClickListener {

    /**
     * Selector. Values 0..3 pick a specific handler; any other value picks
     * {@code onProfilePicClicked}.
     */
    public final int mode;

    /** The {@link GRFeedDelegateAdapter.ViewHolder} that owns the card. */
    public final GRFeedDelegateAdapter.ViewHolder holder;

    /** The {@link GRProductFeedUiModel} bound to the card this listener controls. */
    public final GRProductFeedUiModel model;

    /** The {@link GRFeedDelegateAdapter} passed to the handler. */
    public final GRFeedDelegateAdapter adapter;

    /**
     * Fixes mode at 0, so this instance always calls onUnlockMaskClicked. Parameters here run
     * holder first, the reverse of the four-argument constructor.
     */
    public GRFeedClickListener(GRFeedDelegateAdapter.ViewHolder viewHolder, GRProductFeedUiModel productFeedUiModel, GRFeedDelegateAdapter adapter) {
        this.mode = 0;
        this.holder = viewHolder;
        this.model = productFeedUiModel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View clickedView) {
        // Every handler gets holder, model and adapter in the same order, whichever constructor
        // set them.
        switch (this.mode) {
            case 0: {
                GRFeedDelegateAdapter.ViewHolder.onUnlockMaskClicked(this.holder, this.model, this.adapter, clickedView);
                return;
            }
            case 1: {
                GRFeedDelegateAdapter.ViewHolder.onFeedHeaderClicked(this.holder, this.model, this.adapter, clickedView);
                return;
            }
            case 2: {
                GRFeedDelegateAdapter.ViewHolder.onFeedIconClicked(this.holder, this.model, this.adapter, clickedView);
                return;
            }
            case 3: {
                GRFeedDelegateAdapter.ViewHolder.onConnectClicked(this.holder, this.model, this.adapter, clickedView);
                return;
            }
            // Catches mode 4 and every other value outside 0 to 3, negative included.
            default: {
                GRFeedDelegateAdapter.ViewHolder.onProfilePicClicked(this.holder, this.model, this.adapter, clickedView);
                return;
            }
        }
    }

    /**
     * The adapter comes first here and the holder last. Passing mode 0 gives the same routing as
     * the three-argument constructor.
     */
    public GRFeedClickListener(GRFeedDelegateAdapter adapter, GRProductFeedUiModel productFeedUiModel, GRFeedDelegateAdapter.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.model = productFeedUiModel;
        this.holder = viewHolder;
    }
}

/*
 * Click listener for the image tiles of a grand-round feed item. Each instance captures the media
 * preview model, the adapter and the holder, and its mode identifies which tile handler runs.
 * onClick passes those captured values and the clicked view to the matching static handler on the
 * holder class.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel;

public final class GRFeedClickListener2 implements View.OnClickListener {

    /**
     * The three captured values are forwarded unchanged in every branch; only the handler differs.
     */
    public final GRMediaPreviewUiModel model;
    public final GRFeedDelegateAdapter adapter;
    public final GRFeedDelegateAdapter.ViewHolder holder;
    // Selects which target method this instance forwards to.
    public final int mode;

    public GRFeedClickListener2(GRMediaPreviewUiModel model, GRFeedDelegateAdapter adapter, GRFeedDelegateAdapter.ViewHolder holder, int mode) {
        this.mode = mode;
        this.model = model;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Mode numbers do not follow handler name order: 0 is onFirstTwoImageClicked, 1
        // onTwoImagesSecondClicked, 2 onThreeImagesThirdClicked, 3 onSingleImageClicked and 4
        // onThreeImagesSecondClicked. Mode 5 and any other value run onThreeImagesFirstClicked.
        switch (mode) {
            case 0:
                GRFeedDelegateAdapter.ViewHolder viewHolder = holder;
                GRFeedDelegateAdapter.ViewHolder.onFirstTwoImageClicked(model, adapter, viewHolder, view);
                break;
            case 1:
                GRFeedDelegateAdapter.ViewHolder viewHolder1 = holder;
                GRFeedDelegateAdapter.ViewHolder.onTwoImagesSecondClicked(model, adapter, viewHolder1, view);
                break;
            case 2:
                GRFeedDelegateAdapter.ViewHolder viewHolder2 = holder;
                GRFeedDelegateAdapter.ViewHolder.onThreeImagesThirdClicked(model, adapter, viewHolder2, view);
                break;
            case 3:
                GRFeedDelegateAdapter.ViewHolder viewHolder3 = holder;
                GRFeedDelegateAdapter.ViewHolder.onSingleImageClicked(model, adapter, viewHolder3, view);
                break;
            case 4:
                GRFeedDelegateAdapter.ViewHolder viewHolder4 = holder;
                GRFeedDelegateAdapter.ViewHolder.onThreeImagesSecondClicked(model, adapter, viewHolder4, view);
                break;
            default:
                GRFeedDelegateAdapter.ViewHolder viewHolder5 = holder;
                GRFeedDelegateAdapter.ViewHolder.onThreeImagesFirstClicked(model, adapter, viewHolder5, view);
        }
    }
}
